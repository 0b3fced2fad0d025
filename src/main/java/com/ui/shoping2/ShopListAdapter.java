/*
 * Binds ShoplistsubBean rows in ShopingdetailAty's other-goods list. New rows are inflated from
 * shopinglist_item with their views cached in a ShopItemViewHolder stored as the tag. Each call
 * fills the title, note, price, struck-through old price, buyer count and image, and attaches a
 * listener that opens that goods. The callbacks that resize the list call getView with a null
 * convertView, so each of those calls inflates a fresh row.
 */
package com.ui.shoping2;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;

import com.bean.ShoplistsubBean;
import com.calvabex.hello.R;
import com.util.ImageLoader;

import java.util.List;

class ShopListAdapter extends BaseListAdapter {
    final ShopingdetailAty activity;

    /**
     * listData goes to BaseListAdapter, whose list and context fields getView reads.
     */
    ShopListAdapter(ShopingdetailAty shopingdetailAty, Context context, List listData) {
        super(context, listData);
        activity = shopingdetailAty;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopItemViewHolder holder;
        // A recycled row reuses its tagged holder, so findViewById runs only once per inflated
        // row.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.shopinglist_item, null);
            holder = new ShopItemViewHolder(this);

            holder.image = (ImageView) convertView.findViewById(R.id.shoplist_item_img);
            holder.title = (TextView) convertView.findViewById(R.id.shoplist_item_title);
            holder.note = (TextView) convertView.findViewById(R.id.shoplist_item_note);
            holder.price = (TextView) convertView.findViewById(R.id.shoplist_item_money);
            holder.oldPrice = (TextView) convertView.findViewById(R.id.shoplist_item_old);
            holder.buyCount = (TextView) convertView.findViewById(R.id.shoplist_item_num);
            holder.container = (LinearLayout) convertView.findViewById(R.id.shoplist_item_llt);

            convertView.setTag(holder);
        } else {
            holder = (ShopItemViewHolder) convertView.getTag();
        }

        // The list is raw, so every element must be a ShoplistsubBean or this cast throws.
        ShoplistsubBean item = (ShoplistsubBean) list.get(position);
        holder.title.setText(item.getTitle());
        holder.note.setText(item.getInstruction());

        // A null price shows "暂无" instead of "null".
        if (item.getNowprice() != null) {
            holder.price.setText("￥" + item.getNowprice());
        } else {
            holder.price.setText("暂无");
        }

        holder.oldPrice.setText("原价￥" + item.getOlderprice());
        // setFlags replaces all paint flags with strike-through alone.
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        if (item.getBuynum() != null) {
            holder.buyCount.setText(item.getBuynum() + "人付款");
        } else {
            holder.buyCount.setText("0人付款");
        }

        // The image URL is base_urlnew followed by the item's pic path.
        ImageLoader.loadImage(activity.getString(R.string.base_urlnew) + item.getPic(), context, holder.image);
        // A new listener is attached on every bind because a recycled row may now show a different
        // item.
        holder.container.setOnClickListener(new ShopItemClickListener2(this, item));

        return convertView;
    }
}
