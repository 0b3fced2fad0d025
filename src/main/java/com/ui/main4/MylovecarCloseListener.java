/*
 * Close button of the car list screen: it sets result code 1 and finishes the activity.
 */
package com.ui.main4;

import android.view.View;

class MylovecarCloseListener
    implements android.view.View.OnClickListener
{

    MylovecarCloseListener(MylovecarAty mylovecaraty)
    {
        activity = mylovecaraty;
    }

    final MylovecarAty activity;

    @Override
    public void onClick(View view)
    {
        activity.setResult(1);
        activity.finish();
    }
}
