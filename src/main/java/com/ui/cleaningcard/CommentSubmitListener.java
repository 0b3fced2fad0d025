/*
 * Submit handler: hides the button while the request runs, then passes the star rating as text and
 * the typed opinion to submitComment. A rating of 4.5f becomes "4.5" and 3f becomes "3.0".
 * CommentCallback shows the button again on failure.
 */
package com.ui.cleaningcard;

import android.view.View;

class CommentSubmitListener implements View.OnClickListener {
    final CommentAty commentAty;

    CommentSubmitListener(CommentAty commentAty) {
        this.commentAty = commentAty;
    }

    @Override
    public void onClick(View view) {
        commentAty.submitButton.setVisibility(View.INVISIBLE);
        String ret = commentAty.ratingBar.getRating() + "";
        String op = commentAty.opinionEdit.getText().toString();
        commentAty.submitComment(ret, op);
    }
}
