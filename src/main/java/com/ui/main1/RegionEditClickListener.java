/*
 * Opens an AddressDialog over AddcarAty preset to the activity's current province, city and
 * district, and routes the chosen address to RegionEditCallback.
 */
package com.ui.main1;

import android.view.View;

import com.fenbetec.AddressDialog;

class RegionEditClickListener implements View.OnClickListener {
    final AddcarAty activity;

    RegionEditClickListener(AddcarAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddressDialog dialog = new AddressDialog(activity);
        dialog.setDefaultAddress(activity.province, activity.city, activity.district);
        dialog.show();
        dialog.setAddressListener(new RegionEditCallback(this));
    }
}
