/*
 * Opens CommentImgaty for one comment image and passes the full image URL under the "url" key.
 * ShopCommentAdapter has already prefixed the URL with base_urlnew and makes one instance per
 * image view.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.view.View;

import com.ui.comment.CommentImgaty;

class CommentImageClickListener implements View.OnClickListener {
    final ShopCommentAdapter parent;

    private final String imageUrl;

    CommentImageClickListener(ShopCommentAdapter parent, String imageUrl) {
        this.parent = parent;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.imageUrl);
        parent.activity.openActivity(CommentImgaty.class, bundle);
    }
}
