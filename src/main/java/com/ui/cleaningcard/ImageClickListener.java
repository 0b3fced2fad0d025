/*
 * Opens CommentImgaty for one comment thumbnail, passing its full URL under the key "url" and
 * reaching the detail activity through the adapter's VipDetailCallback.
 */
package com.ui.cleaningcard;

import android.os.Bundle;
import android.view.View;

import com.ui.comment.CommentImgaty;

class ImageClickListener implements android.view.View.OnClickListener {
    private final String url;
    final CommentAdapter adapter;

    ImageClickListener(CommentAdapter commentadapter, String s) {
        adapter = commentadapter;

        url = s;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        adapter.parent.detail.openActivity(CommentImgaty.class, bundle);
    }
}
