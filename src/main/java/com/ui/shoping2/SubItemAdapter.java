/*
 * Binds the sub-item grid of ShopingAty2. Each cell shows a name and an image loaded from
 * base_urlnew plus the bean's pic path, and tapping it opens ShopinglistAty for that sub item.
 * Cell views are cached in a SubItemViewHolder held in the tag, and the cell height is fixed when
 * the cell is first inflated.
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

class SubItemAdapter extends BaseListAdapter {
    final CategoryCallback parent;

    SubItemAdapter(CategoryCallback parent, Context context, List items) {
        super(context, items);
        this.parent = parent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubItemViewHolder holder = null;
        if (convertView == null) {
            convertView = this.parent.activity.getLayoutInflater().inflate(R.layout.shopingaty2_subitem, null);
            holder = new SubItemViewHolder(this);
            holder.imageView = (ImageView) convertView.findViewById(R.id.shop2_subitem_img);
            holder.nameText = (TextView) convertView.findViewById(R.id.shop2_subitem_text);
            // This value is used as the cell's height, with full width. For example, a screenWidth
            // of 1080 pixels gives (1080 + 40) / 3 = 373 pixels, with integer division dropping
            // the remainder.
            final int itemWidth = (kkcarApp.screenWidth + 40) / 3;
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, itemWidth);
            holder.clickArea = (LinearLayout) convertView.findViewById(R.id.shop2_subitem_llt);
            convertView.setLayoutParams(param);
            convertView.setTag(holder);
        } else {
            holder = (SubItemViewHolder) convertView.getTag();
        }
        Shop2Bean bean = (Shop2Bean) items.get(position);
        holder.nameText.setText(bean.getName());
        ImageLoader.loadImage((new StringBuilder().append(this.parent.activity.getString(R.string.base_urlnew)).append(bean.getPic())).toString(), context, holder.imageView);
        // The listener is reattached on every bind so a recycled cell opens the sub item it now
        // shows.
        holder.clickArea.setOnClickListener(new SubItemClickListener(this, bean));
        return convertView;
    }
}
