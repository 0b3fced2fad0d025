/*
 * Whenever the adapter data changes, resets the navigation view's selection to position 0 before
 * rebuilding its items, so the rebuild starts from the first item.
 */
package com.custom;

import android.database.DataSetObserver;

class NavigationDataObserver extends DataSetObserver {
	final NavigationHorizontalScrollView navigationView;

	NavigationDataObserver(NavigationHorizontalScrollView _navigationView) {
		super();
		navigationView = _navigationView;
	}

	@Override
	public void onChanged() {
		navigationView.selectedPosition = 0;
		navigationView.populateItems();
		super.onChanged();
	}
}
