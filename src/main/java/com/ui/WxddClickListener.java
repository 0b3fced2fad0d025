/*
 * Opens MywxddAty from Tab_d's context with startActivityForResult and request code 7, like every
 * other Tab_d listener here.
 */
package com.ui;

import android.content.Intent;
import android.view.View;

import com.ui.wxdd2.MywxddAty;

class WxddClickListener implements View.OnClickListener {
    final Tab_d tab;

    WxddClickListener(final Tab_d tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(final View v) {
        Intent i = new Intent(tab.context, MywxddAty.class);
        tab.startActivityForResult(i, 7);
    }
}
