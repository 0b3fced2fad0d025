/*
 * Submit button for Sun1aty. It calls submit only when step is 1; any other value shows a wait
 * toast.
 */
package com.ui.main1.chexian;

import android.view.View;

import com.util.ToastUtils;

class Sun1SubmitListener implements View.OnClickListener {
	final Sun1aty activity;
	
	Sun1SubmitListener(Sun1aty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.step == 1) {
			activity.submit();
		} else {
			ToastUtils.showToast("请稍等");
		}
	}
}
