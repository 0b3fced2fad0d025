/*
 * Once the year wheel stops scrolling, enlarges the year text at its current item and shrinks the
 * rest; storing the year is left to YearChangeListener.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelScrollListener;
import com.fenbetec.views.WheelView;

class YearScrollListener implements OnWheelScrollListener {
    final BirthDialog dialog;

    YearScrollListener(BirthDialog birthdialog) {
        dialog = birthdialog;
    }

    @Override
    public void onScrollingFinished(WheelView wheelview) {
        String s = (String) dialog.yearAdapter.getItemText(wheelview.getCurrentItem());
        dialog.updateTextSizes(s, dialog.yearAdapter);
    }
    @Override
    public void onScrollingStarted(WheelView wheelview) {
    }
}
