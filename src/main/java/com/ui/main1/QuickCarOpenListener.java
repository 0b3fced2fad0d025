/*
 * Opens QuickcarAty1 from AddcarAty on click, forwarding the activity's extra value under "aaa" as
 * the only entry in the bundle.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;

class QuickCarOpenListener implements View.OnClickListener {
    final AddcarAty activity;

    QuickCarOpenListener(AddcarAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("aaa", this.activity.extra);
        this.activity.openActivity(QuickcarAty1.class, bundle);
    }
}
