/*
 * Close button of the shop screen: it sets result code 1 and finishes the activity.
 */
package com.ui.main4;

import android.view.View;

class MyshopCloseListener
    implements android.view.View.OnClickListener
{

    MyshopCloseListener(MyshopAty myshopaty)
    {
        activity = myshopaty;
    }

    final MyshopAty activity;

    @Override
    public void onClick(View view)
    {
        activity.setResult(1);
        activity.finish();
    }
}
