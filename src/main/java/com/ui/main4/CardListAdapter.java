/*
 * Builds each card row by inflating a new row layout and queuing a load of the card's picture on
 * the application's shared Volley request queue. The queue is started when the last position is
 * rendered.
 */
package com.ui.main4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.android.volley.RequestQueue;
import com.bean.ShopItem;
import com.image.ImageLoadTask;
import com.calvabex.hello.R;

import java.util.List;

 class CardListAdapter extends BaseListAdapter {

    final MycardAty owner;
     RequestQueue queue;
    /**
     * mycardAty becomes owner, and context fills the inherited fields used for inflation and
     * string lookup. The shown callers can pass the same activity for both.
     */
    public CardListAdapter(MycardAty mycardAty, MycardAty context, List list) {
        this.context = context;
        this.list = list;
        this.owner = mycardAty;
        queue=kkcarApp.getInstance().getRequestQueue();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         // The recycled convertView is ignored, so every call inflates a new row.
         convertView = LayoutInflater.from(context).inflate(R.layout.expandablelistview_parent_list, null);

         ImageView imageView = (ImageView) convertView.findViewById(R.id.expandableListView_parent_img);
         // A card whose commodity id is "ceshi" gets no load and keeps what the layout shows. Any
         // other card loads base_urlnew plus its pic path, with card_defalt passed as the drawable
         // argument.
         if(!((ShopItem)list.get(position)).getCommodityId().equals("ceshi")) {
             ImageLoadTask loadTask = new ImageLoadTask(context.getString(R.string.base_urlnew) + ((ShopItem) list.get(position)).getPic(), imageView, queue,R.drawable.card_defalt);
             loadTask.load();
         }
         // start the queue once the last row has queued its image
         if (position == list.size() - 1) {
             queue.start();
         }
         return convertView;
    }

}
