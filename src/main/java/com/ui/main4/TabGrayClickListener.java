/*
 * Tab click handler on MyxfjlAty that makes the payment tab active. It gives paymentTab the blue
 * background, greys pointsTab, shows paymentList and hides pointsList.
 */
package com.ui.main4;

import android.view.View;

import com.calvabex.hello.R;

class TabGrayClickListener implements View.OnClickListener {
    final MyxfjlAty host;
    TabGrayClickListener(MyxfjlAty host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        host.pointsTab.setBackgroundColor(host.getResources().getColor(R.color.color_gray));
        host.paymentTab.setBackgroundDrawable(host.getResources().getDrawable(R.drawable.button_bluebackground));
        host.paymentList.setVisibility(View.VISIBLE);
        host.pointsList.setVisibility(View.GONE);
    }
}
