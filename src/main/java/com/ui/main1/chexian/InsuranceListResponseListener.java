/*
 * Parses the insurance list reply into GoodsInfoBean items in the activity's insuranceList, then
 * sets a new InsuranceListAdapter on carList. On any status other than 1 it shows the server's msg
 * instead.
 */
package com.ui.main1.chexian;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.bean.GoodsInfoBean;
import com.util.ToastUtils;

class InsuranceListResponseListener implements Response.Listener<String> {
	final CarchexianAty activity;

	InsuranceListResponseListener(CarchexianAty activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		try {
			// The list is cleared before parsing, so a malformed reply leaves it empty or only
			// partly filled, and no adapter is set.
			activity.insuranceList.clear();
			JSONObject jsonObject = new JSONObject(response);
			if (jsonObject.optInt("status") == 1) {
				JSONArray array = jsonObject.getJSONArray("info");
				for (int i = 0; i < array.length(); i++) {
					GoodsInfoBean bean = new GoodsInfoBean();
					bean.setTitle(array.getJSONObject(i).getString("title"));
					bean.setLocation(array.getJSONObject(i).getString("id"));
					bean.setSubtitle(array.getJSONObject(i).getString("value"));
					// An empty "value" means the item has options: its "child" array becomes
					// images, e.g. ["A","B"] gives a two-element array for the spinner.
					if (array.getJSONObject(i).getString("value").equals("")) {
						String[] mlist = new String[array.getJSONObject(i).getJSONArray("child").length()];
						for (int j = 0; j < array.getJSONObject(i).getJSONArray("child").length(); j++) {
							mlist[j] = array.getJSONObject(i).getJSONArray("child").getString(j);
						}
						bean.setImages(mlist);
					}
					bean.setPrice(array.getJSONObject(i).getString("sdew"));
					// Category starts as "1" for any price except "0", which matches the blue
					// button state that ItemButtonClickListener toggles.
					if (array.getJSONObject(i).getString("sdew").equals("0")) {
						bean.setCategory("");
					} else {
						bean.setCategory("1");
					}
					bean.setOrigin(array.getJSONObject(i).getString("note"));
					// Remark "1" marks the item as selected, so every item starts out chosen for
					// InsuranceSubmitClickListener.
					bean.setRemark("1");
					activity.insuranceList.add(bean);
				}
				InsuranceListAdapter adapter = new InsuranceListAdapter(activity,
						activity, activity.insuranceList);
				activity.carList.setAdapter(adapter);
			} else {
				ToastUtils.showToast(jsonObject.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
