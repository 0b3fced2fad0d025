/*
 * Back button for the add-address screen: it reports result code 1 to the caller and closes the
 * activity.
 */
package com.ui.main2;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
	BackClickListener(AddtaddressAty aty){
		this.aty = aty;
	}
	final AddtaddressAty aty;
	@Override
	public void onClick(View arg0)
	{
		aty.setResult(1);
		aty.finish();
	}
}
