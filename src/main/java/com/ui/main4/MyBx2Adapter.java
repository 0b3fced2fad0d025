/*
 * List adapter that renders each ShopItem as a row of name, premium and amount, reusing row views
 * through a MyBx2ViewHolder kept as the view tag.
 */
package com.ui.main4;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;

import java.util.List;

class MyBx2Adapter extends BaseListAdapter {
	final MyBx2ResponseListener listener;
	
	MyBx2Adapter(MyBx2ResponseListener listener,  Context context, List list) {
		super(context, list);
		this.listener=listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyBx2ViewHolder holder;
		// A fresh row is inflated and its three TextViews looked up once and cached in the holder;
		// recycled rows take the holder back from their tag.
		if (convertView == null) {
			holder = new MyBx2ViewHolder(this);
			// The context is cast to Activity to reach its inflater, so this adapter must be built
			// with an Activity context.
			convertView = ((Activity)context).getLayoutInflater().inflate(
					R.layout.main4_mybx2_item, null);

			holder.tvName = (TextView) convertView.findViewById(R.id.mybx2_name);

			holder.tvPremium = (TextView) convertView.findViewById(R.id.mybx2_jine);

			holder.tvCoverage = (TextView) convertView.findViewById(R.id.mybx2_ed);

			convertView.setTag(holder);
		} else {
			holder = (MyBx2ViewHolder) convertView.getTag();
		}

		holder.tvName.setText(((ShopItem) list.get(position)).getName());
		holder.tvPremium.setText(((ShopItem) list.get(position)).getPremium() + "元");
		holder.tvCoverage.setText("保险额度：" + ((ShopItem) list.get(position)).getAmount() + "元");
		return convertView;
	}

}
