/*
 * Binds a list of strings to rows in the address dialog's province and city lists, inflating
 * item_selectaddress for each row and writing the string into its tempValue TextView.
 */
package com.fenbetec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.calvabex.hello.R;

import java.util.ArrayList;

class AddressAdapter extends BaseListAdapter {

	final AddressDialog2 dialog;

	public AddressAdapter(AddressDialog2 address2, Context context, ArrayList array) {
		dialog = address2;
		this.context = context;
		this.list = array;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is never reused.
		View view = LayoutInflater.from(dialog.context).inflate(
				R.layout.item_selectaddress, null);
		TextView tv = (TextView) view.findViewById(R.id.tempValue);
		String s = (String) list.get(position);
		tv.setText(s);
		return view;
	}

}
