/*
 * Builds the rows of the insurance plan list. Each row shows an item's name on a checkbox, keeps
 * its premium hidden, and shows a spinner of the item's options when it has more than one. Tick
 * changes go to the item through InsuranceCheckListener. Spinner choices go to the activity's
 * itemList through InsuranceSpinnerListener, which Sun2SubmitListener later reads.
 */
package com.ui.main1.chexian;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.InsurancePremium;
import com.util.StringUtils;
import com.calvabex.hello.R;

import java.util.List;

/**
 * 保险项目适配器
 */
class InsuranceItemAdapter extends BaseListAdapter {

    final Sun1aty2 outer;

    /**
     * Sets the inherited context and dataList fields directly; the first Sun1aty2 becomes outer,
     * whose option arrays this adapter writes.
     */
    public InsuranceItemAdapter(Sun1aty2 instead,Sun1aty2 carpolicy, List<InsurancePremium> list){
         this.outer = instead;
    	this.context = carpolicy;
        dataList = list;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InsuranceViewHolder holder;
        // Only a new row is inflated; a reused row keeps its holder in the tag, so the view
        // lookups run once per row view.
        if (convertView == null) {
            holder = new InsuranceViewHolder(this);
            convertView = ((Activity) context).getLayoutInflater().inflate(
                    R.layout.sunxian_list_item2, null);
            convertView.setTag(holder);
            holder.spinner = (Spinner) convertView
                    .findViewById(R.id.carxian_itemspinner);
            holder.moneyView = (TextView) convertView
                    .findViewById(R.id.carxian_itemmoney);
            holder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.carxian_itemcheck);
        } else {
            holder = (InsuranceViewHolder) convertView.getTag();
        }
        final InsurancePremium item = (InsurancePremium) dataList.get(position);
        holder.checkBox.setText(item.getName());
        holder.moneyView.setText(item.getPremium());
        holder.moneyView.setVisibility(View.GONE);

        // The new listener is attached before setChecked, so the state change that setChecked
        // triggers is written to this item, not to the item the reused row showed before.
        holder.checkBox
                .setOnCheckedChangeListener(new InsuranceCheckListener(this,item));
        // a reused row shows this item's choice, not the one it showed before
        holder.checkBox.setChecked(!StringUtils.isEmpty(item.getChecked()));
        // Options look like "label:value;label:value": for "A:10;B:20", cityNames becomes [A, B]
        // and areaNames [10, 20], and a part without a colon leaves both slots null. These arrays
        // live on the activity and are overwritten by each row drawn.
        String[] strs = item.getOptions().split(";");
        outer.cityNames = new String[strs.length];
        outer.areaNames = new String[strs.length];
        for (int i = 0; i < strs.length; i++) {
            outer.provinceNames = strs[i].split(":");
            if (outer.provinceNames.length > 1) {
                outer.cityNames[i] = outer.provinceNames[0];
                outer.areaNames[i] = outer.provinceNames[1];
            }
        }
        final String[] arraystrs = outer.areaNames;
        if (outer.cityNames.length > 1) {
            holder.spinner.setVisibility(View.VISIBLE);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    context, R.layout.spinnertextview2,
                    outer.cityNames);
            holder.spinner.setAdapter(adapter);
            holder.spinner.setSelection(item.getSelectedIndex());
        } else {
            holder.spinner.setVisibility(View.INVISIBLE);
        }
        holder.spinner
                .setOnItemSelectedListener(new InsuranceSpinnerListener(this,position,arraystrs));

        return convertView;
    }
}
