/*
 * Binds each Shop2addressBean in the address list to a reused shop2adslist_item row. Each row
 * shows the recipient, phone and detail, and marks the default address. It also gets two
 * listeners: tapping the row returns the address to the calling screen, and tapping the delete
 * view posts a delete request. View lookups happen once per inflated row, and the results are
 * cached in that row's tag.
 */
package com.ui.shoping2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.Shop2addressBean;
import com.calvabex.hello.R;

import java.util.List;

class AddressAdapter extends BaseListAdapter {
    final Shop2adslistAty activity;

    AddressAdapter(Shop2adslistAty activity, Context context, List datas) {
        super(context, datas);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // Views are found only when a new row is inflated, while a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.shop2adslist_item, null);
            holder = new ItemViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.shopadslist_item_name);
            holder.priceView = (TextView) convertView.findViewById(R.id.shopadslist_item_phone);
            holder.countView = (TextView) convertView.findViewById(R.id.shopadslist_item_addres);
            holder.statusView = (TextView) convertView.findViewById(R.id.shopadslist_item_de);
            holder.timeView = (TextView) convertView.findViewById(R.id.shopadslist_item_mr);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.shopadslist_item_lltaddress);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        Shop2addressBean address = (Shop2addressBean) this.items.get(position);
        holder.nameView.setText("收货人：" + address.getName());
        holder.priceView.setText(address.getPhone());
        holder.countView.setText("收货地址：" + address.getDetail());
        // getNormal() must be non-null. "1" shows the marker, and any other value hides it with
        // INVISIBLE, so the row keeps its layout space either way.
        if (address.getNormal().equals("1")) {
            holder.timeView.setVisibility(View.VISIBLE);
        } else {
            holder.timeView.setVisibility(View.INVISIBLE);
        }
        // Both listeners are replaced on every bind, so a recycled row never acts on the address
        // or position it showed before.
        holder.itemLayout.setOnClickListener(new SelectAddressClickListener(this, address));
        holder.statusView.setOnClickListener(new DeleteAddressClickListener(this, address, position));
        return convertView;
    }
}
