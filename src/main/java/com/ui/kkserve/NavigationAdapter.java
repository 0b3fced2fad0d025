/*
 * Builds the category tab views for the horizontal scroll bar. Each tab is a single TextView that
 * shows a bean's name, in blue when its id equals the activity's typeId and in black otherwise.
 */
package com.ui.kkserve;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.KkserverBean;
import com.calvabex.hello.R;

import java.util.List;

class NavigationAdapter extends BaseListAdapter {
	final kkserveAty2 activity;
	NavigationAdapter(kkserveAty2 activity, Context context, List list) {
		super(context, list);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		KkserverBean bean = (KkserverBean) data.get(position);
		// The inflated navigation_item layout is cast directly to TextView, so its root view must
		// be a TextView.
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(
					R.layout.navigation_item, null);
		((TextView) convertView).setText(bean.getName());

		// highlight the tab of the selected type
		if ((bean.getId() == null)
				|| (activity.typeId == null) || (activity.typeId.equals(""))) {
			((TextView) convertView).setTextColor(activity.getResources().getColor(
					R.color.black));
		} else if (bean.getId().equals(activity.typeId)) {
			((TextView) convertView).setTextColor(activity.getResources().getColor(
					R.color.color_tblue));
		} else {
			((TextView) convertView).setTextColor(activity.getResources().getColor(
					R.color.black));
		}
		// A null bean id, or a null or empty typeId, gives black, so no tab is highlighted until a
		// type is set. Because every branch sets a colour, a recycled view never keeps a stale
		// highlight.
		return convertView;
	}
}
