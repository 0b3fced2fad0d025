/*
 * Supplies count, item and id from a single list, leaving subclasses to write getView. The
 * two-argument constructor stores the list in all four fields; rows() reads the first non-null of
 * list, items, dataList and data, so a subclass may set any one of them.
 */
package com.adp;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over one list of rows. Subclasses read the list under four names (list, items,
 * dataList, data); they all name the one list, whichever of them a subclass sets.
 */
public abstract class BaseListAdapter extends BaseAdapter {
	protected Context context;
	protected List list, items, dataList, data;

	public BaseListAdapter() {
	}

	public BaseListAdapter(Context context, List list) {
		this.context = context;
		// All four fields hold the same list object, so an item added through one name shows under
		// the others.
		this.list = items = dataList = data = list;
	}

	private List rows() {
		// Order matters: if list and data hold different lists, list wins.
		return list != null ? list : items != null ? items : dataList != null ? dataList : data;
	}

	@Override
	public int getCount() {
		// 0 while no list has been given, so the adapter then shows no rows.
		return rows() == null ? 0 : rows().size();
	}

	@Override
	public Object getItem(int position) {
		return rows().get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids move when rows shift.
		return position;
	}
}
