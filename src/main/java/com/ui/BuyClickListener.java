/*
 * Buy button handler: when the tab's flag is "1" it shows a toast, otherwise it opens the payment
 * choice dialog.
 */
package com.ui;

import android.view.View;

import com.util.ToastUtils;

class BuyClickListener implements View.OnClickListener {
    final Tab_B22 tab;

    BuyClickListener(Tab_B22 tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(View v) {
        if (tab.unusedText.equals("1")) {
            ToastUtils.showToast("\u60a8\u5df2\u8d2d\u4e70\u8fc7\u6d17\u8f66\u5361\uff01");
        } else {
            tab.showPayDialog();
        }
    }
}
