/*
 * Row adapter for the other services shown under a service detail. It inflates a row once and
 * caches its views in a ServiceItemHolder stored as the row's tag. On every call it rebinds the
 * item's name, note, prices, top badge and image. The pay count, seller text, type label and
 * distance come from the detail activity rather than the item, so every row repeats the values of
 * the service being viewed. Clicking a row opens another detail screen for that item.
 */
package com.ui.kkserve;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.KkseverdetailBean;
import com.calvabex.hello.R;
import com.util.ImageLoader;

import java.util.List;

class OtherServiceAdapter extends BaseListAdapter {
	final kkservedetailAty activity;

	/**
	 * data is untyped; getView casts each element to KkseverdetailBean, so any other element type
	 * fails there.
	 */
	OtherServiceAdapter(kkservedetailAty activity, Context context, List data) {
		super(context, data);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ServiceItemHolder holder;
		// A recycled row already carries its holder as a tag, so the view lookups run only when a
		// row is first inflated.
		if (convertView == null) {

			convertView = activity.getLayoutInflater().inflate(
					R.layout.kkserverlist_item, null);
			holder = new ServiceItemHolder(this);
			holder.image = (ImageView) convertView
					.findViewById(R.id.kkserverlist_item_img);
			holder.title = (TextView) convertView
					.findViewById(R.id.kkserverlist_item_title);
			holder.note = (TextView) convertView
					.findViewById(R.id.kkserverlist_item_note);
			holder.money = (TextView) convertView
					.findViewById(R.id.kkserverlist_item_money);
			holder.oldPrice = (TextView) convertView
					.findViewById(R.id.kkserverlist_item_old);
			holder.payCount = (TextView) convertView
					.findViewById(R.id.kkserverlist_item_num);
			holder.topBadge = (TextView) convertView
					.findViewById(R.id.kkserverlist_item_zhiding);
			holder.seller = (TextView) convertView
					.findViewById(R.id.kkserverlist_item_seller);
			holder.type = (TextView) convertView
					.findViewById(R.id.kkserverlist_item_type);
			holder.distance = (TextView) convertView
					.findViewById(R.id.kkserverlist_item_juli);
			holder.layout = (LinearLayout) convertView
					.findViewById(R.id.kkserverlist_item_llt);

			convertView.setTag(holder);
		} else {
			holder = (ServiceItemHolder) convertView.getTag();
		}

		final KkseverdetailBean bean = (KkseverdetailBean) data.get(position);

		holder.title.setText(bean.getName());
		holder.note.setText(bean.getNote());
		if (bean.getNowprice() != null) {
			holder.money.setText("\uffe5" + bean.getNowprice());
		} else {
			holder.money.setText("\u6682\u65e0");
		}

		holder.oldPrice.setText("\u539f\u4ef7\uffe5" + bean.getOldprice());
		holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置字体从中间穿过
		holder.payCount.setText(activity.collectFlag + "\u4eba\u4ed8\u6b3e");

		// Any stick value other than "0" shows the badge; a null stick throws NullPointerException
		// here.
		if (bean.getStick().equals("0")) {
			holder.topBadge.setVisibility(View.GONE);
		} else {
			holder.topBadge.setVisibility(View.VISIBLE);
		}
		holder.seller.setText(activity.sellerAddress);
		// A null or empty type hides the label with INVISIBLE, so it still keeps its space in the
		// row.
		if (activity.carWashType != null && !activity.carWashType.equals("")) {
			holder.type.setVisibility(View.VISIBLE);
			holder.type.setText(activity.carWashType);
		} else {
			holder.type.setVisibility(View.INVISIBLE);
		}

		holder.distance.setText(activity.distance);

		// Image URL is the base URL plus the item's relative path.
		String imgUrl = activity.getString(R.string.base_urlnew)
				+ bean.getImg();// 图片路径
		ImageLoader.loadImage(imgUrl, context, holder.image);

		// A new listener is set on every bind, so a recycled row opens the item it now shows
		// rather than the one it first displayed.
		holder.layout.setOnClickListener(new ServiceItemClickListener(this,
				bean));
		return convertView;
	}
}
