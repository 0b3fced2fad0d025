/*
 * Opens CommentImgaty when an image is clicked, passing that image's full URL under the "url" key
 * and launching it through the activity held by the adapter.
 */
package com.ui.kkserve;

import android.os.Bundle;
import android.view.View;

import com.ui.comment.CommentImgaty;

class ImageClickListener implements View.OnClickListener {
    final ShopEvaAdapter adapter;
    private final String url;

    ImageClickListener(ShopEvaAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        this.adapter.aty.openActivity(CommentImgaty.class, bundle);
    }
}
