/*
 * Back handler for MywxddAty that hands result code 1 to the caller and then closes the screen.
 */
package com.ui.main4;

import android.view.View;

class MywxddBackListener implements View.OnClickListener {
	
	final MywxddAty activity;
	
	MywxddBackListener(MywxddAty activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.setResult(1);
		activity.finish();
	}

}
