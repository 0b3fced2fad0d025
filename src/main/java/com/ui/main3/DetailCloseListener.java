/*
 * Finishes the damage-detail screen on click, after setting result code 1 for the caller.
 */
package com.ui.main3;

import android.view.View;

class DetailCloseListener implements View.OnClickListener {

	final Main3detailAty detailActivity;

	DetailCloseListener(Main3detailAty detailActivity) {
		this.detailActivity = detailActivity;
	}
	
	@Override
	public void onClick(final View v) {
		detailActivity.setResult(1);
		detailActivity.finish();
	}

}
