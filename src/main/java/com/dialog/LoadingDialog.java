/*
 * Builds the dialog in the constructor and keeps the message view, so setMessage can change the
 * text before or while it shows.
 */
package com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.calvabex.hello.R;

/**
 * The "loading" dialog shown while a request is under way: a spinner and a message.
 */
public class LoadingDialog extends Dialog {
	private final TextView messageView;

	public LoadingDialog(Context context) {
		super(context);
		// Must come before setContentView; Android rejects feature requests once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.infra_loading_dialog);
		messageView = (TextView) findViewById(R.id.infra_loading_message);
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}
}
