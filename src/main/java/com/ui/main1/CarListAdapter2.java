/*
 * Renders each card in the seller list as a freshly inflated row image. For each real card it
 * queues a Volley image request on the app-wide request queue, and it starts that queue once the
 * last row has been built.
 */
package com.ui.main1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.adp.BaseListAdapter;
import com.android.volley.RequestQueue;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.image.ImageLoadTask;
import com.calvabex.hello.R;

import java.util.List;

class CarListAdapter2 extends BaseListAdapter {

    final ErweimaAty2 activity;
    RequestQueue imageLoader;

    @SuppressWarnings("rawtypes")
    public CarListAdapter2(ErweimaAty2 activity, ErweimaAty2 activity2, List list) {
        this.activity = activity;
        this.context = activity2;
        this.items = list;
        imageLoader = kkcarApp.getInstance().getRequestQueue();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.expandablelistview_parent_list, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.expandableListView_parent_img);
        // The "ceshi" placeholder has no card image, so its row keeps the layout's default image
        // and queues no request.
        if (!((ShopItem) items.get(position)).getId().equals("ceshi")) {
            // The image path from the server is relative and is appended to the base URL, with
            // card_defalt as the fallback drawable.
            String url = context.getString(R.string.base_urlnew) + ((ShopItem) items.get(position)).getCardImg();
            ImageLoadTask imageLoadTask = new ImageLoadTask(url, imageView, imageLoader, R.drawable.card_defalt);
            imageLoadTask.load();
        }
        // Starting the queue depends on rendering the last position, for example position 4 of a
        // 5-item list.
        if (position == items.size() - 1)
            imageLoader.start();
        return view;
    }
}
