/*
 * Once the month wheel stops scrolling, enlarges the month text at its current item and shrinks
 * the others; storing the value is left to MonthChangeListener.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelScrollListener;
import com.fenbetec.views.WheelView;

class MonthScrollListener implements OnWheelScrollListener {
    final BirthDialog dialog;

    MonthScrollListener(BirthDialog birthdialog) {
        dialog = birthdialog;
    }

    @Override
    public void onScrollingFinished(WheelView wheelview) {
        String s = (String) dialog.monthAdapter.getItemText(wheelview.getCurrentItem());
        dialog.updateTextSizes(s, dialog.monthAdapter);
    }

    @Override
    public void onScrollingStarted(WheelView wheelview) {
    }
}
