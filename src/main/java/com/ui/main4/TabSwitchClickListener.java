/*
 * Tab click handler on MyxfjlAty that makes the points tab active, the mirror of
 * TabGrayClickListener. It greys paymentTab, highlights pointsTab, hides paymentList and shows
 * pointsList.
 */
package com.ui.main4;

import android.view.View;

import com.calvabex.hello.R;

class TabSwitchClickListener implements View.OnClickListener {
    final MyxfjlAty host;
    TabSwitchClickListener(MyxfjlAty host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        host.paymentTab.setBackgroundColor(host.getResources().getColor(R.color.color_gray));
        host.pointsTab.setBackgroundDrawable(host.getResources().getDrawable(R.drawable.button_bluebackground));
        host.paymentList.setVisibility(View.GONE);
        host.pointsList.setVisibility(View.VISIBLE);
    }
}
