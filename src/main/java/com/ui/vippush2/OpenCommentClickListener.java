/*
 * Opens CommentImgaty for one comment image. The url fixed at construction goes into a Bundle
 * under the key url, and the activity reached through commentAdapter.parent starts that screen, so
 * each listener stays tied to its own image.
 */
package com.ui.vippush2;

import android.os.Bundle;
import android.view.View;

import com.ui.comment.CommentImgaty;

class OpenCommentClickListener implements View.OnClickListener {
    final CommentAdapter commentAdapter;
    private final String url;

    OpenCommentClickListener(CommentAdapter commentAdapter, String url) {
        this.commentAdapter = commentAdapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        commentAdapter.parent.activity.openActivity(CommentImgaty.class, bundle);
    }
}
