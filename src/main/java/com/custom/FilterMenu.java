/*
 * Builds a single-choice ListView from the labels, checks the first row, and on a tap records that
 * row's label as the text to show, then passes the value at the same index to the listener. Labels
 * and values are matched by position, so values must be at least as long as labels, or a tap past
 * the end of values throws.
 */
package com.custom;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A tab's drop-down list of choices: shows the labels, marks the picked one and tells the
 * listener its value and label.
 */
public class FilterMenu extends LinearLayout implements TabContentView {
	private final String[] labels;
	private final String[] values;
	private final ListView listView;
	private String showText;
	private OnFilterSelectedListener listener;

	public FilterMenu(Context context, String[] labels, String[] values, int background) {
		super(context);
		this.labels = labels;
		this.values = values;
		// An empty labels array leaves the shown text empty instead of failing.
		showText = labels.length > 0 ? labels[0] : "";
		listView = new ListView(context);
		listView.setBackgroundResource(background);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setAdapter(new ArrayAdapter<String>(context,
				android.R.layout.simple_list_item_single_choice, labels));
		listView.setItemChecked(0, true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showText = FilterMenu.this.labels[position];
				if (listener != null) {
					listener.onFilterSelected(FilterMenu.this.values[position], showText);
				}
			}
		});
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public String getShowText() {
		return showText;
	}

	public void setOnSelectListener(OnFilterSelectedListener listener) {
		this.listener = listener;
	}

	/**
	 * Nothing happens when the menu is shown or hidden, and the last selection stays in place
	 * across both.
	 */
	@Override
	public void onShow() {
	}

	@Override
	public void onHide() {
	}
}
