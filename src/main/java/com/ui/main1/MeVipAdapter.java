/*
 * Binds shop rows for the member-card screen. Each row shows a ShopItem's title, current price,
 * struck-through old price, a rating taken from the item's cost and a consumption count. Its
 * thumbnail is decoded from the activity's itemNames entry at the same position.
 * MeVipResponseListener fills that list in step with the item list, so the two must stay
 * index-aligned. Tapping a row's inner layout opens the shop detail screen through
 * MeVipRowClickListener.
 */
package com.ui.main1;

import android.app.Activity;
import android.graphics.Bitmap;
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

/**
 * 适配器 会员卡商家
 */
class MeVipAdapter extends BaseListAdapter {

    /**
     * Source of the per-row image strings, and the screen that row clicks open activities from.
     */
    final  MeVipAty vipActivity;

    public MeVipAdapter(final MeVipAty vipAty, final MeVipAty context,
                  final List<?> shops) {
        vipActivity = vipAty;
        this.context = context;
        this.items = shops;
    }

    @Override
    public View getView(final int position, View row, final ViewGroup parent) {
        final MeVipViewHolder holder;
        // Views are inflated and looked up only for new rows; recycled rows reuse the holder
        // stored in their tag.
        if (row == null) {
            holder = new MeVipViewHolder(this);
            final LayoutInflater inflater = ((Activity) this.context)
                    .getLayoutInflater();
            // Inflated without a parent, so the item layout root's layout parameters are not
            // applied against the list.
            row = inflater.inflate(R.layout.mevip_item, null);
            holder.title = (TextView) row.findViewById(R.id.mevip_itemtitle);
            holder.nowPrice = (TextView) row.findViewById(R.id.mevip_itemnow);
            holder.oldPrice = (TextView) row.findViewById(R.id.mevip_itemold);
            holder.ratingBar = (RatingBar) row.findViewById(R.id.ratingBar1);
            holder.image = (ImageView) row.findViewById(R.id.mevip_itemimg);
            holder.count = (TextView) row.findViewById(R.id.mevip_count);
            row.setTag(holder);
        } else {
            holder = (MeVipViewHolder) row.getTag();
        }

        holder.title.setText(((ShopItem) items.get(position))
				.getTitle());
        holder.nowPrice.setText("" + ((ShopItem) items.get(position)).getNowPrice()
                + "");
        holder.oldPrice.setText("" + ((ShopItem) items.get(position)).getOldPrice()
                + "");

        // 给TextView添加删除线
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Set on every bind, recycled rows included; the listener swallows all touches, so the
        // user cannot change the rating.
        holder.ratingBar.setOnTouchListener(new RatingTouchListener(this));

        // Decoded on every bind with no caching, so scrolling repeats the decode for each row that
        // comes into view.
        Bitmap picture = BitmapDecoder.decodeBase64Thumbnail(vipActivity.itemNames.get(position));
        holder.image.setImageBitmap(picture);

        // Cost must be numeric text; for example "4.5" shows four and a half stars, within the
        // rating bar's own step and star count.
        holder.ratingBar.setRating(Float.parseFloat(((ShopItem) items.get(position)).getCost()));
        holder.count.setText("" + ((ShopItem) items.get(position)).getConsumption()
                + "");
        LinearLayout linearLayout = (LinearLayout) row.findViewById(R.id.mevip_itemllt);
        // The click listener is replaced on each bind, so a recycled row opens the seller it now
        // shows, not the one it was first built for.
        final ShopItem seller = (ShopItem) items.get(position);
        // 绑定监听方法
        linearLayout.setOnClickListener(new MeVipRowClickListener(MeVipAdapter.this, seller));

        return row;
    }
}
