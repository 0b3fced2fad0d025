/*
 * When the address picker confirms, stores province and city on Tab_A, saves the code in
 * preferences under "citycode" and shows the city name in cityView.
 */
package com.ui;

import com.util.SharedPrefsUtils;
import com.fenbetec.AddressConfirmListener;

class CityPickListener implements AddressConfirmListener {
    final Tab_A tab;

    CityPickListener(final Tab_A tab) {
        this.tab = tab;
    }

    @Override
    public void onAddressConfirmed(final String province, final String city, final String code) {
        tab.province = province;
        tab.city = city;
        SharedPrefsUtils.savePrefs(null, "citycode", code);
        tab.cityView.setText(tab.city);
    }
}
