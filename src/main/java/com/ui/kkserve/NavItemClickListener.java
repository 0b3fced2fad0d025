/*
 * Handles a tap on a category tab: it stores the tab's id as the selected type, colours the tapped
 * text blue, empties the grid list and fetches that category's goods.
 */
package com.ui.kkserve;

import android.view.View;
import android.widget.TextView;

import com.custom.OnItemViewListener;
import com.calvabex.hello.R;

class NavItemClickListener implements OnItemViewListener {
	final kkserveAty2 activity;
	NavItemClickListener(kkserveAty2 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemView(int position, View view) {
	    activity.typeId = activity.navList.get(position).getId();
	    ((TextView)view).setTextColor(activity.getResources().getColor(R.color.color_tblue));
	    // Clearing first keeps the new category's goods from being appended after the old ones.
	    activity.gridList.clear();
	    activity.loadGoods(activity.navList.get(position).getId());
	}

}
