/*
 * Binds KkserverListBean search results for kkservesearckAty into kkserverlist_item rows, the same
 * layout KkserverListAdapter uses. Each row shows title, note, prices, payment count, stick label,
 * seller, type, a km distance, and an image from the base_urlnew prefix plus img. Views are cached
 * in a SearchListHolder held in the view's tag, and a tap opens the detail screen through
 * SearchItemClickListener.
 */
package com.ui.kkserve;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;

import com.bean.KkserverListBean;
import com.calvabex.hello.R;
import com.util.ImageLoader;

import java.util.List;

class SearchListAdapter extends BaseListAdapter {
    final kkservesearckAty activity;

    SearchListAdapter(kkservesearckAty kksSearchAty, Context context, List list) {
        super(context, list);
        this.activity = kksSearchAty;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SearchListHolder holder;
        // Only a null convertView is inflated; a reused one must hold the SearchListHolder tag
        // that is set below.
        if (view == null) {
            view = this.activity.getLayoutInflater().inflate(R.layout.kkserverlist_item, null);
            holder = new SearchListHolder(this);
            holder.image = (ImageView) view.findViewById(R.id.kkserverlist_item_img);
            holder.title = (TextView) view.findViewById(R.id.kkserverlist_item_title);
            holder.note = (TextView) view.findViewById(R.id.kkserverlist_item_note);
            holder.price = (TextView) view.findViewById(R.id.kkserverlist_item_money);
            holder.oldPrice = (TextView) view.findViewById(R.id.kkserverlist_item_old);
            holder.payCount = (TextView) view.findViewById(R.id.kkserverlist_item_num);
            holder.stickLabel = (TextView) view.findViewById(R.id.kkserverlist_item_zhiding);
            holder.seller = (TextView) view.findViewById(R.id.kkserverlist_item_seller);
            holder.type = (TextView) view.findViewById(R.id.kkserverlist_item_type);
            holder.distance = (TextView) view.findViewById(R.id.kkserverlist_item_juli);
            holder.itemLayout = (LinearLayout) view.findViewById(R.id.kkserverlist_item_llt);
            view.setTag(holder);
        } else {
            holder = (SearchListHolder) view.getTag();
        }
        KkserverListBean kkserverText = (KkserverListBean) this.list.get(position);
        holder.title.setText(kkserverText.getName());
        holder.note.setText(kkserverText.getNote());
        // A null nowprice falls back to a fixed placeholder. Setting text in both branches keeps
        // recycled rows from showing an old price.
        if (kkserverText.getNowprice() != null) {
            holder.price.setText("￥" + kkserverText.getNowprice());
        } else {
            holder.price.setText("暂无");
        }
        holder.oldPrice.setText("原价￥" + kkserverText.getOldprice());
        // strike through the original price
        holder.oldPrice.getPaint().setFlags(16);
        // A null fuwunum is shown with a count of 0.
        if (kkserverText.getFuwunum() != null) {
            holder.payCount.setText(kkserverText.getFuwunum() + "人付款");
        } else {
            holder.payCount.setText("0人付款");
        }
        // Stick "0" hides the label (8 is GONE) and any other value shows it (0 is VISIBLE).
        // getStick must not return null.
        if (kkserverText.getStick().equals("0")) {
            holder.stickLabel.setVisibility(8);
        } else {
            holder.stickLabel.setVisibility(0);
        }
        holder.seller.setText(kkserverText.getSellername());
        // Unlike KkserverListAdapter, this adapter never changes the type view's visibility and
        // always sets its text, so a null xichetype gives an empty label.
        holder.type.setText(kkserverText.getXichetype());
        // juli "800" becomes 0.8 and the text "0.8km". A null or non-numeric juli makes
        // parseDouble throw during binding.
        holder.distance.setText(new StringBuilder(String.valueOf(Double.parseDouble(kkserverText.getJuli()) / 1000.0d)).append("km").toString());
        ImageLoader.loadImage(this.activity.getString(R.string.base_urlnew) + kkserverText.getImg(), this.context, holder.image);
        holder.itemLayout.setOnClickListener(new SearchItemClickListener(this, kkserverText));
        return view;
    }
}
