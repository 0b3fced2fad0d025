/*
 * Volley string request that carries a new address as form parameters. The constructor captures
 * the typed-in values. Province, city, county and the displayed region text are read from the
 * activity only when Volley asks for the parameters, so they reflect the activity's state at send
 * time.
 */
package com.ui.main2;

import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class AddressSubmitRequest extends com.android.volley.toolbox.StringRequest {

    final AddressSubmitClickListener submitClick;
    private final String userName;
    private final String phone;
    private final String detail;
    private final String zipCode;
    private final String areaCode;

    AddressSubmitRequest(AddressSubmitClickListener click, int method,
        String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener,
        String name, String phoneNum, String address, String postcode, String area) {
        super(method, url, listener, errorListener);
        this.submitClick = click;
        this.userName = name;
        this.phone = phoneNum;
        this.detail = address;
        this.zipCode = postcode;
        this.areaCode = area;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The session token comes from the app-wide kkcarApp state.
        params.put("token", kkcarApp.getToken());
        params.put("username", userName);
        params.put("phone", phone);
        params.put("province", submitClick.addressAty.emptyText1);
        params.put("shi", submitClick.addressAty.emptyText2);
        params.put("county", submitClick.addressAty.emptyText3);
        // The stored detail is the picker text followed directly by the typed detail, with no
        // separator, e.g. 河北省-石家庄市-新华区 followed by the street text.
        params.put("detail", submitClick.addressAty.cityView.getText().toString() + detail);
        params.put("zipcode", zipCode);
        params.put("areacode", areaCode);
        params.put("normal", "0");
        return params;
    }
}
