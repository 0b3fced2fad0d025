/*
 * Adapter for ShopinglistAty's goods list that turns each ShoplistsubBean into a shopinglist_item
 * row, with a ShoplistViewHolder cached in the view tag. It fills the title, description, prices,
 * buyer count, a pinned marker and an image from base_urlnew plus the pic path. Every bind sets a
 * new ShoplistItemClickListener for that row's bean, so recycled rows open the item they actually
 * show. The row is the same one SearchResultAdapter fills, plus the topFlag view.
 */
package com.ui.shoping2;

import android.content.Context;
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

class ShoplistAdapter extends BaseListAdapter {
    final ShopinglistAty activity;

    ShoplistAdapter(ShopinglistAty shopinglistAty, Context context, List list) {
        super(context, list);
        this.activity = shopinglistAty;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShoplistViewHolder holder;
        // Views are looked up once per inflated view; a reused view comes back with its holder as
        // the tag.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.shopinglist_item, null);
            holder = new ShoplistViewHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.shoplist_item_img);
            holder.title = (TextView) convertView.findViewById(R.id.shoplist_item_title);
            holder.note = (TextView) convertView.findViewById(R.id.shoplist_item_note);
            holder.money = (TextView) convertView.findViewById(R.id.shoplist_item_money);
            holder.oldPrice = (TextView) convertView.findViewById(R.id.shoplist_item_old);
            holder.topFlag = (TextView) convertView.findViewById(R.id.shoplist_item_zhiding);
            holder.buyNum = (TextView) convertView.findViewById(R.id.shoplist_item_num);
            holder.infoLayout = (LinearLayout) convertView.findViewById(R.id.shoplist_item_llt);
            convertView.setTag(holder);
        } else {
            holder = (ShoplistViewHolder) convertView.getTag();
        }
        // Items come from BaseListAdapter's data list and are cast, so the list must contain only
        // ShoplistsubBean.
        ShoplistsubBean bean = (ShoplistsubBean) data.get(position);
        holder.title.setText(bean.getTitle());
        holder.note.setText(bean.getInstruction());
        // A missing current price shows "暂无" rather than "￥null".
        if (bean.getNowprice() != null) {
            holder.money.setText("￥" + bean.getNowprice());
        } else {
            holder.money.setText("暂无");
        }
        // The marker shows only when istop is exactly "1"; any other value hides it with GONE, so
        // it takes no space.
        if (bean.getIstop().equals("1")) {
            holder.topFlag.setVisibility(View.VISIBLE);
        } else {
            holder.topFlag.setVisibility(View.GONE);
        }
        holder.oldPrice.setText("原价￥" + bean.getOlderprice());
        // setFlags overwrites every paint flag of this TextView with the value 16 on each bind.
        holder.oldPrice.getPaint().setFlags(16);
        // The buyer count becomes "N人付款", e.g. 5 gives "5人付款", and null gives "0人付款".
        if (bean.getBuynum() != null) {
            holder.buyNum.setText(new StringBuilder(String.valueOf(bean.getBuynum())).append("人付款").toString());
        } else {
            holder.buyNum.setText("0人付款");
        }
        // The image URL is base_urlnew followed by the bean's pic path.
        ImageLoader.loadImage(new StringBuilder(String.valueOf(activity.getString(R.string.base_urlnew))).append(bean.getPic()).toString(), context, holder.image);
        holder.infoLayout.setOnClickListener(new ShoplistItemClickListener(this, bean));
        return convertView;
    }
}
