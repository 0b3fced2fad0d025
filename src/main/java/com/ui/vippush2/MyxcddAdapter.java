/*
 * List adapter for the order rows of MyxcddAty, created by MyxcddCallback over the activity's
 * orderList. Each row shows seller name, order number, time and amount with a 元 suffix, and a
 * review button appears only for orders whose ispinglun value is "0". The button's listener
 * captures the row's XCbean so tapping it opens the comment screen for that order.
 */
package com.ui.vippush2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.XCbean;
import com.calvabex.hello.R;

import java.util.List;

 class MyxcddAdapter extends BaseListAdapter {
	final MyxcddCallback owner;

	MyxcddAdapter(MyxcddCallback owner, Context context, List data) {
		super(context, data);
		this.owner = owner;
	}

	@Override
	public View getView(int index, View view, ViewGroup parent) {
		View convertView = view;
		MyxcddViewHolder holder;
		// A row is inflated and its child views cached in a holder stored as the tag only when no
		// recycled view is passed in; recycled rows take that holder back from the tag.
		if (convertView == null) {
			holder = new MyxcddViewHolder(MyxcddAdapter.this);
			convertView = owner.activity.getLayoutInflater().inflate(
					R.layout.vippush2_myxcddaty, null);
			holder.name = (TextView) convertView.findViewById(R.id.moneyde_item_name);
			holder.time = (TextView) convertView.findViewById(R.id.moneyde_item_time);
			holder.note = (TextView) convertView.findViewById(R.id.moneyde_item_note);
			holder.orderNo = (TextView) convertView.findViewById(R.id.moneyde_item_ddh);
			holder.commentButton = (Button) convertView.findViewById(R.id.moneyde_item_btn);
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.monde_llt);
			convertView.setTag(holder);
		} else {
			holder = (MyxcddViewHolder) convertView.getTag();
		}
		final XCbean bean = (XCbean) data.get(index);
		holder.name.setText(bean.getSellername());
		holder.orderNo.setText(bean.getDdh());
		holder.time.setText(bean.getAddtime());
		// The money string is shown as received with 元 appended, so "25" displays as "25元".
		holder.note.setText(bean.getMoney() + "元");
		// Visibility is set in both branches because a recycled row may still carry the previous
		// order's button state.
		if (bean.getIspinglun().equals("0")) {
			holder.commentButton.setVisibility(View.VISIBLE);
		} else {
			holder.commentButton.setVisibility(View.GONE);
		}

		// 设置按钮监听
		holder.commentButton.setOnClickListener(new ReviewButtonClickListener(MyxcddAdapter.this,bean));
		return convertView;
	}
}
