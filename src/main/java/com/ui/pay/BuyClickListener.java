package com.ui.pay;

import android.view.View;

class BuyClickListener implements View.OnClickListener {
    final MymoneyAty activity;

    BuyClickListener(MymoneyAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int money;
        try {
            // Whole numbers only; "0.5" or an empty field does nothing.
            money = Integer.parseInt(activity.amountEdit.getText().toString());
        } catch (NumberFormatException e) {
            // empty or non-integer amount
            return;
        }
        // Zero and negative results send nothing.
        if (money > 0) {
            activity.signOrder(money + "");
        }
    }
}
