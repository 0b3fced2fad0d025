/*
 * Hides the activity's letter overlay when run; activity must be assigned before it runs.
 */
package com.ui.main1;

import android.view.View;

class LetterHandler implements Runnable{
	QuickcarAty1 activity;
	@Override
	public void run() {
		activity.letterOverlay.setVisibility(View.GONE);

	}

}
