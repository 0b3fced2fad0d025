/*
 * List adapter that builds one row per ShopItem for ShopVipAty: name, current price,
 * struck-through original price, a read-only star rating, purchase count and thumbnail. Rows are
 * recycled through a ShopVipViewHolder kept as the view tag. Each row's layout opens details
 * through ShopVipItemClick.
 */
package com.ui.main1;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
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

/**
 * 洗车卡类型明细的适配器
 * 
 */
class ShopVipAdapter extends BaseListAdapter {
	final ShopVipAty aty;

	public ShopVipAdapter(ShopVipAty shopVipAty, ShopVipAty context,
			List data) {
		this.aty = shopVipAty;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ShopVipViewHolder holder;

		// A new row is inflated and its child views are looked up once, while a recycled row
		// reuses the holder stored in its tag.
		if (convertView == null) {
			// 获取
			holder = new ShopVipViewHolder(this);
			convertView = ((Activity) context).getLayoutInflater().inflate(
					R.layout.mevip_item, null);

			holder.title = (TextView) convertView
					.findViewById(R.id.mevip_itemtitle);
			holder.nowPrice = (TextView) convertView
					.findViewById(R.id.mevip_itemnow);
			holder.oldPrice = (TextView) convertView
					.findViewById(R.id.mevip_itemold);

			holder.ratingBar = (RatingBar) convertView
					.findViewById(R.id.ratingBar1);

			holder.image = (ImageView) convertView
					.findViewById(R.id.mevip_itemimg);

			holder.count = (TextView) convertView
					.findViewById(R.id.mevip_count);

			convertView.setTag(holder);
		} else {
			holder = (ShopVipViewHolder) convertView.getTag();
		}

		holder.title.setText(((ShopItem) data.get(position)).getName());
		holder.nowPrice.setText("现价：" + ((ShopItem) data.get(position)).getNowPrice()
				+ "元");
		holder.oldPrice.setText("原价：" + ((ShopItem) data.get(position)).getOldPrice()
				+ "元");
		// setFlags replaces the paint's flags with strike-through only, so the old price is drawn
		// crossed out.
		holder.oldPrice.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG);

		// 设置ratingBar不接受触摸
		holder.ratingBar.setOnTouchListener(new ConsumeTouchListener3(this));

		// Position in selectedItems must match position in data; ShopVipResponse fills both in the
		// same loop.
		Bitmap bitmap = BitmapDecoder.decodeBase64Thumbnail(aty.selectedItems
				.get(position));
		holder.image.setImageBitmap(bitmap);
		// The item's cost string is parsed as the star rating, so it must be numeric text such as
		// "4.5".
		holder.ratingBar.setRating(Float.parseFloat(((ShopItem) data.get(position)).getCost()));
		holder.count.setText("购买" + ((ShopItem) data.get(position)).getConsumption() + "次");
		LinearLayout llt = (LinearLayout) convertView
				.findViewById(R.id.mevip_itemllt);
		final ShopItem item = (ShopItem) data.get(position);
		llt.setOnClickListener(new ShopVipItemClick(this,item));
		return convertView;
	}
}
