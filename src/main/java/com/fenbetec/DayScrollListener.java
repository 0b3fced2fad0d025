/*
 * Runs once a drag or fling has settled, reading the current day's text again and passing it to
 * updateTextSizes. dayText stays as DayChangeListener last set it.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelScrollListener;
import com.fenbetec.views.WheelView;

/**
 * Re-sizes the day labels once scrolling stops, without changing the stored day.
 */
class DayScrollListener implements OnWheelScrollListener {
    final BirthDialog dialog;

    DayScrollListener(BirthDialog birthdialog) {
        dialog = birthdialog;
    }

    @Override
    public void onScrollingFinished(WheelView wheelview) {
        String s = (String) dialog.dayAdapter.getItemText(wheelview.getCurrentItem());
        dialog.updateTextSizes(s, dialog.dayAdapter);
    }

    /**
     * Nothing is done when scrolling starts.
     */
    @Override
    public void onScrollingStarted(WheelView wheelview) {
    }
}
