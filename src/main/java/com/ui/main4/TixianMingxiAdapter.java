/*
 * List adapter showing each TixianRecord with apply time, amount and status, plus a processing
 * time for finished records, caching views in a TixianMingxiViewHolder tag.
 */
package com.ui.main4;

import com.adp.BaseListAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bean.TixianRecord;
import com.calvabex.hello.R;

import java.util.List;

class TixianMingxiAdapter extends BaseListAdapter {
	final TixianMingxiAty activity;

	TixianMingxiAdapter(TixianMingxiAty aty, Context context, List list) {
		super(context, list);
		activity = aty;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TixianMingxiViewHolder holder;
		// New rows are inflated and their five views looked up once; recycled rows reuse the
		// holder from their tag.
		if (convertView == null) {
			holder = new TixianMingxiViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.main4_tixian4_item, null);
			holder.tvProcessTime = (TextView) convertView.findViewById(R.id.tixian_mingxi_item_chulitime);
			holder.tvApplyTime = (TextView) convertView.findViewById(R.id.tixian_mingxi_item_shenqingtime);
			holder.tvStatus = (TextView) convertView.findViewById(R.id.tixian_mingxi_item_status);
			holder.tvAmount = (TextView) convertView.findViewById(R.id.tixian_mingxi_item_num);
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.tixian_mingxi_llt);
			convertView.setTag(holder);
		} else {
			holder = (TixianMingxiViewHolder) convertView.getTag();
		}
		TixianRecord item = (TixianRecord) list.get(position);
		// Status "2" shows the processing time and 提现成功; any other value blanks the time, which
		// also clears text left on a recycled row, and shows 处理中.
		if (item.getChustatus().equals("2")) {
			holder.tvProcessTime.setText("处理时间：" + item.getChutime());
			holder.tvStatus.setText("提现成功");
			
		} else {
			holder.tvProcessTime.setText("");
			holder.tvStatus.setText("处理中");
		}
		
		holder.tvApplyTime.setText("申请时间：" + item.getAddtime());
		holder.tvAmount.setText("提现金额：￥" + item.getQian());
		// A new click listener is attached on every bind, replacing the earlier one on a recycled
		// row.
		holder.itemLayout.setOnClickListener(new TixianMingxiItemClickListener(this));
		return convertView;
	}
}
