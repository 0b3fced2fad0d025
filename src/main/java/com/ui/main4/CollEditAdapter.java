/*
 * Shows the collection list in edit mode. Every row has a visible checkbox whose state is read
 * from the activity's selectedIds. Tapping the row's LinearLayout hands the click to
 * CollCheckClickListener, which flips the box and updates the ids. Constructing the adapter clears
 * selectedIds, so a new edit session starts with nothing selected. Pictures load through
 * ImageLoader from base_urlnew plus the item's pic path.
 */
package com.ui.main4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.adp.BaseListAdapter;
import com.android.volley.RequestQueue;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.util.ImageLoader;

import java.util.List;

 class CollEditAdapter extends BaseListAdapter {
    RequestQueue queue;
    final MycollAty owner;
    public CollEditAdapter(MycollAty mycollAty, MycollAty context, List list) {
        this.context = context;
        this.list = list;
        this.owner = mycollAty;
        owner.selectedIds.clear();
        queue=kkcarApp.getInstance().getRequestQueue();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.main4_mycoll_item1, null);
        final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkBox1);
     final ImageView iv = (ImageView) convertView.findViewById(R.id.tab_b_item_imageView1);
        final LinearLayout llt = (LinearLayout) convertView.findViewById(R.id.tab_b_item_llt);
        checkBox.setVisibility(View.VISIBLE);
        final ShopItem shopItem = (ShopItem) list.get(position);
        // Each getView call rebuilds the checkbox from selectedIds, so a row scrolled away and
        // back keeps its state. For example, with ids ["7"], only the row whose value is "7" shows
        // as checked.
        checkBox.setChecked(owner.selectedIds.contains(shopItem.getValue()));
        // The listener gets this row's own item and checkbox, so a tap anywhere on the layout
        // toggles only that row.
        llt.setOnClickListener(new CollCheckClickListener(this,shopItem,checkBox));

        ImageLoader.loadImage(context.getString(R.string.base_urlnew) + ((ShopItem) list.get(position)).getPic(), context, iv);

        return convertView;
    }
    }
