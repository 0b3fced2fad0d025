/*
 * Handles the server's answer to PiccSubmitRequest. On status 1 it turns the form values, the city
 * code and fixed channel fields into JSON. It then builds an HTML page that posts that JSON as the
 * jsonData field and submits itself, and opens PiccAty2 with the page under the key msg. On status
 * 0 it shows the server message. The progress indicator is dismissed on every path.
 */
package com.ui.main1.chexian;

import android.os.Bundle;

import com.android.volley.Response;
import com.calvabex.hello.R;
import com.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class PiccSubmitResponseListener implements Response.Listener<String> {
	final PiccAty activity;
	
	private final String id;
	private final String licenseNo;
	private final String telephone;
	private final String email;
	private final String idNum;
	private final String frameNo;
	private final String engineNo;
	private final String vehicleModel;
	private final String enrollDate;
	private final String name;
	
	PiccSubmitResponseListener(
			PiccAty activity,
			String id, String licenseNo, String telephone, String email,
			String idNum, String frameNo, String engineNo, String vehicleModel, 
			String enrollDate, String name) {
		this.activity = activity;
		
		this.id = id;
		this.licenseNo = licenseNo;
		this.telephone = telephone;
		this.email = email;
		this.idNum = idNum;
		this.frameNo = frameNo;
		this.engineNo = engineNo;
		this.vehicleModel = vehicleModel;
		this.enrollDate = enrollDate;
		this.name = name;
	}

	@Override
	public void onResponse(String result) {
		try {
			JSONObject res = new JSONObject(result);
			
			// Only statuses 1 and 0 are handled. Any other status skips both branches and only
			// dismisses progress.
			if (res.optInt("status") == 1) {
				// 准备post数据
				Map<String, String> p = new HashMap<String, String>();
				p.put("cityCode", activity.defaultCityCode);
				p.put("comName", "YOUR_COM_NAME");
				p.put("carrier", "002");
				p.put("channel", "APP01");
				p.put("note", "示例商户picc");
				p.put("id", id);
				p.put("licenseNo", licenseNo);
				p.put("telephoneNo", telephone);
				p.put("email", email);
				p.put("idNum", idNum);
				p.put("frameNo", frameNo);
				p.put("engineNo", engineNo);
				p.put("vehicle_modelsh",vehicleModel);
				p.put("enrollDate", enrollDate);
				p.put("type", "02");
				// The callback address is the base_urlnew resource followed by a fixed path, so
				// changing that resource changes where the result is sent.
				p.put("callUrl", activity.getString(R.string.base_urlnew) + "index.php/Mobile/insurance/picc");
				p.put("name", name);
				
				// Keys are copied from a HashMap, so their order in the JSON is not fixed.
				JSONObject obj = new JSONObject();
				for (String key : p.keySet())
					obj.put(key, p.get(key));
				
				Bundle b = new Bundle();
				// The textarea named jsonData carries the JSON, and the inline script submits
				// form1 as soon as the page loads, so no user action is needed.
				b.putString("msg",
						"<!DOCTYPE html><html><head lang='en'><meta charset='UTF-8'><title></title> "
								+ "</head><body> <form id='form1'"
								+ "type='hidden'  name='form1' "
								+ "action='http://www.epicc.com.cn/wap/carProposal/cooper/CarCooper' "
								+ "method='post'><textarea type='hidden'   "
								+ " name='jsonData'>"
								+ obj.toString()
								+ "</textarea> <script  language='javascript'"
								+ " type='text/JavaScript'> " + " form1.submit(); "
								+ "</script>" + "  </form></body></html>");
				// The page is passed as a string in the Bundle.
				activity.openActivity(PiccAty2.class, b);
			} else if (res.optInt("status") == 0){
				ToastUtils.showToast(res.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
		}
		
		// This runs after the try/catch, so the progress indicator closes even when parsing fails.
		activity.dismissProgress();
	}
}
