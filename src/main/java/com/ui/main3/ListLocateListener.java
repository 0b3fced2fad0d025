package com.ui.main3;

import android.view.View;

import com.android.volley.Request;
import com.calvabex.hello.R;

class ListLocateListener implements View.OnClickListener {

	final Main3listAty listActivity;

	ListLocateListener(Main3listAty listActivity) {
		this.listActivity = listActivity;
	}
	
	@Override
	public void onClick(View v) {
		// Uses the same main3list_url as the first load, but sends it through NearbyOffersRequest
		// and NearbyOffersListener.
		listActivity.showProgress();
		String url = new StringBuilder().append(listActivity.getString(R.string.base_urlnew))
				.append(listActivity.getString(R.string.main3list_url))
				.toString();
		NearbyOffersRequest request = new NearbyOffersRequest(this, Request.Method.POST, url,
				new NearbyOffersListener(this), listActivity.createErrorListener());
		listActivity.addRequest(request);
	}

}
