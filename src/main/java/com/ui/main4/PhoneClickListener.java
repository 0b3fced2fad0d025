/*
 * Tapping the phone entry on the about screen passes the our_phone string resource to
 * kkcarApp.callPhone, with AboutAty as the context.
 */
package com.ui.main4;

import android.view.View;

import com.app.kkcarApp;
import com.calvabex.hello.R;

class PhoneClickListener implements View.OnClickListener {

    final AboutAty owner;

    PhoneClickListener(AboutAty aboutAty) {
        this.owner = aboutAty;
    }

    @Override
    public void onClick(View paramView) {
        kkcarApp.callPhone(owner, owner.getString(R.string.our_phone));
    }
}
