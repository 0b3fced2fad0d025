/*
 * Keeps QuickAty.carId in step with the spinner's choice, reaching the activity through the
 * CarInfoResponseListener that built carList, and opens AddcarAty when the trailing "ceshi" entry
 * is picked.
 */
package com.ui.main1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bean.ShopItem;

import java.lang.reflect.Field;

class CarSelectedListener implements AdapterView.OnItemSelectedListener {
    final CarInfoResponseListener responseListener;

    CarSelectedListener(CarInfoResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes carList directly, because CarSpinnerAdapter is built on that same list.
        ShopItem selected = this.responseListener.activity.carList.get(position);

        try {
            // Reset the remembered position so picking the same item again fires this callback
            Field oldPositionField = AdapterView.class.getDeclaredField("mOldSelectedPosition");
            oldPositionField.setAccessible(true);
            oldPositionField.setInt(this.responseListener.activity.spinner, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The add-car entry still becomes carId below, and SubmitClickListener then rejects it
        // until a real car is chosen.
        if(selected.getId().equals("ceshi")) {
            Bundle bundle = new Bundle();
            bundle.putString("vendor", "");
            bundle.putInt("aaa", 2);
            this.responseListener.activity.startActivity((new Intent(this.responseListener.activity, AddcarAty.class)).putExtras(bundle));
        }

        this.responseListener.activity.carId = this.responseListener.activity.carList.get(position).getId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Falls back to the first entry, which is the add-car item when the response held no cars.
        this.responseListener.activity.carId = this.responseListener.activity.carList.get(0).getId();
    }
}
