/*
 * Receives the region picked in the dialog, shows it in the activity's city view as
 * province-city-district and stores the three parts in emptyText1 to emptyText3 for the later
 * submission.
 */
package com.ui.main2;

import com.fenbetec.AddressListener;

class AddressSelectedListener implements AddressListener {

    final AddressPickerClickListener pickerClick;

    AddressSelectedListener(AddressPickerClickListener click) {
        this.pickerClick = click;
    }

    @Override
    public void onAddressSelected(String province, String city, String district) {
        // Picking the dialog's default gives the text 河北省-石家庄市-新华区, which AddressSubmitRequest
        // later puts in front of the typed detail address.
        pickerClick.addressAty.cityView.setText(province + "-" + city + "-" + district);
        pickerClick.addressAty.emptyText1 = province;
        pickerClick.addressAty.emptyText2 = city;
        pickerClick.addressAty.emptyText3 = district;
    }
}
