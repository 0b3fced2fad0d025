/*
 * Adapter for Shopsearck2Aty's result list that binds ShoplistsubBean rows into shopinglist_item
 * views. A SearchResultViewHolder kept in each view's tag holds the row's views. Each row shows
 * the title, description, current and original price, buyer count and an image fetched from
 * base_urlnew plus the pic path. Tapping the info area opens the detail screen through a
 * SearchItemClickListener built for that row's bean at bind time, so a recycled view always points
 * at the bean it currently shows.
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

class SearchResultAdapter extends BaseListAdapter {
    final Shopsearck2Aty activity;

    SearchResultAdapter(Shopsearck2Aty shopsearck2Aty, Context context, List list) {
        super(context, list);
        this.activity = shopsearck2Aty;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchResultViewHolder holder;
        // Views are looked up once on inflation; later calls reuse them through the tag.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.shopinglist_item, null);
            holder = new SearchResultViewHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.shoplist_item_img);
            holder.title = (TextView) convertView.findViewById(R.id.shoplist_item_title);
            holder.note = (TextView) convertView.findViewById(R.id.shoplist_item_note);
            holder.money = (TextView) convertView.findViewById(R.id.shoplist_item_money);
            holder.oldPrice = (TextView) convertView.findViewById(R.id.shoplist_item_old);
            holder.buyNum = (TextView) convertView.findViewById(R.id.shoplist_item_num);
            holder.infoLayout = (LinearLayout) convertView.findViewById(R.id.shoplist_item_llt);
            convertView.setTag(holder);
        } else {
            holder = (SearchResultViewHolder) convertView.getTag();
        }
        ShoplistsubBean bean = (ShoplistsubBean) data.get(position);
        holder.title.setText(bean.getTitle());
        holder.note.setText(bean.getInstruction());
        // A null current price shows "暂无" (none yet) instead of "￥null".
        if (bean.getNowprice() != null) {
            holder.money.setText("￥" + bean.getNowprice());
        } else {
            holder.money.setText("暂无");
        }
        holder.oldPrice.setText("原价￥" + bean.getOlderprice());
        // setFlags replaces every paint flag of the old-price text with the value 16 and is
        // repeated on each bind.
        holder.oldPrice.getPaint().setFlags(16);
        // A null buyer count shows "0人付款"; otherwise the count comes first, e.g. 12 gives "12人付款".
        if (bean.getBuynum() != null) {
            holder.buyNum.setText(new StringBuilder(String.valueOf(bean.getBuynum())).append("人付款").toString());
        } else {
            holder.buyNum.setText("0人付款");
        }
        // The image URL is base_urlnew followed by the bean's pic path.
        ImageLoader.loadImage(new StringBuilder(String.valueOf(activity.getString(R.string.base_urlnew))).append(bean.getPic()).toString(), context, holder.image);
        holder.infoLayout.setOnClickListener(new SearchItemClickListener(this, bean));
        return convertView;
    }
}
