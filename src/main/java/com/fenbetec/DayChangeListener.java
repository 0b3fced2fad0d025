/*
 * Fires on each change of the day wheel, reading the text for the wheel's current item rather than
 * the old and new indexes passed in.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelChangedListener;
import com.fenbetec.views.WheelView;

/**
 * On a day change, records the day and enlarges its label.
 */
class DayChangeListener implements OnWheelChangedListener {

    final BirthDialog dialog;

    DayChangeListener(BirthDialog birthdialog) {
        dialog = birthdialog;
    }

    @Override
    public void onChanged(WheelView wheelview, int i, int j) {
        String s = (String) dialog.dayAdapter.getItemText(wheelview.getCurrentItem());
        dialog.dayText = s;
        dialog.updateTextSizes(s, dialog.dayAdapter);
    }
}
