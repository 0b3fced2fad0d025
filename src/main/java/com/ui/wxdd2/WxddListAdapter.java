/*
 * Adapter that renders the order list. Each row shows a title, a time and an amount line, and a
 * click on its container opens that order's detail. A row is inflated only when no recycled view
 * is passed in, and its child views are cached in a WxddItemHolder tag.
 */
package com.ui.wxdd2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.WxddBean;
import com.calvabex.hello.R;

import java.util.List;

class WxddListAdapter extends BaseListAdapter {
	final MywxddListCallback callback;

	WxddListAdapter(MywxddListCallback callback, Context context, List arraylist) {
		super(context, arraylist);
		this.callback = callback;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WxddItemHolder holder = null;
		if (convertView == null) {
			holder = new WxddItemHolder(this);
			convertView = callback.activity.getLayoutInflater().inflate(R.layout.mywxddaty_item1, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.moneyde_item_name);
			holder.timeView = (TextView) convertView.findViewById(R.id.moneyde_item_time);
			holder.noteView = (TextView) convertView.findViewById(R.id.moneyde_item_note);
			holder.llt = (LinearLayout) convertView.findViewById(R.id.monde_llt);
			convertView.setTag(holder);
		} else {
			holder = (WxddItemHolder) convertView.getTag();
		}
		// The position indexes the list given to the constructor, which is the activity's
		// orderList.
		WxddBean bean = (WxddBean) dataList.get(position);
		holder.nameView.setText(bean.getTitle());
		holder.timeView.setText(bean.getAddtime());
		// Status "1" shows the unpaid label and every other status shows the spent label; for
		// example, a money value of 120 with status "2" gives "支出 120元".
		if (bean.getStatus().equals("1")) {
			holder.noteView.setText("未支付  " + bean.getMoney() + "元");
		} else {
			holder.noteView.setText("支出 " + bean.getMoney() + "元");
		}
		// A new listener is set on every bind, so a recycled row opens the order it currently
		// shows, not the one it showed first.
		holder.llt.setOnClickListener(new WxddItemClickListener(this, bean));
		return convertView;
	}
}
