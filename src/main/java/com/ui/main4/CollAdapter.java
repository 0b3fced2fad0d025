/*
 * Shows the collection list in its plain, non-editing form. Each row inflates a new item layout,
 * and the item's picture loads through ImageLoader from base_urlnew plus its pic path. Creating
 * the adapter empties the activity's selectedIds, so returning to this view drops any selection
 * made in edit mode.
 */
package com.ui.main4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.util.ImageLoader;

import java.util.List;

 class CollAdapter extends BaseListAdapter {
    final MycollAty owner;
    public CollAdapter(MycollAty mycollAty, MycollAty context, List list) {
        this.context = context;
        this.list = list;
        this.owner = mycollAty;
        owner.selectedIds.clear();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call inflates a new row.
        convertView = LayoutInflater.from(context).inflate(
                R.layout.main4_mycollitem, null);
        ImageView iv = (ImageView) convertView
                .findViewById(R.id.tab_b_item_imageView1);
        LinearLayout llt = (LinearLayout) convertView
                .findViewById(R.id.tab_b_item_llt);

        ImageLoader.loadImage(
                context.getString(R.string.base_urlnew)
                        + ((ShopItem) list.get(position)).getPic(), context,
                iv);
        return convertView;
    }
}
