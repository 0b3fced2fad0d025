/*
 * Close button of the goods detail screen: it sets result code 1 and finishes the activity.
 */
package com.ui.main4;

import android.view.View;

class MyjfshopdetailCloseListener
    implements android.view.View.OnClickListener
{

    MyjfshopdetailCloseListener(MyjfshopdetailAty myjfshopdetailaty)
    {
        activity = myjfshopdetailaty;
    }

    final MyjfshopdetailAty activity;

    @Override
    public void onClick(View view)
    {
        activity.setResult(1);
        activity.finish();
    }
}
