/*
 * Closes the comment screen when its back button is tapped, handing result code 1 to the caller.
 */
package com.ui.comment;

import android.view.View;

/**
 * @文件说明：返回按钮点击监听器
 */
class BackClickListener implements View.OnClickListener {
	final CommentAty activity;

	BackClickListener(CommentAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}
}
