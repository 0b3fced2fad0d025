/*
 * Volley string request that posts a car's details as form fields. The car name, licence plate and
 * purchase date are fixed when the request is built. The token and the province, city and county
 * are read through the AddcarSubmitListener's activity only when Volley asks for the body. Replies
 * go to the listener and error listener given to the constructor.
 */
package com.ui.main1;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class CarInfoRequest extends StringRequest {
   final AddcarSubmitListener formHolder;
   private final String carName;
   private final String licensePlate;
   private final String purchaseDate;

   CarInfoRequest(AddcarSubmitListener formHolder, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String carName, String licensePlate, String purchaseDate) {
      super(method, url, listener, errorListener);
      this.formHolder = formHolder;
      this.carName = carName;
      this.licensePlate = licensePlate;
      this.purchaseDate = purchaseDate;
   }

   @Override
   protected Map<String, String> getParams() {
      HashMap params = new HashMap();
      // Read at send time, so later changes to the activity's region fields or to the token are
      // what the server receives.
      params.put("token", kkcarApp.getToken());
      params.put("carname", carName);
      params.put("licenseplate", licensePlate);
      // insurercode is always sent as an empty string, because the constructor takes no value for
      // it.
      params.put("insurercode", "");
      params.put("purchasedate", purchaseDate);
      params.put("provinces", this.formHolder.activity.province);
      params.put("city", this.formHolder.activity.city);
      params.put("county", this.formHolder.activity.district);
      return params;
   }
}
