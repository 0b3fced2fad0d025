/*
 * Receives zoom or pan matrix changes from the detail image and ignores them.
 */
package com.ui.comment;

import com.custom.OnMatrixChangedListener;

class ImgatyTouchListener implements OnMatrixChangedListener {
	final CommentImgaty activity;

	ImgatyTouchListener(CommentImgaty activity) {
		this.activity = activity;
	}

	@Override
	public void onMatrixChanged() {
	}
}
