/*
 * Back button of the comment screen: sets result code 1 and finishes, which differs from the code
 * 2 that CommentDialogListener sets after a successful comment.
 */
package com.ui.cleaningcard;

import android.view.View;

class CommentBackListener implements View.OnClickListener {
    final CommentAty commentAty;

    CommentBackListener(CommentAty commentAty) {
        this.commentAty = commentAty;
    }

    @Override
    public void onClick(View view) {
        commentAty.setResult(1);
        commentAty.finish();
    }
}
