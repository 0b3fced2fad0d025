/*
 * Opens an AddressDialog over AddcarAty and routes the chosen address to RegionPickCallback.
 */
package com.ui.main1;

import android.view.View;

import com.util.StringUtils;
import com.fenbetec.AddressDialog;

class RegionPickClickListener implements View.OnClickListener {
    final AddcarAty activity;

    RegionPickClickListener(AddcarAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddressDialog dialog = new AddressDialog(activity);
        // The dialog is preset only when all three parts are non-empty. If any one is missing, for
        // example a province and city with an empty district, all three defaults become empty
        // strings.
        if (!StringUtils.isEmpty((CharSequence) activity.province) && !StringUtils.isEmpty((CharSequence) activity.city)
                && !StringUtils.isEmpty((CharSequence) activity.district)) {
            dialog.setDefaultAddress(activity.province, activity.city, activity.district);
        } else {
            dialog.setDefaultAddress("", "", "");
        }
        dialog.show();
        dialog.setAddressListener(new RegionPickCallback(this));
    }
}
