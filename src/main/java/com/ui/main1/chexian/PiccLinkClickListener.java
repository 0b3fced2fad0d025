/*
 * Opens PiccAty2 with a fixed quote page address passed under the bundle's "url" key.
 */
package com.ui.main1.chexian;

import android.os.Bundle;
import android.view.View;

class PiccLinkClickListener implements View.OnClickListener {
	final CarxianAty activity;

	PiccLinkClickListener(CarxianAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("url", "http://chexian.sinosig.com/simplePremium/territory_marketing.jsp?utm_source=YOUR_UTM_SOURCE&areaCode=W02412511");
		activity.openActivity(PiccAty2.class, bundle);
	}
}
