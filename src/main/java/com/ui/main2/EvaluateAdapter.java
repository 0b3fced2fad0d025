/*
 * List adapter for the shop detail comments. Each row shows a ShopItem whose title holds the
 * comment text and whose total holds the creation time, as filled in by
 * ShopDetailResponseListener.
 */
package com.ui.main2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bean.ShopItem;
import com.adp.BaseListAdapter;
import com.calvabex.hello.R;

import java.util.List;

class EvaluateAdapter extends BaseListAdapter {

    final ShopDetailResponseListener responseListener;

    EvaluateAdapter(ShopDetailResponseListener listener, Context context,
        List items) {
        super(context, items);
        this.responseListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is never reused. Inflating with a
        // null parent means the root's layout attributes from the XML are not applied.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.main2_shopd_item, null);
        TextView timeView = (TextView) itemView.findViewById(R.id.mylove_item_text);
        TextView descView = (TextView) itemView.findViewById(R.id.mylove_item_text1);
        ShopItem item = (ShopItem) this.dataList.get(position);
        descView.setText(item.getTitle());
        timeView.setText(item.getTotal());
        return itemView;
    }
}
