/*
 * Click handler for the buy button on the goods detail screen. It builds a confirm dialog through
 * DialogUtils, stores it in activity.dialog and shows it; confirming runs
 * ExchangeConfirmDialogListener.
 */
package com.ui.main4;

import android.view.View;

import com.util.DialogUtils;

class ExchangeConfirmClickListener implements android.view.View.OnClickListener {

    ExchangeConfirmClickListener(ShopDetailResponse shopdetailresponse)
    {
        parent = shopdetailresponse;
    }
    final ShopDetailResponse parent;

    @Override
    public void onClick(View view)
    {
        // Stored on the activity so ExchangeConfirmDialogListener can dismiss this same dialog.
        parent.activity.dialog = DialogUtils.showConfirmDialog(parent.activity, "\u6362\u8D2D", "\u786E\u8BA4\u6362\u8D2D\u4E48\uFF1F", "\u786E\u5B9A", new ExchangeConfirmDialogListener(this));
        parent.activity.dialog.show();
    }
}
