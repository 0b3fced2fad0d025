/*
 * Click handler that TixianMingxiAdapter attaches to each row's layout, keeping a reference to
 * that adapter.
 */
package com.ui.main4;

import android.view.View;

class TixianMingxiItemClickListener implements View.OnClickListener {
	final TixianMingxiAdapter adapter;

	TixianMingxiItemClickListener(TixianMingxiAdapter adapter) {
		this.adapter=adapter;
	}
	@Override
	public void onClick(View v) {
	}

}
