/*
 * Click handler that copies the phone number currently shown in the order-detail screen's spView,
 * reading the text only at click time.
 */
package com.ui.main4;

import android.view.View;

import com.app.kkcarApp;

class CopyPhoneClickListener implements View.OnClickListener {
	
	final MyshopdeDetailListener parent;
	
	CopyPhoneClickListener(MyshopdeDetailListener parent) {
		this.parent=parent;
	}
	@Override
	public void onClick(View v) {
		//交给kkcarApp处理spView中的电话号码
		 kkcarApp.copyText(parent.activity, parent.activity.spView.getText().toString());
		
	}

}
