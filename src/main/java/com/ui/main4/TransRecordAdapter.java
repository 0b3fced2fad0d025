/*
 * Adapter for the payment-record list that builds each row from a ShopItem, showing its title,
 * value and time. Rows get no click handler of their own, so taps reach only the list's item-click
 * listener.
 */
package com.ui.main4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;

import java.util.List;

class TransRecordAdapter extends BaseListAdapter {
    final TransRecordResponseListener owner;
    TransRecordAdapter(TransRecordResponseListener owner, Context context, List items) {
        super(context, items);
        this.owner = owner;
    }
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new row is inflated on every call and the recycled view argument is not reused.
        View v = inflater.inflate(R.layout.main4_myxfjl_item, null);
        TextView title = (TextView) v.findViewById(R.id.item_title);
        TextView after = (TextView) v.findViewById(R.id.item_after);
        TextView time = (TextView) v.findViewById(R.id.item_time);
        // The cast assumes every element of items is a ShopItem, which TransRecordResponseListener
        // guarantees by filling paymentData only with ShopItems.
        ShopItem item = (ShopItem) items.get(position);
        title.setText(item.getTitle());
        after.setText(item.getAfter());
        time.setText(item.getTime());
        return v;
    }
}
