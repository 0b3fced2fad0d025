/*
 * Item-click handler for paymentList. It fetches the tapped record from the host activity's
 * paymentData by position and puts that record's id into a Bundle under "id".
 */
package com.ui.main4;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bean.ShopItem;

class TransRecordItemClickListener implements AdapterView.OnItemClickListener {
    final TransRecordResponseListener host;
    TransRecordItemClickListener(TransRecordResponseListener host) {
        this.host = host;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShopItem mi = host.host.paymentData.get(position);
        String dataId = mi.getId();
        // the bundle is prepared but no page is opened
        Bundle bundle = new Bundle();
        bundle.putString("id", dataId);
    }
}
