/*
 * Parses the vendor-list reply for QucikcarAty2. On status 1 it replaces carNames with the vendor
 * field of each carinfo entry, then binds a VendorAdapter and a VendorItemClick to carListView.
 * Any other status shows the server's msg as a toast. The progress dialog is dismissed at the end
 * of every path that returns normally.
 */
package com.ui.main1;

import java.util.ArrayList;

import com.android.volley.Response;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VendorListResponse implements Response.Listener<String> {
   final QucikcarAty2 activity;

   VendorListResponse(QucikcarAty2 activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(String response) {
      try {
         JSONObject json = new JSONObject(response);
         if(json.optInt("status") == 1) {
            // A new list is made for each reply. If parsing fails partway, carNames keeps the
            // vendors read so far and no new adapter is set.
            this.activity.carNames = new ArrayList();
            JSONArray carArray = json.getJSONArray("carinfo");

            for(int index = 0; index < carArray.length(); ++index) {
               this.activity.carNames.add(carArray.getJSONObject(index).getString("vendor"));
            }

            this.activity.carListView.setAdapter(new VendorAdapter(this, this.activity, this.activity.carNames));
            this.activity.carListView.setOnItemClickListener(new VendorItemClick(this));
         } else {
            ToastUtils.showToast(json.getString("msg"));
         }
      } catch (JSONException e) {
         e.printStackTrace();
      } catch (OutOfMemoryError e) {
         ;
      }

      this.activity.dismissProgress();
   }
}
