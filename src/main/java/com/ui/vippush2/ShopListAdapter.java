/*
 * Adapter for ShopAllAty's shop list that binds ShopItem rows and picks image source and click
 * target by the item's type string. xiche rows decode pic with BitmapDecoder, passing the
 * application's bitmapList, and open Vipdetail. fuwu and shangcheng rows load pic as a path after
 * the base_urlnew string and open kkservedetailAty or ShopingdetailAty. Any other type hides the
 * image and gets a listener that does nothing; rows are inflated once and reused through a cached
 * holder.
 */
package com.ui.vippush2;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.util.BitmapDecoder;
import com.util.ImageLoader;

import java.util.List;

 class ShopListAdapter extends BaseListAdapter {
	final ShopAllAty activity;

	ShopListAdapter(ShopAllAty that, Context context, List data) {
		super(context, data);
		this.activity = that;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View convertView = view;
		ShopViewHolder holder;
		// A null convertView means no recycled row is available, so one is inflated and its holder
		// stored as the tag.
		if (convertView == null) {
			holder = new ShopViewHolder(ShopListAdapter.this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.shopallaty_item, null);
			holder.title = (TextView) convertView
					.findViewById(R.id.shoplist_item_title);
			holder.money = (TextView) convertView
					.findViewById(R.id.shoplist_item_money);
			holder.oldPrice = (TextView) convertView
					.findViewById(R.id.shoplist_item_old);
			holder.image = (ImageView) convertView
					.findViewById(R.id.shoplist_item_img);
			holder.itemLayout = (LinearLayout) convertView
					.findViewById(R.id.shoplist_item_llt);
			// 设置tag
			convertView.setTag(holder);
		} else {
			holder = (ShopViewHolder) convertView.getTag();
		}

		final ShopItem bean = (ShopItem) data.get(position);

		// 根据类型确定商家性质
		// xiche -- 洗车
		// fuwu -- 服务
		// shangcheng --商城

		holder.title.setText(bean.getTitle());
		// Prices are shown as received with ￥ before and 元 after, so "30" becomes "￥30元".
		holder.money.setText("￥" + bean.getNewPrice() + "元");
		holder.oldPrice.setText("￥" + bean.getOldPrice() + "元");
		// setFlags sets the old price's paint flags to strike-through so that price shows crossed
		// out.
		holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

		// The type match is exact and case-sensitive; any value other than the three names falls
		// to the last branch.
		if (bean.getType().equals("xiche")) {
			// Visibility is set on every bind because a recycled row may come from an item whose
			// image was hidden.
			holder.image.setVisibility(View.VISIBLE);
			holder.image.setImageBitmap(BitmapDecoder
					.decodeBase64BitmapToList(kkcarApp.getInstance().bitmapList,bean.getPic()));

			// 设置点击事件
			holder.itemLayout.setOnClickListener(new XicheClickListener(ShopListAdapter.this,bean));
		} else if (bean.getType().equals("fuwu")) {
			holder.image.setVisibility(View.VISIBLE);
			// The image URL is the base_urlnew string resource followed directly by the item's pic
			// value.
			ImageLoader.loadImage(
					activity.getString(R.string.base_urlnew)
							+ bean.getPic(), context,holder.image);
			holder.itemLayout.setOnClickListener(new ServiceClickListener(ShopListAdapter.this,bean));
		} else if (bean.getType().equals("shangcheng")) {
			holder.image.setVisibility(View.VISIBLE);
			ImageLoader.loadImage(
					activity.getString(R.string.base_urlnew)
							+ bean.getPic(), context,holder.image);
			holder.itemLayout.setOnClickListener(new ShangchengClickListener(ShopListAdapter.this,bean));
		} else {
			holder.image.setVisibility(View.INVISIBLE);
			// The listener is replaced here too, so a recycled row does not keep the previous
			// item's click target.
			holder.itemLayout.setOnClickListener(new EmptyClickListener(ShopListAdapter.this));
		}

		return convertView;
	}
}
