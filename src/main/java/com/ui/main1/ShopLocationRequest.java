/*
 * Volley string request for the shop-location query made through OldNearShopSearchClickListener.
 * It reads the activity's current longitude and latitude when Volley builds the body, and it asks
 * for page 0 with a page size of 1000.
 */
package com.ui.main1;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ShopLocationRequest extends StringRequest {
   final OldNearShopSearchClickListener controller;

   ShopLocationRequest(OldNearShopSearchClickListener controller, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
      super(method, url, listener, errorListener);
      this.controller = controller;
   }

   @Override
   protected Map<String, String> getParams() {
      HashMap params = new HashMap();
      StringBuilder value = (new StringBuilder()).append(this.controller.activity.longitude);
      params.put("lon", value.append("").toString());
      value = (new StringBuilder()).append(this.controller.activity.latitude);
      params.put("lat", value.append("").toString());
      params.put("page", "0");
      // A single large page is requested, and LocationShopResponse processes whatever comes back
      // in one pass without asking for more pages.
      params.put("pagesize", "1000");
      return params;
   }
}
