/*
 * Builds one list row per saved address, filling three text views with the name, phone and detail
 * of the ShopItem at that position.
 */
package com.ui.main2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.calvabex.hello.R;
import com.bean.ShopItem;

import java.util.List;

class AddressListAdapter extends BaseListAdapter {

	final AddressListResponseListener owner;

	AddressListAdapter(AddressListResponseListener owner, Context context, List list) {
		super(context, list);
		this.owner = owner;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused, so every call inflates a new row.
		View view = LayoutInflater.from(context).inflate(R.layout.main2_selsectads_item, null);
		TextView v1 = (TextView) view.findViewById(R.id.jfshop_textView1);
		TextView v2 = (TextView) view.findViewById(R.id.jfshop_textView2);
		TextView v3 = (TextView) view.findViewById(R.id.jfshop_textView3);
		// Every element of the list must be a ShopItem, or this cast throws.
		ShopItem item = (ShopItem) list.get(position);
		v1.setText(item.getName());
		v2.setText(item.getPhone());
		v3.setText(item.getDetail());
		return view;
	}

}
