/*
 * Opens VipsearckAty with the current areaIndex as a string under the key "type"; ViplistRequest
 * sends the same value as its "type" field.
 */
package com.ui.vippush2;

import android.os.Bundle;
import android.view.View;

class SearchClickListener implements android.view.View.OnClickListener {

    final Viplist activity;

    SearchClickListener(Viplist viplist) {
        activity = viplist;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", (new StringBuilder())
                .append(activity.areaIndex)
                .toString());

        activity.openActivity(VipsearckAty.class, bundle);
    }
}
