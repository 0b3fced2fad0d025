/*
 * Opens CommentImgaty for one comment image, putting its URL under the key "url". The activity is
 * reached through the adapter's owner callback, which holds the detail screen.
 */
package com.ui.vippush2;

import android.os.Bundle;
import android.view.View;

import com.ui.comment.CommentImgaty;

class ImageClickListener implements android.view.View.OnClickListener {

    final VipdetailAdapter adapter;
    private final String url;

    ImageClickListener(VipdetailAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        adapter.owner.detail.openActivity(CommentImgaty.class, bundle);
    }
}
