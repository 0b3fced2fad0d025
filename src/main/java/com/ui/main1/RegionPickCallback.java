/*
 * Receives the address picked in the dialog that RegionPickClickListener opens. It writes the
 * address into cityView as province-city-district and saves the three parts on AddcarAty. It then
 * moves the plate spinner to the entry equal to the string found at cityJson[province][city].
 */
package com.ui.main1;

import org.json.JSONException;

import com.fenbetec.AddressListener;

class RegionPickCallback implements AddressListener {
    final RegionPickClickListener parent;

    RegionPickCallback(RegionPickClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAddressSelected(String province, String city, String district) {
        parent.activity.cityView.setText(province + "-" + city + "-" + district);
        parent.activity.province = province;
        parent.activity.city = city;
        parent.activity.district = district;
        // Each pass redoes the JSON lookup. An unknown province or city throws and logs a
        // JSONException on every pass, leaving the spinner where it was.
        for (int i = 0; i < parent.activity.plateList.size(); i++) {
            try {
                if (parent.activity.plateList.get(i).equals(
                        parent.activity.cityJson.getJSONObject(province).getJSONObject(city).getString("车牌号"))) {
                    parent.activity.plateSpinner.setSelection(i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
