/*
 * Opens the detail screen for a tapped car, passing the car's id from activity.cars to
 * MymylovecardAty in a Bundle under "id".
 */
package com.ui.main4;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;


class MylovecarItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    MylovecarItemClickListener(MylovecarAty mylovecaraty)
    {
        activity = mylovecaraty;
    }

    final MylovecarAty activity;

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        // The list index comes from the adapter's item id at position i, cast to int, not from i
        // itself.
        String id = activity.cars.get((int)adapterview.getItemIdAtPosition(i)).getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        activity.openActivity(MymylovecardAty.class, bundle);
    }
}
