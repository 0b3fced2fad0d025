/*
 * Submits a new car record from the add-car screen when its button is clicked. submit reads the
 * car name, city, purchase time and a plate number, stops with a toast if any field is missing,
 * then shows the progress indicator. It then queues a POST CarInfoRequest to base_urlnew plus
 * addcar_url, with success going to an ActionResultListener built on this listener and errors to
 * the activity's error listener.
 */
package com.ui.main1;

import com.android.volley.Request;
import android.view.View;

import com.calvabex.hello.R;
import com.util.StringUtils;
import com.util.ToastUtils;

/**
 * @category 重要_网络请求_提交
 * 
 */
class AddcarSubmitListener implements View.OnClickListener {
	final AddcarAty activity;

	AddcarSubmitListener(AddcarAty pAddcarAty) {
		activity = pAddcarAty;
	}

	private void submit() {
		// validate
		String name = activity.carView.getText().toString();
		String city = activity.cityView.getText().toString();
		String buyTime = activity.timeView.getText().toString();
		// The plate is the spinner's selected prefix followed by the typed text, so a prefix "X"
		// and typed "12345" give "X12345".
		String licenseNum = activity.plateList
				.get(activity.plateSpinner.getSelectedItemPosition())
				+ activity.numberEdit.getText().toString();

		// The typed part of the plate must be exactly five characters, so four or six characters
		// fail even when every other field is filled.
		if (StringUtils.isEmpty(name) || StringUtils.isEmpty(city)
				|| StringUtils.isEmpty(buyTime)
				|| StringUtils.isEmpty(licenseNum)
				|| activity.numberEdit.getText().toString().length() != 5) {
			ToastUtils.showToast("信息不完整");
			return;
		}
		String url = activity.getString(R.string.base_urlnew)
				+ activity.getString(R.string.addcar_url);

		activity.showProgress();
		CarInfoRequest request = new CarInfoRequest(this, Request.Method.POST, url,
				new ActionResultListener(this),
				activity.createErrorListener(), name, licenseNum, buyTime);
		activity.addRequest(request);
	}

	@Override
	public void onClick(View v) {
		submit();
	}
}
