/*
 * Opens QucikcarAty2 when a car row is tapped. It passes the row's mapped letter as "tag", its
 * name as "brand" and the activity's entryType under "aaa". Rows are looked up by position in the
 * list given at construction, so it must be the list the view displays.
 */
package com.ui.main1;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class LetterItemClickListener implements AdapterView.OnItemClickListener {
    final QuickcarAty1 activity;
    private final List items;
    
    LetterItemClickListener(QuickcarAty1 aty, List list1) {
        activity = aty;
        items = list1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row whose name signOrder maps to null opens nothing.
                if (activity.signOrder(((ContentValues) items.get(position)).getAsString("name")) != null) {
                    Bundle bundle = new Bundle();// 带tag常量过去
                    bundle.putString("tag",activity.signOrder(((ContentValues) items.get(position)).getAsString("sort_key")));
                    bundle.putString("brand",((ContentValues) items.get(position)).getAsString("name")+"");
                    bundle.putInt("aaa", activity.entryType);
                    activity.openActivity(QucikcarAty2.class, bundle);
           }

            }
        
}
