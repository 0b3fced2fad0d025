/*
 * Comment-area click handler on the detail screen that opens kkserveCommentAty for the service's
 * seller. The seller id travels in the bundle under the goodsid key.
 */
package com.ui.kkserve;

import android.os.Bundle;
import android.view.View;

import com.bean.KkseverdetailBean1;

class SellerCommentsClickListener implements View.OnClickListener {
	final DetailInfoCallback callback;
	private final KkseverdetailBean1 bean;

	SellerCommentsClickListener(DetailInfoCallback callback,
			KkseverdetailBean1 bean) {
		this.callback = callback;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("goodsid", bean.getSellerid());
		callback.activity.openActivity(kkserveCommentAty.class, bundle);
	}
}
