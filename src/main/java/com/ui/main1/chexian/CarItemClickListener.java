/*
 * Returns the tapped vehicle row to the calling screen: it reads the matching SessionHolderBean
 * from the activity's items and finishes with RESULT_OK (-1) and three extras.
 */
package com.ui.main1.chexian;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 车辆列表项单击监听器
 */
class CarItemClickListener implements AdapterView.OnItemClickListener {

    final Suncaraty activity;

    CarItemClickListener(Suncaraty carSearchActivity){
        this.activity = carSearchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent in = new Intent();
        // The adapter's item id for the tapped position, cast to int, is the index into
        // activity.items; "name" carries phone, which CarListCallback fills from the response
        // field "value".
        in.putExtra("name", activity.items.get((int) parent.getItemIdAtPosition(position)).phone);
        in.putExtra("num", activity.items.get((int) parent.getItemIdAtPosition(position)).avatar);
        in.putExtra("key", activity.items.get((int) parent.getItemIdAtPosition(position)).nickname);
        activity.setResult(-1, in);
        activity.finish();
    }
}
