/*
 * Closes the comment screen when its back button is tapped, returning result code 1 to the screen
 * that started it.
 */
package com.ui.kkserve;

import android.view.View;

class CommentBackClickListener implements View.OnClickListener {
	final kkserveCommentAty activity;
	CommentBackClickListener(kkserveCommentAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}

}
