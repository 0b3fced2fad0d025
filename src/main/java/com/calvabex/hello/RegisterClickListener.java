/*
 * Opens RegisterAty from LoginAty; unlike the LogoActivity listeners, it leaves the login screen
 * open underneath.
 */
package com.calvabex.hello;

import android.view.View;

class RegisterClickListener implements View.OnClickListener {
	final LoginAty activity;
	RegisterClickListener(LoginAty activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		activity.openActivity(RegisterAty.class);
	}

}
