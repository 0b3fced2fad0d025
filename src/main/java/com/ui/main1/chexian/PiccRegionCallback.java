/*
 * Handles the province/city picked in PiccRegionClickListener's dialog. It writes the label, city
 * code, province and city into PiccAty, then selects the matching plate prefix in carNumSpinner.
 */
package com.ui.main1.chexian;

import com.util.PiccCityLoader;
import com.fenbetec.ProvinceCityListener;

import org.json.JSONException;

class PiccRegionCallback implements ProvinceCityListener {
		final PiccRegionClickListener listener;
		
		PiccRegionCallback(PiccRegionClickListener listener) {
			this.listener = listener;					
		}
		
		@Override
		public void onProvinceCityChanged(String province, String city) {
			listener.activity.cityText.setText(province + "-" + city);
			listener.activity.defaultCityCode = PiccCityLoader.getCityIdForProvince(listener.activity.getApplicationContext(), province, city);
			listener.activity.defaultProvince = province;
			listener.activity.defaultCity = city;
			
			for (int i=0; i<listener.activity.carNumbers.size(); i++) {
				try {
					// The first two characters of city are the key into carNumberJson; a city
					// "ABCD" looks up "AB". A city shorter than two characters makes substring
					// throw, which this catch does not handle. A missing key is only logged, and
					// the loop moves on.
					if (listener.activity.carNumbers.get(i).equals(listener.activity.carNumberJson.getString(city.substring(0,2)))) {
						listener.activity.carNumSpinner.setSelection(i);
						// The loop stops at the first match, so a duplicate entry further down is
						// never selected.
						break;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
