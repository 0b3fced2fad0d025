/*
 * Renders each row of a list adapter. Every call inflates a fresh row layout and fills three text
 * views from the ShopItem at that position, so ShopItem fields carry the address data.
 */
package com.ui.main2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;

import java.util.List;

class AddressAdapter extends BaseListAdapter{
	final DeleteResponseListener owner;
	AddressAdapter(DeleteResponseListener owner, Context context, List list) {
		super(context, list);
		this.owner = owner;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = LayoutInflater.from(context).inflate(R.layout.main2_selsectads_item, null);
		TextView nameView = (TextView) view.findViewById(R.id.jfshop_textView1);
		TextView phoneView = (TextView) view.findViewById(R.id.jfshop_textView2);
		TextView adreView = (TextView) view.findViewById(R.id.jfshop_textView3);
		
		// Address rows keep the recipient name in title, the phone in now-price and the address
		// text in number. BuyRequest sends the same mapping to the server.
		ShopItem item = (ShopItem) list.get(position);
		nameView.setText(item.getTitle());
		phoneView.setText(item.getNowPrice());
		adreView.setText(item.getNumber());
		return view;
	}

}
