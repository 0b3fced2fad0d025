/*
 * Back button for ShopCommentAty: it finishes the screen with result code 1 for the activity that
 * started it.
 */
package com.ui.shoping2;

import android.view.View;

class CommentBackClickListener implements View.OnClickListener {
    final ShopCommentAty activity;

    CommentBackClickListener(ShopCommentAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
