/*
 * Builds each row of the offer list from a ShopItem and reuses inflated rows through ViewHolder
 * tags. Each bind sets the seller name, the struck-through original price, the discounted price, a
 * read-only rating, the consumption count and a decoded thumbnail. It also attaches fresh
 * listeners that open either the offer detail or the seller's shop.
 */
package com.ui.main3;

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

class OffersAdapter extends BaseListAdapter {
final OffersListListener parentListener;
	OffersAdapter(OffersListListener parentListener, Context context, List<ShopItem> items) {
		super(context, items);
		this.parentListener = parentListener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only new rows inflate the layout and look up their views; recycled rows reuse the holder
		// stored as their tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.mian3_listitem2, null);
			holder = new ViewHolder(this);
			holder.tabcList = (LinearLayout) convertView
					.findViewById(R.id.tabc_list);
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.main3_listitem_llt);
			holder.title = (TextView) convertView.findViewById(R.id.item_title);
			holder.time = (TextView) convertView.findViewById(R.id.item_time);
			holder.newPrice = (TextView) convertView
					.findViewById(R.id.mevip_itemnow);
			holder.oldPrice = (TextView) convertView
					.findViewById(R.id.mevip_itemold);
			holder.ratingBar = (RatingBar) convertView
					.findViewById(R.id.ratingBar1);
			holder.count = (TextView) convertView.findViewById(R.id.mevip_count);
			holder.image = (ImageView) convertView
					.findViewById(R.id.mevip_itemimg);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ShopItem si = (ShopItem) list.get(position);
		// Listeners are replaced on every bind, so a recycled row never keeps a target from its
		// previous item.
		holder.itemLayout.setOnClickListener(new OfferItemClickListener(this, si));
		DecimalFormat df = new DecimalFormat("######0.00");
		holder.title.setText(si.getSellerName());
		holder.oldPrice.setText(" " + si.getRepairSum() + "元");
		holder.time.setText(si.getDetail());
		// setFlags replaces every flag on the TextView's paint with strike-through.
		holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		// discounted price = discount factor * original repair sum
		double money = Double.parseDouble(si.getDiscount())
				* Double.parseDouble(si.getRepairSum());
		// Example: a discount of "0.8" and a repair sum of "250" give 200.0, which is shown as
		// 200.00元.
		holder.newPrice.setText(df.format(Double.parseDouble(money + ""))
				+ "元");
		// cost is parsed as the star rating, and NoTouchListener makes the bar ignore touches.
		holder.ratingBar.setRating(Float.parseFloat(si.getCost()));
		holder.ratingBar.setOnTouchListener(new NoTouchListener(this));
		holder.count.setText("消费" + si.getConsumption() + "次");
		holder.tabcList.setOnClickListener(new ShopClickListener(this, si));
		holder.image.setImageBitmap(BitmapDecoder.decodeBase64Thumbnail(si
				.getPic()));
		return convertView;
	}
}
