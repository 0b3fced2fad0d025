/*
 * Binds KkserverBean entries to recycled grid cells for KKserveAty. Each cell shows the bean's
 * name and an image loaded from the base_urlnew prefix plus the bean's img, hides its divider at
 * row ends, and opens kkserveAty2 on tap through KKserveItemClickListener. View lookups are cached
 * in a KKserveHolder stored as the view's tag.
 */
package com.ui.kkserve;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;

import com.bean.KkserverBean;
import com.calvabex.hello.R;
import com.util.ImageLoader;

import java.util.List;

class KKserveAdapter extends BaseListAdapter {
    final KKserveAty activity;

    KKserveAdapter(KKserveAty kKserveAty, Context context, List list) {
        super(context, list);
        this.activity = kKserveAty;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        KKserveHolder holder;
        // A view is inflated only when no recycled one is passed in; otherwise its tag holds the
        // holder built here, so every bound view must carry a KKserveHolder tag.
        if (view == null) {
            view = this.activity.getLayoutInflater().inflate(R.layout.shoping2aty_item, null);
            holder = new KKserveHolder(this);
            holder.image = (ImageView) view.findViewById(R.id.shop2_item_img);
            holder.name = (TextView) view.findViewById(R.id.shop2_item_text);
            holder.divider = (TextView) view.findViewById(R.id.shop2_item_lin);
            holder.itemLayout = (LinearLayout) view.findViewById(R.id.shop2_item_llt);
            view.setTag(holder);
        } else {
            holder = (KKserveHolder) view.getTag();
        }
        // no divider after the last column of a row or after the last item
        if (position % 3 == 2 || position == this.list.size() - 1) {
            holder.divider.setVisibility(8);
        } else {
            holder.divider.setVisibility(0);
        }
        KkserverBean shop = (KkserverBean) this.list.get(position);
        holder.name.setText(shop.getName());
        ImageLoader.loadImage(this.activity.getString(R.string.base_urlnew) + shop.getImg(), this.context, holder.image);
        // A new listener is set on each bind, so the tap goes to this position's bean even when
        // the view is reused.
        holder.itemLayout.setOnClickListener(new KKserveItemClickListener(this, shop));
        return view;
    }
}
