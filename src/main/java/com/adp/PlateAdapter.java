/*
 * Shows each string of its list as a padded TextView; BaseListAdapter supplies the count and the
 * items.
 */
package com.adp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Licence-plate prefixes for a spinner, one line of text each.
 */
public class PlateAdapter extends BaseListAdapter {

	public PlateAdapter(Context context, List<String> plates) {
		super(context, plates);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a TextView is reused; any other convertView is replaced by a new one.
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		// 8 dp in px, truncated: density 2.0 gives 16 px and density 1.5 gives 12.
		int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
		view.setPadding(pad, pad, pad, pad);
		// The list must hold Strings, or this cast throws ClassCastException.
		view.setText((String) getItem(position));
		return view;
	}
}
