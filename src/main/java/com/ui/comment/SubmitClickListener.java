/*
 * Hides the submit button until CommentCallback shows it again, then submits the rating as text
 * (3.5 stars becomes "3.5") with the note.
 */
package com.ui.comment;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
	final CommentAty activity;

	SubmitClickListener(CommentAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.uploadButton.setVisibility(View.INVISIBLE);
		String rating = activity.ratingBar.getRating()+"";
		String note = activity.noteEdit.getText().toString();
		activity.submitComment(rating, note);
	}
}
