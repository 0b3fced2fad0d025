/*
 * Adapter that binds the ShopItem results of a VipsearckAty search, created by
 * SearchResponseCallback over the activity's results list. Each row shows sold count,
 * county-prefixed title, seller name, distance in km, current and struck-through old price, a
 * thumbnail from BitmapDecoder and a rating bar that ignores touches. Tapping a row opens
 * Vipdetail through VipItemClickListener2.
 */
package com.ui.vippush2;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.util.BitmapDecoder;

import java.util.List;

 class VipListAdapter2 extends BaseListAdapter {
	final SearchResponseCallback owner;

	VipListAdapter2(SearchResponseCallback owner, Context context,
			List data) {
		super(context, data);
		this.owner = owner;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		VipViewHolder holder = null;
		// A row is inflated only when nothing is recycled; otherwise the holder stored as the tag
		// gives the cached child views.
		if (view == null) {
			holder = new VipViewHolder(VipListAdapter2.this);
			view = LayoutInflater.from(context).inflate(
					R.layout.main1_vip_ltem, null);
			holder.sold = (TextView) view.findViewById(R.id.vipitem_cost);
			holder.detail = (TextView) view.findViewById(R.id.vipitem_detail);
			holder.name = (TextView) view.findViewById(R.id.vipitem_name);
			holder.distance = (TextView) view.findViewById(R.id.vipitem_juli);
			holder.nowPrice = (TextView) view.findViewById(R.id.vipitem_now);
			holder.oldPrice = (TextView) view.findViewById(R.id.vipitem_old);
			holder.image = (ImageView) view.findViewById(R.id.vipitem_img);
			holder.ratingBar = (RatingBar) view.findViewById(R.id.ratingBar1);
			holder.itemLayout = (LinearLayout) view.findViewById(R.id.vipitemlt);
			// 设置tag
			view.setTag(holder);
		} else {
			holder = (VipViewHolder) view.getTag();
		}

		final ShopItem bean = (ShopItem) data.get(position);
		// ConsumeTouchListener swallows touches so the rating bar only displays the score.
		holder.ratingBar.setOnTouchListener(new ConsumeTouchListener(VipListAdapter2.this));
		// Score may be a decimal string such as "4.5". An empty one throws NumberFormatException.
		holder.ratingBar.setRating(Float.parseFloat(bean.getScore()));
		holder.sold.setText("已售：" + bean.getSold());
		// The county is bracketed before the title, so county A and title B show as "[A]B".
		holder.detail.setText("[" + bean.getCounty() + "]" + bean.getTitle());
		holder.name.setText(bean.getSellerName());
		// juli is divided by 1000 as a float, so "1500" shows as "1.5km" and "800" as "0.8km"; a
		// non-numeric juli throws NumberFormatException.
		holder.distance.setText(Float.parseFloat(bean.getDistance()) / 1000
				+ "km");
		holder.nowPrice.setText("￥" + bean.getNewPrice() + "元");
		holder.oldPrice.setText("门市价：￥" + bean.getOldPrice() + "元");
		holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		// The thumbnail is decoded from pic on every bind, not cached in the holder.
		holder.image.setImageBitmap(BitmapDecoder
				.decodeBase64ThumbnailSmall(bean.getPic()));
		// A new listener per bind keeps a recycled row's click tied to the item it now shows.
		holder.itemLayout.setOnClickListener(new VipItemClickListener2(VipListAdapter2.this,bean));
		return view;
	}


}
