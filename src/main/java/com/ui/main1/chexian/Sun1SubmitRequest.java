/*
 * Volley POST request for the Sun1 order form. Per-field values are fixed when it is built. The
 * token and the city, city code, insurance date, used-car flag, car id and seats are read when
 * getParams runs.
 */
package com.ui.main1.chexian;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class Sun1SubmitRequest extends StringRequest {
	final Sun1aty activity;
	
	private final String regDate;
	private final String licenseNo;
	private final String engine;
	private final String vehicle;
	private final String name;
	private final String tel;
	private final String idNo;
	private final String startTime;
	private final String endTime;
	private final String address;
	private final String email;
	
	Sun1SubmitRequest(Sun1aty activity,
			int method, String url,
			Response.Listener<String> listener, ErrorListener errorListener,
			String regDate, String licenseNo, String engine, String vehicle,
			String name, String tel, String idNo, String startTime,
			String endTime, String address, String email) {
		super(method, url, listener, errorListener);

		this.activity = activity;
		
		this.regDate = regDate;
		this.licenseNo = licenseNo;
		this.engine = engine;
		this.vehicle = vehicle;
		this.name = name;
		this.tel = tel;
		this.idNo = idNo;
		this.startTime = startTime;
		this.endTime = endTime;
		this.address = address;
		this.email = email;
	}
	
	/**
	 * Volley calls this when it encodes the body, so the fields read from activity reflect its
	 * state at send time, not at construction.
	 */
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> q = new HashMap<String, String>();
		q.put("token", kkcarApp.getToken());
		q.put("city", activity.city);
		q.put("citycode", activity.cityCode);
		q.put("insdate", activity.insDate);
		// recognizee and recognizee1 are always sent as "1".
		q.put("recognizee", "1");
		q.put("recognizee1", "1");
		// usedCarFlag is 0 or 1 from Sun1ChoiceSpinnerListener, and concatenation turns it into
		// "0" or "1".
		q.put("usedcar", activity.usedCarFlag + "");
		q.put("carid", activity.carId);
		q.put("regdate", regDate);
		q.put("licenseNo", licenseNo);
		q.put("engine", engine);
		q.put("vehicle", vehicle);
		q.put("name", name);
		q.put("tel", tel);
		q.put("idno", idNo);
		q.put("starttime", startTime);
		q.put("endtime", endTime);
		q.put("address", address);
		
		q.put("seats", activity.seats);
		
		q.put("email", email);
		return q;
	}
}
