/*
 * Close button of the exchange record screen: it sets result code 1 and finishes the activity.
 */
package com.ui.main4;

import android.view.View;

class MyjfbuydeCloseListener
    implements android.view.View.OnClickListener
{

    MyjfbuydeCloseListener(MyjfbuydeAty myjfbuydeaty)
    {
        activity = myjfbuydeaty;
    }

    final MyjfbuydeAty activity;

    @Override
    public void onClick(View view)
    {
        activity.setResult(1);
        activity.finish();
    }
}
