/*
 * Subclasses supply the count and the texts. getItem builds or refills one row, sizes its text by
 * whether the row is currentItem, and records its text view. Callers can then re-size those text
 * views later through getItemViews.
 */
package com.fenbetec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Gives a WheelView one view per item, inflated from the item layout with the item's text in its
 * text view: the current item at the large size, the others at the small one.
 */
public abstract class WheelTextAdapter {
	protected Context context;
	protected int itemResourceId;
	protected int itemTextResourceId;
	/**
	 * The index drawn at maxTextSize; the code here sets it only in the constructor.
	 */
	protected int currentItem;
	protected int maxTextSize;
	protected int minTextSize;
	private final ArrayList<View> itemViews = new ArrayList<View>();

	protected WheelTextAdapter(Context context, int itemResource, int itemTextResource,
			int currentItem, int maxTextSize, int minTextSize) {
		this.context = context;
		this.itemResourceId = itemResource;
		this.itemTextResourceId = itemTextResource;
		this.currentItem = currentItem;
		this.maxTextSize = maxTextSize;
		this.minTextSize = minTextSize;
	}

	public void setItemTextResource(int itemTextResourceId) {
		this.itemTextResourceId = itemTextResourceId;
	}

	public abstract int getItemsCount();

	protected abstract CharSequence getItemText(int index);

	public View getItem(int index, View convertView, ViewGroup parent) {
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(itemResourceId, parent, false);
		// An id of 0 means the row layout is itself the TextView.
		TextView text = (TextView) (itemTextResourceId == 0 ? view
				: view.findViewById(itemTextResourceId));
		text.setText(getItemText(index));
		// setTextSize(float) reads the value in sp.
		text.setTextSize(index == currentItem ? maxTextSize : minTextSize);
		// The check keeps a reused convertView's text view from being listed twice.
		if (!itemViews.contains(text)) {
			itemViews.add(text);
		}
		return view;
	}

	/** The text views of the items made so far. */
	public ArrayList<View> getItemViews() {
		// The live list itself is returned, so changes made by callers show here.
		return itemViews;
	}
}
