/*
 * Renders each KeyValueBean of the list given to BaseListAdapter as one bao_list_item row, showing
 * the key in textView2 and the value in textView1.
 */
package com.ui.main1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.KeyValueBean;
import com.calvabex.hello.R;

import java.util.List;

@SuppressWarnings("rawtypes")
class InsuranceAdapter extends BaseListAdapter {
    final BaoResponseListener parent;

    InsuranceAdapter(BaoResponseListener parent, Context context, List list) {
        super(context, list);
        this.parent = parent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup group) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new row is inflated on every call and convertView is not used, so each returned view
        // is fresh.
        View item = inflater.inflate(R.layout.bao_list_item, (ViewGroup)null);
        TextView valueView = (TextView)item.findViewById(R.id.textView1);
        TextView nameView = (TextView)item.findViewById(R.id.textView2);
        // The cast expects every element to be a KeyValueBean, as BaoResponseListener supplies;
        // any other type throws ClassCastException.
        KeyValueBean bean = (KeyValueBean)list.get(position);
        nameView.setText(bean.key);
        valueView.setText(bean.value);
        return item;
    }
}
