/*
 * Receives province, city and area from the region picker. It shows them in the activity's
 * cityView joined with dashes, e.g. A-B-C, and stores each part in addressTag, cityTag and
 * areaTag.
 */
package com.ui.shoping2;

import com.fenbetec.AddressListener;

class RegionSelectedListener implements AddressListener {
    final AddressPickerClickListener owner;

    RegionSelectedListener(AddressPickerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAddressSelected(String pProvince, String pCity, String pArea) {
        owner.activity.cityView.setText(pProvince + "-" + pCity + "-" + pArea);
        owner.activity.addressTag = pProvince;
        owner.activity.cityTag = pCity;
        owner.activity.areaTag = pArea;
    }
}
