/*
 * After the watched wheel stops scrolling, highlights the text at its current item in
 * SimpleAddressDialog's cityAdapter without changing the stored city; ProvinceChangeListener
 * stores it.
 */
package com.fenbetec;

import com.fenbetec.views.OnWheelScrollListener;
import com.fenbetec.views.WheelView;

class ProvinceScrollListener2 implements OnWheelScrollListener {
    final SimpleAddressDialog picker;

    ProvinceScrollListener2(SimpleAddressDialog simpleaddressdialog) {
        picker = simpleaddressdialog;
    }

    @Override
    public void onScrollingFinished(WheelView wheelview) {
        String s = (String) picker.cityAdapter.getItemText(wheelview.getCurrentItem());
        picker.highlightItem(s, picker.cityAdapter);
    }
    @Override
    public void onScrollingStarted(WheelView wheelview) {
    }
}
