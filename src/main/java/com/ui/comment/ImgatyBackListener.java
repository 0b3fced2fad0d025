/*
 * Closes the image detail screen when its back button is tapped, returning result code 1.
 */
package com.ui.comment;

import android.view.View;

/**
 * @文件说明：返回按钮点击监听器
 */
class ImgatyBackListener implements View.OnClickListener {
	final CommentImgaty activity;

	ImgatyBackListener(CommentImgaty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.setResult(1);
		activity.finish();
	}
}
