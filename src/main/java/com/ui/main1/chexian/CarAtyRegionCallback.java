/*
 * Receives the province, city and district chosen in the address dialog. It stores them on CarAty
 * and shows them joined by hyphens. It then moves the plate spinner to the entry equal to that
 * city's "车牌号" value in cityJson.
 */
package com.ui.main1.chexian;

import org.json.JSONException;

import com.fenbetec.AddressListener;

class CarAtyRegionCallback implements AddressListener {
	final CarAtyRegionClickListener parent;

	CarAtyRegionCallback(CarAtyRegionClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onAddressSelected(String province, String city, String area) {
		parent.activity.cityText.setText(province + "-" + city + "-" + area);
		parent.activity.cityName = province;
		parent.activity.plateCity = city;
		parent.activity.plateType = area;
		// Every entry is compared, so with several matches the last one wins. With no match, or a
		// lookup error that is only printed, the spinner keeps its selection.
		for (int i = 0; i < parent.activity.plateNumbers.size(); i++) {
			try {
				if (parent.activity.plateNumbers.get(i)
						.equals(parent.activity.cityJson.getJSONObject(province).getJSONObject(city)
								.getString("车牌号"))) {
					parent.activity.plateSpinner.setSelection(i);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
