/*
 * Close button of the car detail screen: it sets result code 1 and finishes the activity.
 */
package com.ui.main4;

import android.view.View;

class MymylovecardCloseListener
    implements android.view.View.OnClickListener
{

    MymylovecardCloseListener(MymylovecardAty mymylovecardaty)
    {
        activity = mymylovecardaty;
    }

    final MymylovecardAty activity;

    @Override
    public void onClick(View view)
    {
        activity.setResult(1);
        activity.finish();
    }
}
