/*
 * Scrolls the car list to the first row of a selected letter and shows that letter in the overlay
 * for 1500 ms.
 */
package com.ui.main1;

import android.view.View;

class LetterOverlayListener implements com.custom.OnTextSelectedListener {
    final QuickcarAty1 activity;

    LetterOverlayListener(QuickcarAty1 aty) {
        activity = aty;
    }

    @Override
    public void onTextSelected(String str) {
        activity.letterOverlay.setVisibility(View.INVISIBLE);
        int index;
        // A letter with no entry leaves the overlay invisible and the list where it was.
        if (activity.letterIndex.get(str) != null) {
            index = activity.letterIndex.get(str);
            activity.carListView.setSelection(index);
            activity.letterOverlay.setText(activity.letters[index]);
            activity.letterOverlay.setVisibility(View.VISIBLE);
            // A pending hide is cancelled first, so each of several quick selections gets the full
            // 1500 ms.
            activity.handler3.removeCallbacks(activity.letterHandler);
            activity.handler3.sendEmptyMessage(1);
            activity.handler3.postDelayed(activity.letterHandler, 1500);
        }
    }
}
