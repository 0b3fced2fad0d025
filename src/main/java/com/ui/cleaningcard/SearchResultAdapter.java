/*
 * Binds ShopItem search results to list rows, reusing inflated rows through a
 * SearchResultViewHolder stored as the view tag. Each bind formats the distance, fills the sales
 * and title text, and decodes the base64 picture. It also makes the rating bar read-only and
 * attaches a click handler that opens that row's shop detail.
 */
package com.ui.cleaningcard;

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

import java.text.DecimalFormat;
import java.util.List;

class SearchResultAdapter extends BaseListAdapter {
	

	SearchResultAdapter(SearchCallback searchCallback, Context context,
			List results) {
		super(context, results);
		this.callback=searchCallback;
	}

	final SearchCallback callback;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// 加载视图
		SearchResultViewHolder holder;
		// Views are looked up only when a row is first inflated; recycled rows reuse the holder's
		// references.
		if (convertView == null) {
			holder = new SearchResultViewHolder(this);

			convertView = LayoutInflater.from(context).inflate(
					R.layout.main1_vip_ltem, null);

			// 加载视图上的组件
			holder.costView = (TextView) convertView
					.findViewById(R.id.vipitem_cost);
			holder.detailView = (TextView) convertView
					.findViewById(R.id.vipitem_detail);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.vipitem_name);
			holder.distanceView = (TextView) convertView
					.findViewById(R.id.vipitem_juli);
			holder.nowPriceView = (TextView) convertView
					.findViewById(R.id.vipitem_now);
			holder.oldPriceView = (TextView) convertView
					.findViewById(R.id.vipitem_old);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.vipitem_img);
			holder.ratingBar = (RatingBar) convertView
					.findViewById(R.id.ratingBar1);
			holder.tagsLayout = (LinearLayout) convertView
					.findViewById(R.id.vipitemlt);

			// 注册视图持有者
			convertView.setTag(holder);
		} else {
			holder = (SearchResultViewHolder) convertView.getTag();
		}

		ShopItem seller = (ShopItem) items.get(position);
		holder.ratingBar.setOnTouchListener(new RatingTouchListener(this));
		// The rating may be a decimal string such as "4.5".
		holder.ratingBar.setRating(Float.parseFloat(seller.getRating()));
		holder.costView.setText("已售：" + seller.getSalesCount());
		holder.detailView.setText("[" + seller.getCounty() + "]"
				+ seller.getTitle());
		holder.nameView.setText(seller.getSellerName());
		// Distance arrives in metres and is shown in km with two decimals, so "1500" gives
		// "1.50km". The text is also written to the activity's keyword field, so that field holds
		// the value of the row bound last.
		float keyword1 = Float.parseFloat(seller.getDistance()) / 1000;
		DecimalFormat df = new DecimalFormat("0.00");
		callback.activity.keyword = df.format(keyword1);
		holder.distanceView.setText(callback.activity.keyword + "km");
		// The price cells do not use the item's prices: the current one reads as a free wash, and
		// the old one stays empty with strike-through set on its paint.
		holder.nowPriceView.setText("免费洗车");
		holder.oldPriceView.setText("");
		holder.oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		holder.imageView.setImageBitmap(BitmapDecoder
		 .decodeBase64ThumbnailSmall(seller.getPic()));
		// Listeners are recreated on every bind, so a recycled row opens its current item.
		holder.tagsLayout.setOnClickListener(new SearchItemClickListener(this, seller));
		return convertView;
	}
}
