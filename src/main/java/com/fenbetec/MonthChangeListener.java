/*
 * Reacts to a new month on BirthDialog's month wheel by storing and highlighting its text,
 * recomputing maxDay through getDayIndex, and rebuilding the day wheel with a new adapter
 * positioned on day 1. February of a past non-leap year then offers days 1 to 28.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelChangedListener;
import com.fenbetec.views.WheelView;

class MonthChangeListener implements OnWheelChangedListener {

    final BirthDialog dialog;

    MonthChangeListener(BirthDialog birthdialog) {
        dialog = birthdialog;
    }

    @Override
    public void onChanged(WheelView wheelview, int i, int j) {
        String s = (String) dialog.monthAdapter.getItemText(wheelview.getCurrentItem());
        dialog.monthText = s;
        dialog.updateTextSizes(s, dialog.monthAdapter);
        dialog.getDayIndex(Integer.parseInt(s));
        dialog.initDays(dialog.maxDay);
        dialog.dayAdapter = new PanelItemAdapter(dialog, dialog.context,
                dialog.days, 0, dialog.selectedTextSize, dialog.normalTextSize);
        dialog.dayWheel.setVisibleItems(5);
        dialog.dayWheel.setViewAdapter(dialog.dayAdapter);
        dialog.dayWheel.setCurrentItem(0);
    }
}
