/*
 * Parses the car-list response for QuickAty and rebuilds its spinner. On status 1 it shows the
 * spinner in place of continueText, refills the shared carList with one ShopItem per car plus a
 * trailing "ceshi" add-car item, sets carId to the default choice, and installs CarSpinnerAdapter
 * and CarSelectedListener. Both of those reach carList through this listener's activity reference.
 * Any other status shows the server's "msg" as a toast, and dismissProgress runs after every
 * response, including one that fails to parse.
 */
package com.ui.main1;

import android.view.View;

import com.android.volley.Response.Listener;
import com.bean.ShopItem;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CarInfoResponseListener implements Listener<String> {
    final QuickAty activity;

    CarInfoResponseListener(QuickAty activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if(object.optInt("status") == 1) {
                this.activity.continueText.setVisibility(View.GONE);
                this.activity.spinner.setVisibility(View.VISIBLE);
                JSONArray carArray = object.getJSONArray("carinfo");
                // Cleared before refilling so that a repeated response replaces the earlier
                // entries instead of appending to them.
                this.activity.carList.clear();
                // The first car is the default selection. An empty array leaves only the add-car
                // entry.
                if(carArray.length() > 0) {
                    this.activity.carId = carArray.getJSONObject(0).getString("id");
                }
                // When entryType is 2, the carId set above is overwritten; for example, cars A, B,
                // C become C, A, B and carId is C's id, which matches spinner position 0.
                if(this.activity.entryType == 2 && carArray.length() > 0) {
                    // The last car in the list is put first and selected
                    ShopItem lastCar = new ShopItem();
                    lastCar.setName(carArray.getJSONObject(carArray.length() - 1).getString("carname"));
                    lastCar.setId(carArray.getJSONObject(carArray.length() - 1).getString("id"));
                    this.activity.carId = carArray.getJSONObject(carArray.length() - 1).getString("id");
                    this.activity.carList.add(lastCar);

                    // Stops one short of the end because the last car was already added at the
                    // front.
                    for(int index = 0; index < carArray.length() - 1; ++index) {
                        ShopItem car = new ShopItem();
                        car.setName(carArray.getJSONObject(index).getString("carname"));
                        car.setId(carArray.getJSONObject(index).getString("id"));
                        this.activity.carList.add(car);
                    }
                } else {
                    for(int index = 0; index < carArray.length(); ++index) {
                        ShopItem car = new ShopItem();
                        car.setName(carArray.getJSONObject(index).getString("carname"));
                        car.setId(carArray.getJSONObject(index).getString("id"));
                        this.activity.carList.add(car);
                    }
                }

                // Trailing entry that opens the add-car screen
                ShopItem addItem = new ShopItem();
                addItem.setName("添加车辆");
                addItem.setId("ceshi");
                this.activity.carList.add(addItem);
                // Spinner position n maps to index n in carList, which CarSelectedListener relies
                // on when it reads the selection.
                this.activity.spinner.setAdapter(new CarSpinnerAdapter(this, this.activity, this.activity.carList));
                this.activity.spinner.setOnItemSelectedListener(new CarSelectedListener(this));
            } else {
                ToastUtils.showToast(object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.activity.dismissProgress();
    }
}
