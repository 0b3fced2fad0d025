/*
 * Reads the picccity.json asset, an array of province objects. Each carries a proname and a citys
 * array of objects with cityname and cityid. loadProvinceCityNames turns the whole file into a map
 * from province to city names. getCityIdForProvince reads and scans the file again on each call to
 * find one city's id.
 */
package com.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PiccCityLoader {
	/**
	 * Never returns null: a read error gives an empty map, and a JSON error partway through keeps
	 * the provinces added before it.
	 */
	public static Map<String, String[]> loadProvinceCityNames(Context theContext) {
		Map<String, String[]> provinceCityNames = new HashMap<String, String[]>();
		try {
			StringBuffer sb = new StringBuffer();
			InputStream in = theContext.getResources().getAssets()
					.open("picccity.json");
			InputStreamReader isr = new InputStreamReader(in, "UTF-8");
			char[] data = new char[1024];
			int len = 0;
			while ((len = isr.read(data)) != -1) {
				sb.append(new String(data, 0, len));
			}
			in.close();
			try {
				JSONArray jsonArray = new JSONArray(sb.toString());
				for (int iProvince = 0; iProvince < jsonArray.length(); iProvince++) {
					JSONObject currentProvinceItem = jsonArray
							.getJSONObject(iProvince);
					String province_name = currentProvinceItem
							.getString("proname");
					JSONArray cityArray;
					try {
						cityArray = currentProvinceItem.getJSONArray("citys");
					} catch (Exception e) {
						// A province without a usable citys array is left out of the map rather
						// than stopping the load.
						continue;
					}
					String[] cityNames = new String[cityArray.length()];
					for (int iCity = 0; iCity < cityArray.length(); iCity++) {
						JSONObject currentCityItem = cityArray
								.getJSONObject(iCity);
						cityNames[iCity] = currentCityItem.getString("cityname");
					}
					// A repeated proname replaces the earlier entry's city list.
					provinceCityNames.put(province_name, cityNames);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return provinceCityNames;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return provinceCityNames;
	}

	/**
	 * Returns the cityid of the first city named City under a province named Province, or an empty
	 * string when nothing matches or the file cannot be read or parsed.
	 */
	public static String getCityIdForProvince(Context context, String Province,
			String City) {
		String Result = "";
		try {
			StringBuffer sb = new StringBuffer();
			InputStream in = context.getResources().getAssets()
					.open("picccity.json");
			InputStreamReader isr = new InputStreamReader(in, "UTF-8");
			char[] data = new char[1024];
			int len = 0;
			while ((len = isr.read(data)) != -1) {
				sb.append(new String(data, 0, len));
			}
			in.close();
			try {
				JSONArray jsonArray = new JSONArray(sb.toString());
				for (int iProvince = 0; iProvince < jsonArray.length(); iProvince++) {
					JSONObject currentProvinceItem = jsonArray
							.getJSONObject(iProvince);
					String province_name = currentProvinceItem
							.getString("proname");
					// Every province with the matching name is searched until a city matches.
					if (province_name.equals(Province)) {
						// A malformed city list is skipped and the search goes on
						try {
							JSONArray cityArray = currentProvinceItem
									.getJSONArray("citys");
							for (int iCity = 0; iCity < cityArray.length(); iCity++) {
								JSONObject currentCityItem = cityArray
										.getJSONObject(iCity);
								String city_name = currentCityItem
										.getString("cityname");
								if (city_name.equals(City))
									return currentCityItem.getString("cityid");
							}
						} catch (Exception e) {
						}
					} else
						continue;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		return Result;
	}
}
