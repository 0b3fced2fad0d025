/*
 * Selects the first tab of the points screen. The second tab gets the gray color, the first gets
 * the blue background drawable, and only tabOneList stays visible.
 */
package com.ui.main4;

import android.view.View;

import com.calvabex.hello.R;

 class PointsTabOneClickListener implements View.OnClickListener {

    final MyjfAty owner;

    PointsTabOneClickListener(MyjfAty owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.tabTwo.setBackgroundColor(owner.getResources().getColor(
                R.color.color_gray));
        owner.tabOne.setBackground(owner.getResources().getDrawable(
                R.drawable.button_bluebackground));
        // The two list visibilities are set together, so exactly one list shows after the tap.
        owner.tabOneList.setVisibility(View.VISIBLE);
        owner.tabTwoList.setVisibility(View.GONE);
    }
}
