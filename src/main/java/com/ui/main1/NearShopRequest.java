/*
 * Volley string request for one page of nearby shops. Longitude, latitude and the page index are
 * given as strings at construction and sent as form fields, together with a fixed page size.
 */
package com.ui.main1;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class NearShopRequest extends StringRequest {
   final NearShopAtyold activity;
   private final String longitude;
   private final String latitude;
   private final String pageIndex;

   NearShopRequest(NearShopAtyold activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String longitude, String latitude, String pageIndex) {
      super(method, url, listener, errorListener);
      this.activity = activity;
      this.longitude = longitude;
      this.latitude = latitude;
      this.pageIndex = pageIndex;
   }

   @Override
   protected Map<String, String> getParams() {
      HashMap params = new HashMap();
      params.put("lon", longitude);
      params.put("lat", latitude);
      params.put("page", pageIndex);
      // Every request asks for 20 entries; only the page index changes between pull-ups.
      params.put("pagesize", "20");
      return params;
   }
}
