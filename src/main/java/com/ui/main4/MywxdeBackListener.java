/*
 * Back handler for MywxdeAty2: it sets result code 1 and then finishes, so the caller gets that
 * code.
 */
package com.ui.main4;

import android.view.View;

class MywxdeBackListener implements View.OnClickListener {
	
	final MywxdeAty2 activity;

	
	MywxdeBackListener(MywxdeAty2 activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.setResult(1);
		activity.finish();

	}

}
