/*
 * Reads the vehicle details from CarchexianAty2. Only when all four are filled does it post them
 * with SubmitRequest to the joined base and insurance URLs. The reply goes to
 * SubmitResponseListener.
 */
package com.ui.main1.chexian;

import android.view.View;

import com.android.volley.toolbox.StringRequest;
import com.calvabex.hello.R;
import com.util.StringUtils;

class SubmitClickListener implements View.OnClickListener {
	final CarchexianAty2 activity;

	SubmitClickListener(CarchexianAty2 activity) {
		this.activity = activity;
	}

	private void submitInsurance(String engine, String carModel, String vehicle, String regTime) {
		String url = activity.getString(R.string.base_urlnew) + activity.getString(R.string.carxiango_url);
		// The request constructor takes vehicle before carModel, unlike this method's own order,
		// so the arguments are placed to match its positions.
		SubmitRequest request = new SubmitRequest(this, StringRequest.Method.POST, url,
				new SubmitResponseListener(this), activity.createErrorListener(), engine, vehicle,
				carModel, regTime);
		activity.addRequest(request);
	}

	@Override
	public void onClick(View v) {
		String engine = activity.engineNumEdit.getText().toString();
		String carModel = activity.brandEdit.getText().toString();
		String vehicle = activity.frameNumEdit.getText().toString();
		String regTime = activity.timeText.getText().toString();
		// If any field is empty, the click does nothing and no message is shown.
		if (!StringUtils.isEmpty(regTime) && !StringUtils.isEmpty(carModel)
				&& !StringUtils.isEmpty(engine) && !StringUtils.isEmpty(vehicle)) {
			submitInsurance(engine, carModel, vehicle, regTime);
		}
	}
}
