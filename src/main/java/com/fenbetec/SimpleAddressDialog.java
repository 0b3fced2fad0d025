/*
 * Shows a two-wheel province and city picker in a dialog and reports the confirmed pair to a
 * ProvinceCityListener. onCreate parses a JSON array asset into provinceNames, in file order, and
 * areaMap, then positions both wheels around the defaults. Province and city lookups compare only
 * the first two characters, so a two-character default can find a longer stored name. The wheel
 * listeners write into the package-visible province, city and list fields.
 */
package com.fenbetec;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvabex.hello.R;
import com.fenbetec.views.WheelView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SimpleAddressDialog extends Dialog implements View.OnClickListener {
	private WheelView provinceWheel;
	WheelView cityWheel;
	private View rootLayout;
	private View childLayout;
	private TextView confirmButton;
	private TextView cancelButton;
	private ProvinceCityListener listener;
	private JSONObject cityData;
	Context context;
	ListWheelAdapter provinceAdapter;
	ListWheelAdapter cityAdapter;
	Map<String, String[]> areaMap = new HashMap();
	private ArrayList<String> provinceList = new ArrayList<String>();
	ArrayList<String> cityList = new ArrayList<String>();
	/**
	 * Every province in file order, including those with no city array.
	 */
	private String[] provinceNames;

	String pendingProvince = "";
	String province = "河北";
	String city = "石家庄";
	
	int selectedTextSize = 24;
	int normalTextSize = 14;
	
	public SimpleAddressDialog(Context context) {
		super(context);
		this.context = context;
	}
	
	
	/**
	 * Reads the whole asset before parsing. On an IO error only a stack trace is printed and
	 * parseCityData is not called.
	 */
	private void loadCityFile() {
		try {
			java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(); // bytes first, decoded once
	        InputStream is = context.getResources().getAssets().open("picccity.json");
	        int len = -1;
	        byte[] buf = new byte[1024];
	        while ((len = is.read(buf)) != -1) {
	            buffer.write(buf, 0, len);
	        }
	        is.close();
	        String city = buffer.toString();
	        parseCityData(city);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Expects an array of objects, each with "proname" and an optional "citys" array of objects
	 * carrying "cityname". For example, [{proname:A, citys:[{cityname:a1}]}, {proname:B}] gives
	 * provinceNames [A, B] and areaMap {A:[a1]}.
	 */
	private void parseCityData(String city){
		try {
			JSONArray array = new JSONArray(city);
			provinceNames = new String[array.length()];
			for (int i = 0; i < array.length(); i++) {
				JSONObject province = array.getJSONObject(i);
				String pn = province.getString("proname");
				provinceNames[i] = pn;
				JSONArray cityList = null;
				try{
					cityList = province.getJSONArray("citys");
				}
				catch(Exception ex){
					continue;
				}
				String[] cityNames = new String[cityList.length()];
				for(int j=0; j<cityList.length(); j++){
					JSONObject cityObj = cityList.getJSONObject(j);
					String cityName = cityObj.getString("cityname");
					cityNames[j] = cityName;
				}
				
				areaMap.put(pn, cityNames);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		cityData = null;
	}
	
	
	/**
	 * Matches on the first two characters, so every name scanned must be at least two characters
	 * long or substring throws. For example, pn "ABxy" matches the entry "AB". A miss resets
	 * province and returns the fixed index 22.
	 */
	public int indexOfProvince(String pn){
		int n = provinceList.size();
		int index = 0;
		for(int i=0; i<n; i++){
			String a1 = pn.substring(0, 2); 
			String a2 = provinceList.get(i).substring(0, 2); 
			if(a1.equals(a2) ){
				return index;
			}
			else{
				index ++;
			}
		}
		province = "河北";
		return 22;
	}
	
	/**
	 * Appends, so calling it twice would duplicate entries; onCreate calls it once.
	 */
	public void fillProvinceList(){
		int n = provinceNames.length;
		for(int i=0; i<n; i++){
			provinceList.add(provinceNames[i]);
		}
	}
	
	public void setAddressListener(ProvinceCityListener l){
		listener = l;
	}
	
	/**
	 * Each view from getItemViews must be a TextView; a text match gets 24 and every other view
	 * 14.
	 */
	public void highlightItem(String text, ListWheelAdapter adapter){
		ArrayList<View> list = adapter.getItemViews();
		int n = list.size();
		for(int i=0; i<n; i++){
			TextView tv = (TextView) list.get(i);
			String s = tv.getText().toString();
			if(text.equals(s)){
				tv.setTextSize(24.0F);
			}
			else{
				tv.setTextSize(14.0F);
			}
		}
	}
	
	/**
	 * A null or empty argument keeps the current default.
	 */
	public void setDefaultArea(String p, String c){
		if(p != null && p.length() > 0 ){
			province = p;
		}
		if(c != null && c.length() > 0){
			city = c;
		}
	}
	
	@Override
	public void onClick(View v) {
		// Inner-panel taps are ignored; rootLayout and cancel close the dialog; confirm notifies
		// and then closes.
		if(v == confirmButton){
			if(listener != null){
				listener.onProvinceCityChanged(province, city);
			}
			dismiss();
		}
		else if (v == cancelButton) {
			dismiss();
		}
		else if (v == childLayout) {
			return;
		}
		else{
			dismiss();
		}
	}
	
	/**
	 * A null array loads the default province's cities. The selected city survives only if the new
	 * list contains it, otherwise the first entry is chosen.
	 */
	public void loadCities(String[] cities){
		if(cities != null){
			cityList.clear();
			for(String v : cities){
				cityList.add(v);
			}
		}
		else{
			String key = "河北";
			String[] ns = areaMap.get(key);
			cityList.clear();
			for(String v : ns){
				cityList.add(v);
			}
		}
		
		if(cityList != null && cityList.size()>0){
			boolean contains = cityList.contains(city);
			if(!contains){
				city = cityList.get(0);
			}
		}
	}
	
	/**
	 * Two-character prefix match like indexOfProvince; a miss resets city and returns 0.
	 */
	public int indexOfCity(String cn){
		int n = cityList.size();
		int index = 0;
		for(int i=0; i<n; i++){
			String a1 = cn.substring(0, 2); 
			String a2 = cityList.get(i).substring(0, 2); 
			if(a1.equals(a2)){
				return index;
			}
			else{
				index ++;
			}
		}
		city = "石家庄";
		return 0;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_myinfo_changeaddress2);
		
		provinceWheel = (WheelView) findViewById(R.id.wv_address_province);
		cityWheel = (WheelView) findViewById(R.id.wv_address_city);
		rootLayout = findViewById(R.id.ly_myinfo_changeaddress);
		childLayout = findViewById(R.id.ly_myinfo_changeaddress_child);
		confirmButton = (TextView) findViewById(R.id.btn_myinfo_sure);
		cancelButton = (TextView) findViewById(R.id.btn_myinfo_cancel);
		rootLayout.setOnClickListener(this);
		childLayout.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		
		// provinceNames must be filled before fillProvinceList copies it.
		loadCityFile();
		fillProvinceList();
		
		provinceAdapter = new ListWheelAdapter(this, context, 
				provinceList, indexOfProvince(province), selectedTextSize, normalTextSize);
		provinceWheel.setVisibleItems(5);
		provinceWheel.setViewAdapter(provinceAdapter);
		provinceWheel.setCurrentItem(indexOfProvince(province));
		
		int provinceIndex = indexOfProvince(province);
		// Replaces a possibly shortened default with the full list name at the matched index, so
		// areaMap.get below uses the exact key. The bounds check covers the fallback index 22 when
		// the list is shorter.
		if(provinceIndex < provinceList.size()){
			province = provinceList.get(provinceIndex);
		}
		loadCities(areaMap.get(province));
		cityAdapter = new ListWheelAdapter(this, context,
				cityList, indexOfCity(city), selectedTextSize, normalTextSize);
		cityWheel.setVisibleItems(5);
		cityWheel.setViewAdapter(cityAdapter);
		cityWheel.setCurrentItem(indexOfCity(city));
		
		// The listeners are attached after the initial positioning, so those setCurrentItem calls
		// do not fire them.
		provinceWheel.addChangingListener(new SimpleProvinceScrollListener(this));
		provinceWheel.addScrollingListener(new SimpleProvinceStopListener(this));
		cityWheel.addChangingListener(new ProvinceChangeListener(this));
		cityWheel.addScrollingListener(new ProvinceScrollListener2(this));
	}

}
