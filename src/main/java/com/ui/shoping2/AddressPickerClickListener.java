/*
 * Opens the region picker dialog, preset to a fixed province, city and district, and passes the
 * user's choice to a RegionSelectedListener that holds this listener.
 */
package com.ui.shoping2;

import android.view.View;

import com.fenbetec.AddressDialog;

class AddressPickerClickListener implements View.OnClickListener {
    final AddtaddressAty activity;

    AddressPickerClickListener(AddtaddressAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddressDialog dialog = new AddressDialog(activity);
        dialog.setDefaultAddress("河北省", "石家庄市", "新华区");
        dialog.show();
        dialog.setAddressListener(new RegionSelectedListener(this));
    }
}
