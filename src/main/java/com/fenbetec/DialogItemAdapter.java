/*
 * Wheel adapter for AddressDialog that shows a string list through the item_birth_year layout,
 * with the text placed in its tempValue view. It keeps the list by reference, so its count and
 * item texts follow later changes the dialog makes to that list.
 */
package com.fenbetec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calvabex.hello.R;
import com.fenbetec.adapters.WheelTextAdapter;

import java.util.ArrayList;

class DialogItemAdapter extends WheelTextAdapter {
	final AddressDialog dialog;
	ArrayList<String> items;

	protected DialogItemAdapter(AddressDialog dialog, Context context, ArrayList items,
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
		// String.valueOf turns a null entry into the text "null" instead of throwing.
		return new StringBuilder(String.valueOf(items.get(index))).toString();
	}
	
}
