/*
 * Opens the region picker dialog when its view is clicked, preselecting a default province, city
 * and district, and sends the chosen region to AddressSelectedListener.
 */
package com.ui.main2;

import android.view.View;

import com.fenbetec.AddressDialog;

class AddressPickerClickListener implements View.OnClickListener {

    final AddtaddressAty addressAty;

    AddressPickerClickListener(AddtaddressAty aty) {
        this.addressAty = aty;
    }

    @Override
    public void onClick(View view) {
        AddressDialog dialog = new AddressDialog(addressAty);
        dialog.setDefaultAddress("河北省", "石家庄市", "新华区");
        dialog.show();
        // The selection listener is given this click listener so the callback can reach the
        // activity through it.
        dialog.setAddressListener(new AddressSelectedListener(this));
    }
}
