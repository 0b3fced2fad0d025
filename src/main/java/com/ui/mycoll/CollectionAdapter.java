/*
 * Builds the rows of the collection list from the activity's items, reading editMode and
 * selectedIds each time a row is drawn. When editMode is true the checkbox is hidden and row taps
 * go to the list's item listener. When it is false the checkbox shows the row's selection, and a
 * RowClickListener on the row layout toggles it. Title, price and a remote image fill each row.
 */
package com.ui.mycoll;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.util.ImageLoader;

import java.util.List;

class CollectionAdapter extends BaseListAdapter {
    final MycollAty activity;

    public CollectionAdapter(MycollAty activity, MycollAty context, List<ShopItem> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        // Each new adapter starts with no selection, which is why replacing it, as
        // RemoveItemConfirmListener does, drops all checked ids.
        activity.selectedIds.clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, so no recycled row keeps stale checkbox state.
        convertView = LayoutInflater.from(context).inflate(
                R.layout.main4_mycoll_item1, null);
        CheckBox checkBox = (CheckBox) convertView
                .findViewById(R.id.checkBox1);
        ImageView imageView = (ImageView) convertView
                .findViewById(R.id.tab_b_item_imageView1);
        LinearLayout llt = (LinearLayout) convertView
                .findViewById(R.id.tab_b_item_llt);
        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView price = (TextView) convertView.findViewById(R.id.textView1);
        if (activity.editMode) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            ShopItem shopItem = (ShopItem) items.get(position);
            // Each redraw shows whether the row's id is among selectedIds.
            checkBox.setChecked(activity.selectedIds.contains(shopItem.getId()));
            llt.setOnClickListener(new RowClickListener
                    (this, shopItem, checkBox));
        }
        title.setText(((ShopItem) items.get(position)).getTitle());
        price.setText("￥" + ((ShopItem) items.get(position)).getNowPrice());
        // The image address is the base_urlnew string followed by the item's pic path.
        String pic = context.getString(R.string.base_urlnew)
                + ((ShopItem) items.get(position)).getPic();
        ImageLoader.loadImage(pic, context, imageView);
        return convertView;
    }
}
