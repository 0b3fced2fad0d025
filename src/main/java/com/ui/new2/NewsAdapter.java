/*
 * Binds each news row of a pull-to-refresh list. getView reuses a recycled row or inflates a new
 * one, and caches the row's views in a NewsViewHolder stored as its tag. It then fills the title,
 * pinned marker, icon and time from the ShopItem at that position. The icon comes from the
 * activity's picUrls list, which the callback fills in step with the item list, so both lists must
 * share indices.
 */
package com.ui.new2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.util.BitmapDecoder;

import java.util.List;

class NewsAdapter extends BaseListAdapter {
    /**
     * Kept so each row can reach the activity through callback.activity, both for icon data and
     * for opening details.
     */
    final NewsListCallback callback;

    NewsAdapter(NewsListCallback newsListCallback, Context context, List list) {
        super(context, list);
        this.callback = newsListCallback;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NewsViewHolder holder;
        if (convertView == null) {
            holder = new NewsViewHolder(this);
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.mian1_newsaty2_item, null);
            holder.iconView = (ImageView) convertView.findViewById(R.id.jfshop_imageView1);
            holder.titleView = (TextView) convertView.findViewById(R.id.jfshop_textView1);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.jfshop_textView2);
            holder.timeView = (TextView) convertView.findViewById(R.id.jfshop_textView3);
            holder.stickView = (TextView) convertView.findViewById(R.id.news_zhiding);

            convertView.setTag(holder);
        } else {
            holder = (NewsViewHolder) convertView.getTag();
        }
        holder.timeView.setTextSize(10);
        ShopItem shopItem = (ShopItem) list.get(position);

        holder.titleView.setText(shopItem.getTitle());
        // Any stick value other than "0" shows the pinned label. The else branch hides it again on
        // a recycled row that had it shown.
        if (!shopItem.getStick().equals("0")) {
            holder.stickView.setVisibility(View.VISIBLE);
        } else {
            holder.stickView.setVisibility(View.GONE);
        }
      holder.iconView.setImageBitmap(BitmapDecoder.decodeBase64Thumbnail(callback.activity.picUrls
                    .get(position)));

        holder.timeView.setText(shopItem.getCreateTime());

        LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.jsshop_llt);
        // Set on every bind, replacing the listener of the row's previous item, so a reused row
        // opens the item it now shows.
        ll.setOnClickListener(new NewsItemClickListener(this, shopItem));
        return convertView;
    }
}
