/*
 * Renders the points-shop rows filled by PointsShopListener. Each row is reused through a
 * ShopItemHolder kept as the view's tag, so findViewById runs only when a row is first inflated.
 * Title, value and detail go to the holder's title, price and time views. The picture loads
 * asynchronously through ImageLoadTask on the RequestQueue handed in, with banner_default as the
 * drawable argument. The queue is started on every getView call.
 */
package com.ui.main4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.android.volley.RequestQueue;
import com.bean.ShopItem;
import com.image.ImageLoadTask;
import com.calvabex.hello.R;

import java.util.List;

 class PointsShopAdapter extends BaseListAdapter {

    final PointsShopListener owner;
    private final RequestQueue queue;
    PointsShopAdapter(PointsShopListener shopmonitor, Context context, List list, RequestQueue requestqueue) {
        super(context, list);
        this.owner = shopmonitor;
        queue = requestqueue;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        ShopItemHolder holder;
        // A null paramView means there is no recycled row. Otherwise the tag set here at inflation
        // is the holder, so the cast holds as long as rows come only from this adapter.
        if (paramView == null) {
            holder = new ShopItemHolder(this);
            paramView = LayoutInflater.from(this.context).inflate(R.layout.jfshop_item, null);
            holder.icon = ((ImageView) paramView.findViewById(R.id.jfshop_imageView1));
            holder.title = ((TextView) paramView.findViewById(R.id.jfshop_textView1));
            holder.price = ((TextView) paramView.findViewById(R.id.jfshop_textView2));
            holder.time = ((TextView) paramView.findViewById(R.id.jfshop_textView3));
            paramView.setTag(holder);
        } else {
            holder = (ShopItemHolder) paramView.getTag();
        }
        ShopItem localShopItem = (ShopItem) this.list.get(paramInt);
        holder.title.setText(localShopItem.getTitle());
        // Value and detail arrive already formatted by PointsShopListener, for example "500积分" and
        // the market-price line, so nothing is formatted here.
        holder.price.setText(localShopItem.getValue());
        holder.time.setText(localShopItem.getDetail());

        // getPic already includes base_urlnew, which PointsShopListener prefixed, so it is used as
        // is.
        ImageLoadTask loadtask = new ImageLoadTask(localShopItem.getPic(), holder.icon, queue, R.drawable.banner_default);
        loadtask.loadAsync();
        queue.start();

        return paramView;
    }

}
