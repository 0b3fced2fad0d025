/*
 * Supplies the car spinner's rows from the ShopItem list handed to BaseListAdapter, showing each
 * item's name in a quick_item layout.
 */
package com.ui.main1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;

import java.util.List;

class CarSpinnerAdapter extends BaseListAdapter {
    final CarInfoResponseListener owner;

    CarSpinnerAdapter(CarInfoResponseListener owner, Context context, List list) {
        super(context, list);
        this.owner = owner;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so rows are never
        // recycled; parent is not passed to inflate.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.quick_item, (ViewGroup)null);
        TextView nameText = (TextView)itemView.findViewById(R.id.tempValue);
        nameText.setText(((ShopItem)this.items.get(position)).getName());
        return itemView;
    }
}
