/*
 * Turns each ShopItem in the list into a row showing its title and its price field;
 * ShopDetailCallback fills these items with review text and creation times, so each row reads as a
 * review and its date.
 */
package com.ui.main1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;

import java.util.List;

class LoveCarAdapter extends BaseListAdapter{
	final ShopDetailCallback owner;
	LoveCarAdapter(ShopDetailCallback owner,Context context,List list){
		super(context,list);
		this.owner=owner;
	}

		@Override
		public View getView(int arg0, View arg1, ViewGroup arg2) {
			View view=LayoutInflater.from(context).inflate(R.layout.main4_mylovecar_item, null);
			TextView date=(TextView) view.findViewById(R.id.mylove_item_text);
			TextView title=(TextView) view.findViewById(R.id.mylove_item_text1);
			ShopItem item=(ShopItem) list.get(arg0);
			title.setText(item.getTitle());
			// The view named date receives getPrice(), which holds the createtime value.
			date.setText(item.getPrice());
			return view;
		}
}
