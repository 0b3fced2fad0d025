/*
 * Grid adapter for ShopsearckAty that shows Shop2Bean entries as square tiles. Each tile has a
 * name and an image loaded from base_urlnew plus the bean's pic path. Views are recycled through a
 * ShopItemHolder stored as the view's tag, so binding only reassigns the text, the image and the
 * click listener. Each bind installs a new GoodsOpenListener that carries that position's bean, so
 * a recycled tile does not keep the previous bean's listener.
 */
package com.ui.shoping2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.Shop2Bean;
import com.calvabex.hello.R;
import com.util.ImageLoader;

import java.util.List;

class SearchGridAdapter extends BaseListAdapter {
    final ShopsearckAty activity;

    SearchGridAdapter(ShopsearckAty shopsearckAty, Context context, List list) {
        super(context, list);
        this.activity = shopsearckAty;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopItemHolder holder;
        // A holder is built only on inflation; a reused view must already carry the holder set as
        // its tag below.
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout params are dropped; the
            // AbsListView params set below supply the size instead.
            convertView = activity.getLayoutInflater().inflate(R.layout.shopingaty2_subitem, null);
            holder = new ShopItemHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.shop2_subitem_img);
            holder.text = (TextView) convertView.findViewById(R.id.shop2_subitem_text);
            // The side is (kkcarApp.screenWidth + 40) / 3 with integer division, e.g. 700 gives 740 / 3 =
            // 246.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams((kkcarApp.screenWidth + 40) / 3, (kkcarApp.screenWidth + 40) / 3);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.shop2_subitem_llt);
            // Width and height use the same value, so every cell is square.
            convertView.setLayoutParams(lp);
            convertView.setTag(holder);
        } else {
            holder = (ShopItemHolder) convertView.getTag();
        }
        // data and context come from BaseListAdapter; each item is cast to Shop2Bean, so the list
        // passed in must hold only that type.
        Shop2Bean bean = (Shop2Bean) data.get(position);
        holder.text.setText(bean.getName());
        ImageLoader.loadImage(new StringBuilder(String.valueOf(activity.getString(R.string.base_urlnew))).append(bean.getPic()).toString(), context, holder.image);
        holder.layout.setOnClickListener(new GoodsOpenListener(this, bean));
        return convertView;
    }
}
