/*
 * Opens VipsearckAty from the card list, passing the activity's count as a string under the key
 * "type".
 */
package com.ui.cleaningcard;

import android.os.Bundle;
import android.view.View;

class CleaningListSearchListener implements View.OnClickListener{

	CleaningListSearchListener(Cleaningcardlist cleaningcardlist) {
		this.activity=cleaningcardlist;
	}
	final Cleaningcardlist activity;
	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("type", "" + activity.count);
		activity.openActivity(VipsearckAty.class, bundle);
	}

}
