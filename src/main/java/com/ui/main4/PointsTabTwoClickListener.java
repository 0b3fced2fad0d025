/*
 * Selects the second tab of the points screen. tabOne is grayed, tabTwo gets the blue background
 * drawable, and only tabTwoList is shown.
 */
package com.ui.main4;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import com.calvabex.hello.R;

class PointsTabTwoClickListener implements View.OnClickListener {
    final MyjfAty owner;


    PointsTabTwoClickListener(MyjfAty MyjfAty) {
        this.owner = MyjfAty;
    }

    /**
     * View.setBackground(Drawable) exists only from API level 16, so the annotation declares that
     * level for this method.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        owner.tabOne.setBackgroundColor(owner.getResources().getColor(
                R.color.color_gray));
        owner.tabTwo.setBackground(owner.getResources().getDrawable(
                R.drawable.button_bluebackground));
        owner.tabOneList.setVisibility(View.GONE);
        owner.tabTwoList.setVisibility(View.VISIBLE);
    }
}
