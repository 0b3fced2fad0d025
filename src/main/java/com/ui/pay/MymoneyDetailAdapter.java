/*
 * Turns each coin-detail record into a list row showing title, time and a note. The note's wording
 * and amount depend on the record's moneytype, businesstype and status. Rows are recycled through
 * a view holder stored in the row's tag.
 */
package com.ui.pay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.MyjyjlBean;
import com.calvabex.hello.R;

import java.util.List;

/**
 * 我的金币明细adapter
 */
class MymoneyDetailAdapter extends BaseListAdapter {
	final MymoneyDetailCallback callback;

	MymoneyDetailAdapter(MymoneyDetailCallback callback, Context context, List data) {
		super(context, data);
		this.callback = callback;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MymoneyDetailViewHolder holder = null;
		// A new row is inflated and its views are looked up only once. Recycled rows reuse the
		// holder from their tag, so the tag must always hold a MymoneyDetailViewHolder.
		if (convertView == null) {
			holder = new MymoneyDetailViewHolder(this);
			// Inflates through the activity held by the callback, with no parent, so the row takes
			// no layout params from the list.
			convertView = callback.aty.getLayoutInflater().inflate(
					R.layout.mymoneyde_item, null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.moneyde_item_name);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.moneyde_item_time);
			holder.noteView = (TextView) convertView
					.findViewById(R.id.moneyde_item_note);
			convertView.setTag(holder);
		} else {
			holder = (MymoneyDetailViewHolder) convertView.getTag();
		}
		MyjyjlBean bean = (MyjyjlBean) data.get(position);
		holder.nameView.setText(bean.getTitle());
		holder.timeView.setText(bean.getAddtime());
		// Calls equals on moneytype, businesstype and status, so all three must be non-null.
		// Purchases show totalmoney and other types show money. For example, moneytype "1",
		// businesstype "购买商品" and status "0" give "未支付 12元" when totalmoney is 12.
		if (bean.getMoneytype().equals("1")) {
			if (bean.getBusinesstype().equals("购买商品")) {
				if (bean.getStatus().equals("0"))
					holder.noteView.setText("未支付 " + bean.getTotalmoney() + "元");
				else
					holder.noteView.setText("支出 " + bean.getTotalmoney() + "元");
			} else {
				// For non-purchase records the unpaid case is status "1", not "0" as for
				// purchases.
				if (bean.getStatus().equals("1"))
					holder.noteView.setText("未支付 + " + bean.getMoney() + "元");
				else
					holder.noteView.setText("收入 " + bean.getMoney() + "元");
			}
		} else {
			// Any moneytype other than "1" lands here. Paid non-purchase records read "支出", not
			// "收入".
			if (bean.getBusinesstype().equals("购买商品")) {
				if (bean.getStatus().equals("0"))
					holder.noteView.setText("未支付 - " + bean.getTotalmoney() + "元");
				else
					holder.noteView.setText("支出 " + bean.getTotalmoney() + "元");
			} else {
				if (bean.getStatus().equals("1"))
					holder.noteView.setText("未支付 - " + bean.getMoney() + "元");
				else
					holder.noteView.setText("支出 " + bean.getMoney() + "元");
			}
		}
		return convertView;
	}

}
