/*
 * Volley POST request carrying the PICC form fields. The constructor keeps the submitted values,
 * and Volley calls getParams when it builds the body, adding the session token and the activity's
 * current city code.
 */
package com.ui.main1.chexian;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

/**
 * The listener and errorListener go to Volley. The extra strings are stored only to be returned
 * from getParams.
 */
class PiccSubmitRequest extends StringRequest {
	final PiccAty activity;
	
	private final String id;
	private final String city;
	private final String idNum;
	private final String license;
	private final String name;
	private final String tel;
	private final String email;
	private final String frame;
	private final String engine;
	private final String vehicle;
	private final String date;
	
	PiccSubmitRequest(PiccAty activity,
			int method, String url,
			Response.Listener<String> listener, ErrorListener errorListener,
			String id, String city, String idNum, String license,
			String name, String tel, String email, String frame,
			String engine, String vehicle, String date) {
		super(method, url, listener, errorListener);
		
		this.activity = activity;
		
		this.id = id;
		this.city = city;
		this.idNum = idNum;
		this.license = license;
		this.name = name;
		this.tel = tel;
		this.email = email;
		this.frame = frame;
		this.engine = engine;
		this.vehicle = vehicle;
		this.date = date;
	}
	
	/**
	 * Volley calls this when it encodes the form body. defaultCityCode is read at that moment, not
	 * at construction, so a region picked after the request was built is still sent.
	 */
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> q = new HashMap<String, String>();
		// The token comes from kkcarApp on every call rather than being stored in the request.
		q.put("token", kkcarApp.getToken());
		q.put("id", id);
		q.put("city", city);
		q.put("cityCode", activity.defaultCityCode);
		q.put("idNum", idNum);
		q.put("license", license);
		q.put("name", name);
		q.put("tel", tel);
		q.put("email", email);
		q.put("frame", frame);
		q.put("engine", engine);
		q.put("vehicle", vehicle);
		q.put("date", date);
		return q;
	}
}
