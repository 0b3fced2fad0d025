/*
 * List adapter showing each CleaningCardUseBean as shop name, licence plate and add time, with
 * views cached in a MyCleaningCardViewHolder kept as the row tag.
 */
package com.ui.main4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.CleaningCardUseBean;
import com.calvabex.hello.R;

import java.util.List;

class MyCleaningCardAdapter extends BaseListAdapter {
	final MyCleaningCardAty activity;

	MyCleaningCardAdapter(MyCleaningCardAty aty, Context context, List list) {
		super(context, list);
		this.activity=aty;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyCleaningCardViewHolder holder;
		// Only a new row is inflated and looked up; recycled rows get the holder from their tag,
		// so every row must have been made here.
		if (convertView == null) {
			holder = new MyCleaningCardViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.main4_cleaningcard_item, null);
			holder.tvShopName = (TextView) convertView.findViewById(R.id.cleaningcard_shop_name);
			holder.tvUseTime = (TextView) convertView.findViewById(R.id.cleaningcard_shop_usetime);
			holder.tvCardNum = (TextView) convertView.findViewById(R.id.cleaningcard_shop_cardnum);
			convertView.setTag(holder);
		} else {
			holder = (MyCleaningCardViewHolder) convertView.getTag();
		}
		CleaningCardUseBean item = (CleaningCardUseBean) list.get(position);
		
		holder.tvShopName.setText(item.getSellername());
		// The card number view shows the plate, and the use time view shows addtime.
		holder.tvCardNum.setText(item.getLicenseplate());
		holder.tvUseTime.setText(item.getAddtime());

		return convertView;
	}
}
