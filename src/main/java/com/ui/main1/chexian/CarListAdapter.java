/*
 * Renders each loaded vehicle as one row showing its phone field, which CarListCallback fills from
 * the response's "value" field.
 */
package com.ui.main1.chexian;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.SessionHolderBean;
import com.calvabex.hello.R;

import java.util.List;

/**
 * 车辆列表适配器
 */
class CarListAdapter extends BaseListAdapter {

    final CarListCallback owner;

    CarListAdapter(CarListCallback carListCallback, Context context, List list)
    {
        super(context, list);
        this.owner = carListCallback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call and ignores convertView, using the inflater of the
        // activity held by the CarListCallback that created this adapter.
        View rootView = owner.activity.getLayoutInflater().inflate(
                R.layout.query_list_item, null);
        SessionHolderBean item = ((SessionHolderBean) dataList.get(position));
        TextView titleText = (TextView) rootView.findViewById(R.id.title);
        titleText.setText(item.phone);
        return rootView;
    }
}
