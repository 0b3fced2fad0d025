/*
 * Binds KkserverListBean entries to the rows of kkservelistAty's list: title, note, prices,
 * payment count, a stick label, seller, type, a km distance and an image from the base_urlnew
 * prefix plus the bean's img. Views are cached in a KkserverListHolder kept as the view's tag, and
 * a tap opens the detail screen through KkserverItemClickListener. Each optional field is set in
 * both of its branches, so a recycled row never shows the previous bean's values.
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

class KkserverListAdapter extends BaseListAdapter {
    final kkservelistAty activity;

    KkserverListAdapter(kkservelistAty activity, Context context, List list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        KkserverListHolder holder;
        // Inflation and findViewById run only for a new view; a reused view must carry the
        // KkserverListHolder that is set below.
        if (view == null) {
            view = this.activity.getLayoutInflater().inflate(R.layout.kkserverlist_item, null);
            holder = new KkserverListHolder(this);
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
            holder = (KkserverListHolder) view.getTag();
        }
        KkserverListBean kkserverlistText = (KkserverListBean) this.list.get(position);
        holder.title.setText(kkserverlistText.getName());
        holder.note.setText(kkserverlistText.getNote());
        // A null nowprice shows a fixed placeholder text instead of a price.
        if (kkserverlistText.getNowprice() != null) {
            holder.price.setText("￥" + kkserverlistText.getNowprice());
        } else {
            holder.price.setText("暂无");
        }
        holder.oldPrice.setText("原价￥" + kkserverlistText.getOldprice());
        // strike through the original price
        holder.oldPrice.getPaint().setFlags(16);
        // A null fuwunum is shown with a count of 0.
        if (kkserverlistText.getFuwunum() != null) {
            holder.payCount.setText(kkserverlistText.getFuwunum() + "人付款");
        } else {
            holder.payCount.setText("0人付款");
        }
        // The label is hidden (8 is GONE) only when stick is exactly "0"; any other value, such as
        // "1", shows it. getStick must not return null, or equals throws.
        if (kkserverlistText.getStick().equals("0")) {
            holder.stickLabel.setVisibility(8);
        } else {
            holder.stickLabel.setVisibility(0);
        }
        holder.seller.setText(kkserverlistText.getSellername());
        // With no xichetype the type view becomes INVISIBLE (4) rather than GONE, so the row keeps
        // its layout space. The response callback has already replaced matching type ids with
        // titles.
        if (kkserverlistText.getXichetype() != null) {
            holder.type.setVisibility(0);
            holder.type.setText(kkserverlistText.getXichetype());
        } else {
            holder.type.setVisibility(4);
        }
        // This uses the same conversion as the click listener: juli "1000" gives 1.0 and the text
        // "1.0km".
        holder.distance.setText(new StringBuilder(String.valueOf(Double.parseDouble(kkserverlistText.getJuli()) / 1000.0d)).append("km").toString());
        ImageLoader.loadImage(this.activity.getString(R.string.base_urlnew) + kkserverlistText.getImg(), this.context, holder.image);
        holder.itemLayout.setOnClickListener(new KkserverItemClickListener(this, kkserverlistText));
        return view;
    }
}
