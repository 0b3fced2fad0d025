/*
 * Shows each county in the county spinner by its phone field, using the spinnertextview2 layout.
 */
package com.ui.main1.chexian;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.SessionHolderBean;
import com.calvabex.hello.R;

import java.util.List;

/**
 * 区级Spinner数据适配器
 */
class CountySpinnerAdapter extends BaseListAdapter {

    final SpinnerLoadHandler owner;

    CountySpinnerAdapter(SpinnerLoadHandler owner, Context context, List list){
        super(context, list);
        this.owner = owner;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Casts the context to Activity to get its inflater, and builds a new row on each call,
		// ignoring convertView.
		View rootView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.spinnertextview2, null);
		TextView tv = (TextView) rootView.findViewById(R.id.sptextview);
		tv.setText(((SessionHolderBean) dataList.get(position)).phone);
		return rootView;
	}
}
