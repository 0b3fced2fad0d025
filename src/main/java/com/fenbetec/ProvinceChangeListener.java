/*
 * When the watched wheel changes, reads the text at its current item from SimpleAddressDialog's
 * cityAdapter, stores it as the picker's city and highlights it.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelChangedListener;
import com.fenbetec.views.WheelView;

class ProvinceChangeListener implements OnWheelChangedListener {
    final SimpleAddressDialog picker;

    ProvinceChangeListener(SimpleAddressDialog simpleaddressdialog) {
        picker = simpleaddressdialog;
    }

    @Override
    public void onChanged(WheelView wheelview, int i, int j) {
        String s = (String) picker.cityAdapter.getItemText(wheelview.getCurrentItem());
        picker.city = s;
        picker.highlightItem(s, picker.cityAdapter);
    }
}
