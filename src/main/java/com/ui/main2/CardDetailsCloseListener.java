/*
 * Close button for the card details screen; it finishes the screen without setting a result code.
 */
package com.ui.main2;

import android.view.View;

class CardDetailsCloseListener implements View.OnClickListener {

    final CleaningCardDetailsAty cardDetailsAty;

    CardDetailsCloseListener(CleaningCardDetailsAty aty) {
        this.cardDetailsAty = aty;
    }

    @Override
    public void onClick(View view) {
        cardDetailsAty.finish();
    }
}
