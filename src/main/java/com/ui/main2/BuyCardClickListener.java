/*
 * Handles the buy button on the card details screen. If emptyText2, the buystatus stored by
 * CardDetailsResponseCallback, equals "1", it reports the card as already bought; otherwise it
 * starts payment through getSignType.
 */
package com.ui.main2;

import android.view.View;

import com.util.ToastUtils;

class BuyCardClickListener implements View.OnClickListener {

    final CleaningCardDetailsAty cardDetailsAty;

    BuyCardClickListener(CleaningCardDetailsAty aty) {
        this.cardDetailsAty = aty;
    }

    @Override
    public void onClick(View view) {
        if (cardDetailsAty.emptyText2.equals("1")) {
            ToastUtils.showToast("您已购买过洗车卡！");
        } else {
            cardDetailsAty.getSignType();
        }
    }
}
