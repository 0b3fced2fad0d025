/*
 * Switches the shop screen back to its first tab. The second tab turns gray, the first gets the
 * blue background, and only pendingList stays visible, since 0 is View.VISIBLE and 8 is View.GONE.
 */
package com.ui.main4;

import android.view.View;

import com.calvabex.hello.R;

class ShopTabListener
    implements android.view.View.OnClickListener
{

    ShopTabListener(MyshopAty myshopaty)
    {
        activity = myshopaty;
    }

    final MyshopAty activity;

    @Override
    public void onClick(View view)
    {
        activity.doneTab.setBackgroundColor(activity.getResources().getColor(R.color.color_gray));
        activity.pendingTab.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_bluebackground));
        activity.pendingList.setVisibility(0);
        activity.doneList.setVisibility(8);
    }
}
