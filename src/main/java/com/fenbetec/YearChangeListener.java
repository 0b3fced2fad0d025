/*
 * Reacts to a new year on BirthDialog's year wheel: stores and highlights the year, lets
 * getMonthIndex reset maxMonth, and rebuilds the month wheel starting at January. Choosing the
 * current year in May, for instance, leaves months 1 to 5.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelChangedListener;
import com.fenbetec.views.WheelView;

class YearChangeListener implements OnWheelChangedListener {

    final BirthDialog dialog;
    
    YearChangeListener(BirthDialog birthdialog) {
        dialog = birthdialog;
    }

    @Override
    public void onChanged(WheelView wheelview, int i, int j) {
        String s = (String) dialog.yearAdapter.getItemText(wheelview.getCurrentItem());
        dialog.yearText = s;
        dialog.updateTextSizes(s, dialog.yearAdapter);
        dialog.selectedYear = Integer.parseInt(s);
        dialog.getMonthIndex(dialog.selectedYear);
        dialog.initMonths(dialog.maxMonth);
        dialog.monthAdapter = new PanelItemAdapter(dialog, dialog.context,
               dialog.months, 0, dialog.selectedTextSize, dialog.normalTextSize);
        dialog.monthWheel.setVisibleItems(5);
        dialog.monthWheel.setViewAdapter(dialog.monthAdapter);
        dialog.monthWheel.setCurrentItem(0);
    }
}
