/*
 * List adapter for MyBx's ShopItems that shows each item's brand and name and makes the row's
 * addcar_city1 layout open MyBx2 for that item.
 */
package com.ui.main4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;

import java.util.List;

class MyBxAdapter extends BaseListAdapter {
	final MyBxResponseListener listener;
	MyBxAdapter(MyBxResponseListener listener, Context context, List list) {
		super(context, list);
		this.listener=listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored and a new row is inflated on each call, so every bind looks up
		// its views again and attaches a click listener for the current item.
		convertView = LayoutInflater.from(context).inflate(
				R.layout.main4_mylovecar_item, null);

		TextView plate = (TextView) convertView.findViewById(R.id.mylove_item_text);
		TextView carName = (TextView) convertView.findViewById(R.id.mylove_item_text1);

		LinearLayout carBrand = (LinearLayout) convertView.findViewById(R.id.addcar_city1);

		ShopItem item = (ShopItem) list.get(position);
		plate.setText(item.getBrand());
		carName.setText(item.getName());
		carBrand.setOnClickListener(new MyBxItemClickListener(this,item));
		return convertView;
	}
}
