/*
 * List adapter for VipAty's card lists that shows one card image per ShopItem. Each image is
 * loaded from base_urlnew plus the item's cardImg through the app's shared Volley queue. mode
 * picks the fallback drawable: 1 uses card_defalt, and any other value uses card_defalt1. Rows
 * whose id is "ceshi" load no image.
 */
package com.ui.main1;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.adp.BaseListAdapter;
import com.android.volley.RequestQueue;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.image.ImageLoadTask;
import com.calvabex.hello.R;

import java.util.List;

/**
 * 洗车卡列表的适配器
 * 
 */
class VipAdapter extends BaseListAdapter {

	final VipAty aty;

	int mode;

	RequestQueue queue;

	public VipAdapter(VipAty vipAty, VipAty context, List data, int mode) {
		this.aty = vipAty;
		this.context = context;
		this.data = data;
		this.mode = mode;
		this.queue = kkcarApp.getInstance().getRequestQueue();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VipImageHolder holder;

		// A recycled row reuses the VipImageHolder stored as its tag.
		if (convertView == null) {
			holder = new VipImageHolder(aty);
			convertView = ((Activity) context).getLayoutInflater().inflate(
					R.layout.expandablelistview_parent_list, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.expandableListView_parent_img);

			convertView.setTag(holder);
		} else {
			holder = (VipImageHolder) convertView.getTag();
		}

		if (!((ShopItem) data.get(position)).getId().equals("ceshi")) {
			if (mode == 1) {

				new ImageLoadTask(context.getString(R.string.base_urlnew)
						+ ((ShopItem) data.get(position)).getCardImg(),
						holder.image, queue, R.drawable.card_defalt).load();

			} else {
				// 图片下载
				new ImageLoadTask(context.getString(R.string.base_urlnew)
						+ ((ShopItem) data.get(position)).getCardImg(),
						holder.image, queue, R.drawable.card_defalt1).load();

			}
		}

		// 最后一项时处理队列
		if (position == data.size() - 1) {
			// The queue is started when the last position is bound; with three items that is
			// position 2.
			queue.start();
		}

		return convertView;
	}
}
