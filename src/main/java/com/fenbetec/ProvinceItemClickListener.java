/*
 * Handles a tap in AddressDialog2's province list: stores the province, refills cities through
 * updateCities, and puts a new adapter on the city list scrolled to the remembered city or its
 * fallback. It then shows the city tab the same way a tap on that tab does.
 */
package com.fenbetec;

import android.view.View;
import android.widget.AdapterView;

import com.calvabex.hello.R;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener {

    final AddressDialog2 dialog;
    
    ProvinceItemClickListener(AddressDialog2 dialog2) {
        dialog = dialog2;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String selectProvince = (String) dialog.provinceAdapter
				.getItem(position);
		dialog.selectedProvince = selectProvince;
		// A province absent from the map gives null, which updateCities treats as the default
		// province.
		String[] citys = dialog.provinceCityMap.get(selectProvince);
		dialog.updateCities(citys);

		dialog.cityAdapter = new AddressAdapter(dialog, dialog.context,
				dialog.cities);
		dialog.cityList.setAdapter(dialog.cityAdapter);
		dialog.cityList.setSelection(dialog.getCityIndex(dialog.selectedCity));

		dialog.cityTab.setTextColor(dialog.context.getResources().getColor(
				R.color.color_tblue));
		dialog.provinceTab.setTextColor(dialog.context.getResources()
				.getColor(R.color.text_color));
		dialog.cityTabIndicator.setBackgroundColor(dialog.context
				.getResources().getColor(R.color.color_tblue));
		dialog.provinceTabIndicator.setBackgroundColor(dialog.context
				.getResources().getColor(R.color.gray));

		dialog.cityList.setVisibility(View.VISIBLE);
		dialog.provinceList.setVisibility(View.GONE);

	}

}
