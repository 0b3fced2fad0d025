/*
 * Consumes every touch it receives by returning true, so no touch passes on to other handlers; its
 * Vipdetail is not read here.
 */
package com.ui.vippush2;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener2
	implements android.view.View.OnTouchListener {
	final Vipdetail detail;

	ConsumeTouchListener2(Vipdetail detail) {
		this.detail = detail;
	}

	@Override
	public boolean onTouch(View paramView, MotionEvent motionEvent) {
		return true;
	}
}
