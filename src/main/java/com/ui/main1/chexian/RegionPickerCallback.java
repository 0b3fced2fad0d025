/*
 * Writes the region chosen in the address dialog to CarAty, both as hyphen-joined text and as
 * three separate fields. It then selects the plate spinner entry equal to that city's "车牌号" value
 * in cityJson.
 */
package com.ui.main1.chexian;

import org.json.JSONException;

import com.fenbetec.AddressListener;

class RegionPickerCallback implements AddressListener {
	final RegionPickerClickListener parent;

	RegionPickerCallback(RegionPickerClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onAddressSelected(String province, String city, String area) {
		parent.activity.cityText.setText(province + "-" + city + "-" + area);
		parent.activity.cityName = province;
		parent.activity.plateCity = city;
		parent.activity.plateType = area;
		// Every entry is checked, so the last match wins. With no match, or a lookup error that is
		// only printed, the selection stays.
		for (int i = 0; i < parent.activity.plateNumbers.size(); i++) {
			try {
				if (parent.activity.plateNumbers.get(i)
						.equals(parent.activity.cityJson.getJSONObject(province)
								.getJSONObject(city).getString("车牌号"))) {
					parent.activity.plateSpinner.setSelection(i);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
