/*
 * Wheel adapter for BirthDialog, identical in behaviour to DialogItemAdapter: it shows a string
 * list through the item_birth_year layout and its tempValue view. It keeps the list by reference,
 * so the count and texts track later changes to it.
 */
package com.fenbetec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calvabex.hello.R;
import com.fenbetec.adapters.WheelTextAdapter;

import java.util.ArrayList;

class PanelItemAdapter extends WheelTextAdapter {
	final BirthDialog dialog;
	ArrayList<String> items;

	protected PanelItemAdapter(BirthDialog dialog, Context context, ArrayList items,
			int current, int selectSize, int normalSize) {
		super(context, R.layout.item_birth_year, 0, current, selectSize, normalSize);
		this.dialog = dialog;
		this.items = items;
		this.setItemTextResource(R.id.tempValue);
	}
	
	@Override
	public int getItemsCount() {
		return items.size();
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		View view = super.getItem(index, cachedView, parent);
		return view;
	}

	@Override
	protected CharSequence getItemText(int index) {
		// A null entry is shown as the text "null".
		return new StringBuilder(String.valueOf(items.get(index))).toString();
	}
	
}
