/*
 * Handles a tap in the city list: the tapped city and the id at the same position in cityIds
 * become the selection, the province, city and id go to addressListener, and the dialog closes.
 */
package com.fenbetec;

import android.view.View;
import android.widget.AdapterView;

class CityItemClickListener implements AdapterView.OnItemClickListener {

	final AddressDialog2 dialog;

	CityItemClickListener(AddressDialog2 dialog2) {
		dialog = dialog2;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String s = (String) dialog.cityAdapter.getItem(position);
		dialog.selectedCity = s;
		dialog.cityId = dialog.cityIds.get(position);
		dialog.addressListener.onAddressConfirmed(dialog.selectedProvince,
				dialog.selectedCity, dialog.cityId);
		dialog.dismiss();
	}

}
