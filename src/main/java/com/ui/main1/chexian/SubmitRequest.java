/*
 * Builds the POST body for the insurance order. It holds the token, the applicant and insurance
 * fields read from CarchexianAty2, the four vehicle values captured at click time and two fixed
 * "1" flags.
 */
package com.ui.main1.chexian;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class SubmitRequest extends StringRequest {
	final SubmitClickListener parent;
	private final String engine;
	private final String vehicle;
	private final String carModel;
	private final String regTime;

	SubmitRequest(SubmitClickListener parent, int method, String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener, String engine, String vehicle, String carModel, String regTime) {
		super(method, url, listener, errorListener);
		this.parent = parent;
		this.engine = engine;
		this.vehicle = vehicle;
		this.carModel = carModel;
		this.regTime = regTime;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> map = new HashMap<>();
		map.put("token", kkcarApp.getToken());
		map.put("city", parent.activity.city);
		map.put("name", parent.activity.name);
		map.put("tel", parent.activity.phone);
		map.put("license", parent.activity.carNum);
		map.put("insdate", parent.activity.time);
		map.put("insurance", parent.activity.insuranceType);
		map.put("engine", engine);
		map.put("vehicle", vehicle);
		map.put("carmodel", carModel);
		map.put("regtime", regTime);
		map.put("recognizee", "1");
		map.put("recognizee1", "1");
		map.put("usedcar", parent.activity.usedCar);
		return map;
	}
}
