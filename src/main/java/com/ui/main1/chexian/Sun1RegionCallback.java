/*
 * Handles a region picked in Sun1RegionClickListener's dialog. It stores and shows the address,
 * selects the plate prefix that cityJson gives for the city, and then sends message 0 to handler4.
 */
package com.ui.main1.chexian;

import com.fenbetec.AddressListener;

import org.json.JSONException;

class Sun1RegionCallback implements AddressListener {
		final Sun1RegionClickListener listener;
		
		Sun1RegionCallback(Sun1RegionClickListener listener) {
			this.listener = listener;
		}
		
		@Override
		public void onAddressSelected(String province, String city, String district) {
			listener.activity.cityText.setText(province + "-"
					+ city + "-" + district);
			listener.activity.province = province;
			listener.activity.city = city;
			listener.activity.district = district;
			
			// 获取车牌号并设置spinner
			for (int i=0; i<listener.activity.plateList.size(); i++) {
				try {
					// There is no break, so the last matching entry wins. A missing province or
					// city key throws on every pass, and each throw is only logged.
					if (listener.activity.plateList.get(i).equals(
							listener.activity.cityJson.getJSONObject(province).getJSONObject(city).getString("车牌号"))) {
						listener.activity.plateSpinner.setSelection(i);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			// The message is sent after activity.city is set, so Sun1LoadThread reads the new
			// city.
			listener.activity.handler4.sendEmptyMessage(0);
		}
	}
