/*
 * Builds the rows of the coupon list. Each row shows the coupon image, loaded from the base URL
 * joined with the item's img path, and gets a click listener bound to that coupon. Clicks
 * therefore reach the activity through this adapter's daijinquanAty field.
 */
package com.ui.main4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.adp.BaseListAdapter;
import com.bean.DaijinquanBean;
import com.calvabex.hello.R;
import com.util.ImageLoader;

import java.util.List;

class MyDaijinquanAdapter extends BaseListAdapter {
    final MyDaijinquanAty daijinquanAty;

    MyDaijinquanAdapter(final MyDaijinquanAty daijinquanAty, final Context context, final List<DaijinquanBean> items) {
        super(context, items);
        this.daijinquanAty = daijinquanAty;
    }

    public View getView(final int n, View inflate, final ViewGroup viewGroup) {
        DaijinquanViewHolder viewHolder;
        // A null convertView means there is no row to recycle. A new row is inflated and its
        // holder stored as the tag; recycled rows read that holder back instead.
        if (inflate == null) {
            viewHolder = new DaijinquanViewHolder(this);
            inflate = LayoutInflater.from(super.context).inflate(R.layout.main4_daijinquan_item, (ViewGroup) null);
            viewHolder.image = (ImageView) inflate.findViewById(R.id.main4_daijinquan_item_img);
            viewHolder.container = (LinearLayout) inflate.findViewById(R.id.main4_daijinquan_item_llt);
            inflate.setTag(viewHolder);
        } else {
            viewHolder = (DaijinquanViewHolder) inflate.getTag();
        }
        // dataList is the list passed to the constructor, and each entry is cast to DaijinquanBean
        // here.
        final DaijinquanBean item = (DaijinquanBean) super.dataList.get(n);
        ImageLoader.loadImage(this.daijinquanAty.getString(R.string.base_urlnew) + item.getImg(), this.daijinquanAty, viewHolder.image);
        // The listener is replaced on every bind because a recycled row may now show a different
        // coupon.
        viewHolder.container.setOnClickListener(new DaijinquanItemClickListener(this, item));
        return inflate;
    }
}
