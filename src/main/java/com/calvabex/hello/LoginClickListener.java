/*
 * Opens LoginAty from LogoActivity and finishes LogoActivity, so it is dropped from the back
 * stack.
 */
package com.calvabex.hello;

import android.content.Intent;
import android.view.View;

class LoginClickListener implements View.OnClickListener{
	final LogoActivity activity;
	LoginClickListener(LogoActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, LoginAty.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
