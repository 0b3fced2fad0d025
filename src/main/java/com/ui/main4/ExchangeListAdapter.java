/*
 * List adapter for the exchange history. Each row shows an item's title, points text and time, and
 * tapping the row's layout opens that item's record through ExchangeItemClickListener.
 */
package com.ui.main4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;

import com.bean.ShopItem;
import com.calvabex.hello.R;

import java.util.List;

class ExchangeListAdapter extends BaseListAdapter
{
    final ExchangeListResponse parent;

    ExchangeListAdapter(ExchangeListResponse exchangelistresponse, Context context, List list)
    {
        super(context, list);
        parent = exchangelistresponse;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewgroup)
    {
        // A new row is inflated on each call and the recycled view is not reused. Inflating with a
        // null parent means the layout's root parameters are not applied against viewgroup.
        View view1 = LayoutInflater.from(context).inflate(R.layout.main4_myjfbuy_item, null);
        LinearLayout linearlayout = (LinearLayout)view1.findViewById(R.id.tab_d_myjf);
        TextView textview = (TextView)view1.findViewById(R.id.item_title);
        TextView textview1 = (TextView)view1.findViewById(R.id.item_after);
        TextView textview2 = (TextView)view1.findViewById(R.id.item_time);
        // data holds the ShopItem objects built by ExchangeListResponse, which is why the cast
        // holds.
        ShopItem shopitem = (ShopItem)data.get(position);
        // This listener sits on the inner layout, apart from the ListView item click that
        // ExchangeListResponse sets.
        linearlayout.setOnClickListener(new ExchangeItemClickListener(this, shopitem));
        textview.setText(shopitem.getTitle());
        textview1.setText(shopitem.getPoints());
        textview2.setText(shopitem.getTime());
        return view1;
    }
}
