/*
 * Lists premiums only: each row shows a premium divided by 100 in the check text view, while the
 * money view is hidden.
 */
package com.ui.main1.chexian;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.InsurancePremium;
import com.calvabex.hello.R;

import java.util.List;

class PriceListAdapter extends BaseListAdapter {


    final Sun1aty3 owner;


    PriceListAdapter(Sun1aty3 owner, Context context, List list){
        super(context, list);
        this.owner = owner;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call, and the context must be an Activity for the cast to
        // work.
        View rootView = ((Activity) context).getLayoutInflater().inflate(
                R.layout.sunxian_list_item3, null);
        TextView moneyView = (TextView) rootView
                .findViewById(R.id.carxian_itemmoney);
        moneyView.setVisibility(View.GONE);
        TextView checkTextView = (TextView) rootView
                .findViewById(R.id.carxian_itemcheck);
        InsurancePremium item = (InsurancePremium) dataList.get(position);
        // The premium string is read as a double, so "1000" shows as 10.0 and "12345" as 123.45; a
        // premium that is not a number makes parseDouble throw.
        checkTextView.setText(Double.parseDouble(item.getPremium()) / 100
                + "");
        return rootView;
    }
}
