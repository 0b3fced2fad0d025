/*
 * Back handler for FixPswAty: it sets result code 1 and then finishes, so the caller's
 * onActivityResult receives 1.
 */
package com.ui.main4;

import android.view.View;

class FixPswBackListener implements View.OnClickListener {
	
	final FixPswAty activity;
	
	FixPswBackListener(FixPswAty activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
		
	}

}
