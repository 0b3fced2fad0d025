/*
 * Opens CommentImgaty for one comment image and passes its full URL under the key "url".
 * VipdetailAdapter has already prefixed the URL with base_urlnew, and the activity is reached
 * through the adapter's host.
 */
package com.ui.cleaningcard;

import android.os.Bundle;
import android.view.View;

import com.ui.comment.CommentImgaty;

class VipdetailImageClickListener implements View.OnClickListener{

	VipdetailImageClickListener(VipdetailAdapter vipdetailAdapter, String url) {
		this.adapter=vipdetailAdapter;
		this.url=url;
	}

	final VipdetailAdapter adapter;
	private final String url;

	@Override
	public void onClick(View arg0) {
		Bundle bundle=new Bundle();
		bundle.putString("url", url);
		adapter.host.detail.openActivity(CommentImgaty.class,bundle);
	}

}
