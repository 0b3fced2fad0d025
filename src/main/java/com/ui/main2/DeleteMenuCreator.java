/*
 * Builds the swipe menu shown on each address row: one item with a solid colour background, a
 * delete icon and a width taken from activity.dpToPx(90).
 */
package com.ui.main2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.Menu.SwipeMenu;
import com.Menu.SwipeMenuCreator;
import com.Menu.SwipeMenuItem;
import com.calvabex.hello.R;

class DeleteMenuCreator implements SwipeMenuCreator{
	final SelsectaddressAty activity;
	DeleteMenuCreator(SelsectaddressAty activity){
		this.activity = activity;
	}

	@Override
	public void create(SwipeMenu menu) {
		SwipeMenuItem openItem = new SwipeMenuItem(activity.getApplicationContext());
		openItem.setBackground(new ColorDrawable(Color.rgb(0xF9,0x3F, 0x25)));
		openItem.setWidth(activity.dpToPx(90));
		openItem.setIcon(R.drawable.ic_delete);
		// This is the only item added, so the click listener sees it as menu position 0.
		menu.addMenuItem(openItem);
	}
}
