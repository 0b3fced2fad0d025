/*
 * Shows a three-wheel province, city and district picker in a dialog and reports the confirmed
 * choice to an AddressListener. onCreate reads district data from a JSON asset and
 * province-to-city arrays from CityDataLoader, then builds one adapter per wheel and attaches the
 * scroll listeners. Those listener classes write straight into the package-visible fields
 * province, city, district and the name lists, so the dialog and its listeners share this state.
 * setDefaultAddress must run before the dialog is first created, because onCreate reads the
 * defaults once to position the wheels.
 */
package com.fenbetec;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvabex.hello.R;
import com.util.CityDataLoader;
import com.fenbetec.views.WheelView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressDialog extends Dialog implements View.OnClickListener {
	private WheelView provinceWheel;
	WheelView cityWheel;
	WheelView districtWheel;
	private View rootLayout;
	private View childLayout;
	private TextView confirmButton;
	private TextView cancelButton;
	private AddressListener listener;
	private JSONObject cityData;
	Context context;
	DialogItemAdapter provinceAdapter;
	DialogItemAdapter cityAdapter;
	DialogItemAdapter districtAdapter;
	/**
	 * Maps each province name to its city names; onCreate replaces it with the loader's result.
	 */
	Map<String, String[]> areaMap = new HashMap();
	private ArrayList<String> provinceNames = new ArrayList<String>();
	/**
	 * Name lists are cleared and refilled in place, so an adapter already built over one of them
	 * sees the new contents.
	 */
	ArrayList<String> cityNames = new ArrayList<String>();
	ArrayList<String> districtNames = new ArrayList<String>();

	/**
	 * Set by ProvinceStopListener to the province centred when scrolling finishes.
	 */
	String pendingProvince = "";
	/**
	 * Current selection, seeded with defaults; confirm reports these three fields.
	 */
	String province = "河北省";
	String city = "石家庄市";
	String district = "新华区";
	
	private String plateCode = "冀A";
	/**
	 * Passed to every adapter; highlightItem uses matching literal sizes.
	 */
	int selectedTextSize = 24;
	int normalTextSize = 14;
	
	public AddressDialog(Context context) {
		super(context);
		this.context = context;
	}
	
	
	/**
	 * Reads the whole asset before parsing so the JSON is decoded in one piece. On an IO or parse
	 * error only a stack trace is printed and cityData stays null.
	 */
	private void loadCityData() {
		try {
			java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(); // bytes first, decoded once
	        InputStream is = context.getResources().getAssets().open("city.json");
	        int len = -1;
	        byte[] buf = new byte[1024];
	        while ((len = is.read(buf)) != -1) {
	            buffer.write(buf, 0, len);
	        }
	        is.close();
	        String city = buffer.toString();
			cityData = new JSONObject(city);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Exact-match linear scan; index always equals i. For example, names [A, B, C] and pn "B" give
	 * 1. When nothing matches, it resets province to the default and returns the fixed index 22,
	 * whatever the list size.
	 */
	public int indexOfProvince(String pn){
		int n = provinceNames.size();
		int index = 0;
		for(int i=0; i<n; i++){
			if(pn.equals(provinceNames.get(i))){
				return index;
			}
			else{
				index ++;
			}
		}
		province = "河北省";
		return 22;
	}
	
	/**
	 * Empty hook, called once in onCreate after provinceNames is filled.
	 */
	public void prepareProvinces(){
	}
	
	public void setAddressListener(AddressListener l){
		listener = l;
	}
	
	/**
	 * Sets 24 on each item view whose text equals text and 14 on the rest. It touches only the
	 * views returned by getItemViews, and each one must be a TextView.
	 */
	public void highlightItem(String text, DialogItemAdapter adapter){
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
	 * Looks up cityData[pn][cn] under the district-array key. If a name is blank or any lookup
	 * throws, it loads the default province and city instead. It then keeps the current district
	 * if the new list contains it, otherwise the list's first entry. For example, moving to a city
	 * that lacks the current district selects that city's first district.
	 */
	public void loadDistricts(String pn, String cn){
		String[] districtNames = null;
		try{
			if(pn != null && !pn.equals("") && cn != null && !cn.equals("")){
				JSONObject cityObject = cityData.getJSONObject(pn).getJSONObject(cn);
				JSONArray array = cityObject.getJSONArray("区域县份");
				districtNames = new String[array.length()];
				for(int i=0; i<districtNames.length; i++){
					districtNames[i] = array.getString(i);
				}
			}
		}
		catch(JSONException ex){
			ex.printStackTrace();
		}
		
		if(districtNames != null){
			this.districtNames.clear();
			for(String v : districtNames){
				this.districtNames.add(v);
			}
		}
		else{
			try{
				JSONObject cityObject = cityData.getJSONObject("河北省").getJSONObject("石家庄市");
				JSONArray array = cityObject.getJSONArray("区域县份");
				districtNames = new String[array.length()];
				for(int i=0; i<districtNames.length; i++){
					districtNames[i] = array.getString(i);
				}
			}
			catch(JSONException ex){
				ex.printStackTrace();
			}
			
			this.districtNames.clear();
			for(String v : districtNames){
				this.districtNames.add(v);
			}
		}
		
		// Keeps the selection valid for the refreshed list.
		if(this.districtNames != null && this.districtNames.size()>0){
			boolean contains = this.districtNames.contains(district);
			if(!contains){
				district = this.districtNames.get(0);
			}
		}
	}
	
	/**
	 * A null or empty argument leaves that default unchanged.
	 */
	public void setDefaultAddress(String p, String c, String dist){
		if(p != null && p.length() > 0 ){
			province = p;
		}
		if(c != null && c.length() > 0){
			city = c;
		}
		if(dist != null && dist.length() > 0){
			district = dist;
		}
	}
	
	@Override
	public void onClick(View v) {
		// Confirm notifies the listener and then closes. Taps on childLayout are swallowed so
		// touching the inner panel keeps the dialog open. Any other registered view, here
		// rootLayout, closes it like cancel.
		if(v == confirmButton){
			if(listener != null){
				listener.onAddressSelected(province, city, district);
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
	 * A null array falls back to the default province's cities from areaMap. city is then kept if
	 * it is present, otherwise replaced by the first entry.
	 */
	public void loadCities(String[] cities){
		if(cities != null){
			cityNames.clear();
			for(String v : cities){
				cityNames.add(v);
			}
		}
		else{
			String key = "河北省";
			String[] ns = areaMap.get(key);
			cityNames.clear();
			for(String v : ns){
				cityNames.add(v);
			}
		}
		
		if(cityNames != null && cityNames.size()>0){
			boolean contains = cityNames.contains(city);
			if(!contains){
				city = cityNames.get(0);
			}
		}
	}
	
	/**
	 * Same scan as indexOfProvince, but a miss resets city and returns 0.
	 */
	public int indexOfCity(String cn){
		int n = cityNames.size();
		int index = 0;
		for(int i=0; i<n; i++){
			if(cn.equals(cityNames.get(i))){
				return index;
			}
			else{
				index ++;
			}
		}
		city = "石家庄";
		return 0;
	}
	
	/**
	 * A miss resets district to the default and returns 0.
	 */
	public int indexOfDistrict(String pn){
		int n = districtNames.size();
		int index = 0;
		for(int i=0; i<n; i++){
			if(pn.equals(districtNames.get(i))){
				return index;
			}
			else{
				index ++;
			}
		}
		district = "新华区";
		return 0;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before the findViewById calls below.
		setContentView(R.layout.dialog_myinfo_changeaddress);
		
		provinceWheel = (WheelView) findViewById(R.id.wv_address_province);
		cityWheel = (WheelView) findViewById(R.id.wv_address_city);
		districtWheel = (WheelView) findViewById(R.id.wv_address_xian);
		rootLayout = findViewById(R.id.ly_myinfo_changeaddress);
		childLayout = findViewById(R.id.ly_myinfo_changeaddress_child);
		confirmButton = (TextView) findViewById(R.id.btn_myinfo_sure);
		cancelButton = (TextView) findViewById(R.id.btn_myinfo_cancel);
		rootLayout.setOnClickListener(this);
		childLayout.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		
		// cityData must be loaded before loadDistricts runs further down.
		loadCityData();
		areaMap = CityDataLoader.loadProvinceCities(context);
		// Province order on the wheel is whatever order areaMap's entrySet iterates in.
		for (Map.Entry<String, String[]> d : areaMap.entrySet()) {
			String key = d.getKey();
			String[] ns = d.getValue();
			provinceNames.add(key);
		}
		prepareProvinces();
		
		provinceAdapter = new DialogItemAdapter(this, context, 
				provinceNames, indexOfProvince(province), selectedTextSize, normalTextSize);
		provinceWheel.setVisibleItems(5);
		provinceWheel.setViewAdapter(provinceAdapter);
		provinceWheel.setCurrentItem(indexOfProvince(province));
		
		// The cities are filled before the adapter is built, so indexOfCity scans the new list.
		loadCities(areaMap.get(province));
		cityAdapter = new DialogItemAdapter(this, context,
				cityNames, indexOfCity(city), selectedTextSize, normalTextSize);
		cityWheel.setVisibleItems(5);
		cityWheel.setViewAdapter(cityAdapter);
		cityWheel.setCurrentItem(indexOfCity(city));
		
		loadDistricts(province, city);
		districtAdapter = new DialogItemAdapter(this, context,
				districtNames, indexOfDistrict(district), selectedTextSize, normalTextSize);
		districtWheel.setVisibleItems(5);
		districtWheel.setViewAdapter(districtAdapter);
		districtWheel.setCurrentItem(indexOfDistrict(district));
		
		// The listeners are attached last, so the setCurrentItem calls above do not trigger them.
		provinceWheel.addChangingListener(new ProvinceScrollListener(this));
		provinceWheel.addScrollingListener(new ProvinceStopListener(this));
		cityWheel.addChangingListener(new CityScrollListener(this));
		cityWheel.addScrollingListener(new CityStopListener(this));
		districtWheel.addChangingListener(new DistrictScrollListener(this));
		districtWheel.addScrollingListener(new DistrictStopListener(this));
	}

}
