/*
 * Feeds a list of values to a wheel for SimpleAddressDialog, drawing each item with the
 * item_birth_year layout and its tempValue view; the three trailing int arguments pass unchanged
 * to WheelTextAdapter.
 */
package com.fenbetec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calvabex.hello.R;
import com.fenbetec.adapters.WheelTextAdapter;

import java.util.ArrayList;

class ListWheelAdapter extends WheelTextAdapter {
    final SimpleAddressDialog picker;
    ArrayList<String> items;

    protected ListWheelAdapter(SimpleAddressDialog d, Context context, ArrayList array, int i, int j, int k) {
        super(context, R.layout.item_birth_year, 0, i, j, k);
        picker = d;
        items = array;
        setItemTextResource(R.id.tempValue);
    }

    @Override
	public int getItemsCount() {
        return items.size();
    }

    @Override
	protected CharSequence getItemText(int i) {
        // String.valueOf turns a null item into the text "null".
        return (new StringBuilder(String.valueOf(items.get(i)))).toString();
    }

	@Override
	public View getItem(int i, View view, ViewGroup viewgroup) {
		return super.getItem(i, view, viewgroup);
	}
}
