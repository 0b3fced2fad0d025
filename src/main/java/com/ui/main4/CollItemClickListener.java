/*
 * Opens Shopsetailaty for a tapped collection row, passing the row's commodity id under "id"
 * through openActivity. Rows whose id is "ceshi" are ignored.
 */
package com.ui.main4;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ui.main2.Shopsetailaty;

class CollItemClickListener implements AdapterView.OnItemClickListener {

    final MycollAty owner;

    CollItemClickListener(MycollAty owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Bundle typebundle = new Bundle();
        // position indexes owner.items directly, so the list must show items in the same order,
        // with no header rows shifting positions.
        String commodityId = owner.items.get(position).getCommodityId();
        if ("ceshi".equals(commodityId)) {
            return;
        }
        typebundle.putString("id", owner.items.get(position).getCommodityId());
        owner.openActivity(Shopsetailaty.class, typebundle);
    }
}
