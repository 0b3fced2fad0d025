/*
 * Turns a tap on a card row into navigation. It reads the commodity id and secondary id of the
 * card at the tapped position, puts them under "id" and "idd", and passes MeVipAty and that bundle
 * to openActivity.
 */
package com.ui.main4;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ui.main1.MeVipAty;

class CardItemClickListener implements AdapterView.OnItemClickListener {

    final MycardResponseListener owner;

    CardItemClickListener(MycardResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {
        Bundle bundle = new Bundle();
        // The position indexes the card list reached through owner.mycardAty, so the list view
        // must show those cards in the same order.
        String id = owner.mycardAty.cards.get(arg2).getCommodityId();
        String idd = owner.mycardAty.cards.get(arg2).getSecondaryId();
        // Rows whose commodity id is "ceshi" do nothing. Calling equals on the literal also keeps
        // a null id from throwing.
        if ("ceshi".equals(id)) {
            return;
        }
        bundle.putString("id", id);
        bundle.putString("idd", idd);

        owner.mycardAty.openActivity(MeVipAty.class, bundle);
    }

}
