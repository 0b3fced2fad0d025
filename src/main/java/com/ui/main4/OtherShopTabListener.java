/*
 * Switches the shop screen to its second tab. The first tab turns gray, the second gets the blue
 * background, and only doneList stays visible, since 8 is View.GONE and 0 is View.VISIBLE.
 */
package com.ui.main4;

import android.view.View;

import com.calvabex.hello.R;

class OtherShopTabListener
    implements android.view.View.OnClickListener
{

    OtherShopTabListener(MyshopAty myshopaty)
    {
        activity = myshopaty;
    }

    final MyshopAty activity;

    @Override
    public void onClick(View view)
    {
        activity.pendingTab.setBackgroundColor(activity.getResources().getColor(R.color.color_gray));
        activity.doneTab.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_bluebackground));
        activity.pendingList.setVisibility(8);
        activity.doneList.setVisibility(0);
    }
}
