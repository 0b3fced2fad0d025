/*
 * Shows a two-tab province and city picker as a dialog, reading province-to-city data from the
 * xcity.json asset and province names from xprovince.json. onCreate loads both, puts an
 * AddressAdapter on each ListView and preselects the default province and city.
 * ProvinceItemClickListener then refills the city list for a tapped province and switches tabs,
 * and CityItemClickListener reports the final choice through addressListener and closes the
 * dialog. The listeners and adapters read and write this dialog's fields directly.
 */
package com.fenbetec;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.calvabex.hello.R;
import com.util.CityDataLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressDialog2 extends Dialog implements View.OnClickListener {

	/** 区域数据 */
	public Map<String, String[]> provinceCityMap = new HashMap<String, String[]>();

	/** 省 */
	public ArrayList<String> provinces = new ArrayList<String>();

	/** 市 */
	public ArrayList<String> cities = new ArrayList<String>();

	/**
	 * Kept in step with cities, so the id for cities.get(n) is cityIds.get(n).
	 */
	public ArrayList<String> cityIds = new ArrayList<String>();

	/**
	 * Id of the chosen city, passed to addressListener along with the two names.
	 */
	String cityId = "";

	/** 选中省 */
	String selectedProvince = "河北省";

	/** 选中市 */
	String selectedCity = "石家庄";

	/** 被选中项字体大小 */
	private int selectedTextSize = 24;

	/** 未被选中 */
	private int normalTextSize = 14;

	Context context;

	private View containerView, childView;

	TextView provinceTab, cityTab;

	TextView provinceTabIndicator, cityTabIndicator;

	AddressAdapter provinceAdapter, cityAdapter;

	/**
	 * Must be set before a city is tapped, because CityItemClickListener calls it without a null
	 * check.
	 */
	AddressConfirmListener addressListener;

	ListView provinceList, cityList;

	TextView closeButton;

	public AddressDialog2(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Parses the xcity.json text into provinceCityMap, where each province maps to an array of
	 * JSON object strings, then appends every comma-separated piece of xprovince.json to provinces
	 * untrimmed. A JSON error skips the province file entirely and a read error leaves provinces
	 * as it was; both are only printed.
	 */
	private void parseCityMap(String CityData) {
		try {
			provinceCityMap = CityDataLoader.parseProvinceCities(CityData);

			provinceCityMap.entrySet().iterator();

			try {
				java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(); // bytes first, decoded once
				InputStream inputStream = context.getResources().getAssets()
						.open("xprovince.json");

				// Bytes are collected in 1024-byte chunks and decoded once, so a multi-byte
				// character split across two chunks still decodes correctly; toString uses the
				// platform default charset.
				byte[] arrayOfByte = new byte[1024];

				while (true) {
					int ret = inputStream.read(arrayOfByte);
					if (ret == -1) {
						break;
					}
					buffer.write(arrayOfByte, 0, ret);

				}
				inputStream.close();

				String[] str = buffer.toString().split(",");

				for (int i = 0; i < str.length; i++) {
					provinces.add(str[i]);
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** 获取当前省所在位置 */
	public int getProvinceIndex(String province) {
		// Finds the first province whose first two characters match the argument's, so "河北"
		// matches "河北省"; each compared string needs at least two characters or substring throws.
		// With no match the default province is restored and a fixed index of 22 is returned.
		int index = 0;
		int mSize = provinces.size();
		for (int i = 0; i < mSize; i++) {
			String s = province.substring(0, 2);
			String string = provinces.get(i).substring(0, 2);

			if (s.equals(string)) {
				return index;
			}

			index++;
		}
		// 未找到时默认河北省
		selectedProvince = "河北省";
		index = 22;
		return index;
	}

	/**
	 * onCreate calls this before building any adapter; a second call appends the province names
	 * again.
	 */
	public void loadAddressData() {
		try {
			java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(); // bytes first, decoded once
			InputStream inputStream = context.getResources().getAssets()
					.open("xcity.json");
			byte[] arrayOfByte = new byte[1024];

			while (true) {
				int ret = inputStream.read(arrayOfByte);
				if (ret == -1) {
					break;
				}
				buffer.write(arrayOfByte, 0, ret);
			}
			inputStream.close();
			parseCityMap(buffer.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** 设置监听器 */
	public void setAddressListener(AddressConfirmListener addressListener) {
		this.addressListener = addressListener;
	}

	/** 设置默认省市信息 */
	public void setDefaultAddress(String province, String city) {
		// Null or empty arguments keep the current default; call before the dialog is shown so
		// onCreate preselects these values.
		if (province != null && province.length() > 0) {
			selectedProvince = province;
		}
		if (city != null && city.length() > 0) {
			selectedCity = city;
		}
	}

	/** 更新市信息 */
	public void updateCities(String[] myCitys) {
		// Refills cities and cityIds in place from JSON strings carrying "city" and "cityid" keys;
		// an element that fails to parse is printed and skipped. A null array, as for a province
		// missing from the map, falls back to the 河北省 entry.
		if (myCitys != null) {
			cities.clear();
			cityIds.clear();
			int mLength = myCitys.length;

			for (int i = 0; i < mLength; i++) {
				try {
					JSONObject jObject = new JSONObject(myCitys[i]);
					cities.add(jObject.getString("city"));
					cityIds.add(jObject.getString("cityid"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		} else {
			String[] citys = provinceCityMap.get("河北省");
			cities.clear();
			cityIds.clear();
			int mLength = citys.length;
			for (int i = 0; i < mLength; i++) {
				try {
					JSONObject jObject = new JSONObject(citys[i]);
					cities.add(jObject.getString("city"));
					cityIds.add(jObject.getString("cityid"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}
		// If the remembered city is absent from the new list, the first city and its id become the
		// selection; an empty list leaves both unchanged.
		if (cities != null && cities.size() > 0) {
			if (!cities.contains(selectedCity)) {
				selectedCity = cities.get(0);
				cityId = cityIds.get(0);
			}
		}
	}

	/** 获取当前市所在位置 */
	public int getCityIndex(String city) {
		// Same two-character prefix match as getProvinceIndex; with no match the default city name
		// is restored and index 0 is returned.
		int index = 0;
		int mSize = cities.size();
		for (int i = 0; i < mSize; i++) {
			String s = city.substring(0, 2);
			String string = cities.get(i).substring(0, 2);
			if (s.equals(string)) {
				return index;
			}
			index++;
		}
		// 未找到时默认石家庄
		selectedCity = "石家庄";
		index = 0;
		return index;
	}

	@Override
	public void onClick(View v) {

		// Only the close button and the two tabs act; clicks on containerView and childView arrive
		// here but match no branch, so they are absorbed.
		if (v == closeButton) {
			dismiss();
		} else if (v == cityTab) {
			// Highlights the city tab and its indicator, greys the province indicator and swaps
			// which list is visible; the province branch mirrors this.
			cityTabIndicator.setBackgroundColor(context.getResources()
					.getColor(R.color.color_tblue));
			provinceTabIndicator.setBackgroundColor(context.getResources()
					.getColor(R.color.gray));

			cityList.setVisibility(View.VISIBLE);
			provinceList.setVisibility(View.GONE);

			cityTab.setTextColor(context.getResources().getColor(
					R.color.color_tblue));
			provinceTab.setTextColor(context.getResources().getColor(
					R.color.text_color));

		} else if (v == provinceTab) {
			provinceTabIndicator.setBackgroundColor(context.getResources()
					.getColor(R.color.color_tblue));
			cityTabIndicator.setBackgroundColor(context.getResources()
					.getColor(R.color.gray));

			provinceList.setVisibility(View.VISIBLE);
			cityList.setVisibility(View.GONE);

			provinceTab.setTextColor(context.getResources().getColor(
					R.color.color_tblue));
			cityTab.setTextColor(context.getResources().getColor(
					R.color.text_color));

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_myinfo_changeaddress3);

		provinceList = (ListView) findViewById(R.id.wv_address_province);
		cityList = (ListView) findViewById(R.id.wv_address_city);
		closeButton = (TextView) findViewById(R.id.imageView1);
		containerView = findViewById(R.id.ly_myinfo_changeaddress);
		childView = findViewById(R.id.ly_myinfo_changeaddress_child);

		cityTab = (TextView) findViewById(R.id.tv_share_city);
		provinceTab = (TextView) findViewById(R.id.tv_share_pro);
		cityTabIndicator = (TextView) findViewById(R.id.tv_share_city_t);
		provinceTabIndicator = (TextView) findViewById(R.id.tv_share_pro_t);

		cityTab.setOnClickListener(this);
		provinceTab.setOnClickListener(this);

		closeButton.setOnClickListener(this);
		containerView.setOnClickListener(this);
		childView.setOnClickListener(this);
		loadAddressData();

		provinceAdapter = new AddressAdapter(this, context, provinces);
		provinceList.setAdapter(provinceAdapter);
		provinceList.setSelection(getProvinceIndex(selectedProvince));

		// Fills cities for the default province; cityIds.get below needs at least one city or it
		// throws.
		updateCities(provinceCityMap.get(selectedProvince));
		int index = getCityIndex(selectedCity);
		cityId = cityIds.get(index);

		cityAdapter = new AddressAdapter(this, context, cities);
		cityList.setAdapter(cityAdapter);
		cityList.setSelection(getCityIndex(selectedCity));

		provinceList
				.setOnItemClickListener(new ProvinceItemClickListener(this));
		cityList.setOnItemClickListener(new CityItemClickListener(this));

	}

	@Override
	public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
		// Forces full width and content height whenever the window attributes change.
		params.width = WindowManager.LayoutParams.FILL_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		super.onWindowAttributesChanged(params);
	}
}
