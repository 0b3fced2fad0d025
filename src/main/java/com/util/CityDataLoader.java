/*
 * Loads province and city data from bundled JSON assets. loadProvinceCities reads one asset into a
 * map from province to city array using parseProvinceCities. getCityIdByName runs the same parser
 * on a second asset whose array entries are themselves JSON object text, then re-parses each entry
 * to match a city name and return its id.
 */
package com.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityDataLoader {

	public static Map<String, String[]> loadProvinceCities(Context context) {
		try {
			InputStreamReader in = new InputStreamReader(context.getResources().getAssets()
					.open("provinceOrCity.json"), "UTF-8");
			char[] buffer = new char[1024];
			int ch = 0;
			StringBuffer sb = new StringBuffer();
			while ((ch = in.read(buffer)) != -1) {
				sb.append(new String(buffer, 0, ch));
			}
			in.close();
			// Parsing once here makes malformed text fail before the map is built; any read or
			// parse error makes the method return null rather than a map.
			new JSONObject(sb.toString());
			return parseProvinceCities(sb.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Expects an object whose keys are province names and whose values are arrays; each element is
	 * turned into a string with getString, so object elements become their JSON text. A value that
	 * is not an array throws ClassCastException, which neither caller catches.
	 */
	public static Map parseProvinceCities(String JsonString)
			throws JSONException {
		JSONObject jsonObject = new JSONObject(JsonString);
		Iterator keys = jsonObject.keys();
		String provinceName = null;
		Map map = new HashMap();
		String[] cityName = null;
		while (keys.hasNext()) {
			provinceName = (String) keys.next();
			JSONArray jsonArray = (JSONArray) jsonObject.get(provinceName);
			cityName = new String[jsonArray.length()];
			for (int i = 0; i < jsonArray.length(); i++) {
				cityName[i] = jsonArray.getString(i).toString();
			}

			map.put(provinceName, cityName);
		}
		return map;
	}

	public static String getCityIdByName(Context context, String Province,
			String City) {
		try {
			StringBuffer sb = new StringBuffer();
			InputStream in = context.getResources().getAssets()
					.open("kkcarceidcityid.json");

			InputStreamReader isr = new InputStreamReader(in, "UTF-8");
			char[] data = new char[1024];
			int len = 0;
			while ((len = isr.read(data)) != -1) {
				sb.append(new String(data, 0, len));
			}

			in.close();
			// An unknown province yields null from the map, which the loop condition treats as
			// having no entries.
			String[] cityNameAndID = (String[]) parseProvinceCities(
					sb.toString()).get(Province);
			JSONObject item;
			for (int i = 0; cityNameAndID != null && i < cityNameAndID.length; i++) {
				try {
					// Each entry should hold an object with city and cityid keys; an entry that
					// fails to parse is skipped and the loop continues.
					item = new JSONObject(cityNameAndID[i]);
					if (item.getString("city").equals(City))
						return item.getString("cityid");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Returned when the province or city is not found or when any read or parse error occurs.
		return "110100";
	}
}
