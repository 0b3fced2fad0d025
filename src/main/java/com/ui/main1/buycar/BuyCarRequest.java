/*
 * Builds a form-style Volley string request from many answers and details. Ten answers are fixed
 * when the request is constructed. Everything else is read only when Volley calls getParams: the
 * login token from kkcarApp, two spinner texts on the submitting listener's activity, and the
 * personal, spouse and vehicle details in that activity's bean. For a POST or PUT, Volley
 * form-encodes the returned map as the body. The result and any error go to the listener and error
 * listener passed in.
 */
package com.ui.main1.buycar;

import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class BuyCarRequest extends com.android.volley.toolbox.StringRequest {
    /**
     * Gives access to activity.activity, the source of the spinner texts and the bean; because it
     * is held, those values reflect the screen at send time, not at construction.
     */
    final Buycar3SubmitListener activity;
    private final String house;
    private final String carLife;
    private final String isCarPrice;
    private final String isCarType;
    private final String isCar;
    private final String security;
    private final String wages;
    private final String spouseWages;
    private final String assets;
    private final String debt;

    /**
     * Arguments go straight to StringRequest or into fields with no checks, so null answers are
     * stored and later put into the map as given.
     */
    BuyCarRequest(final Buycar3SubmitListener activity, final int method, final String url,
                  final com.android.volley.Response.Listener listener, final com.android.volley.Response.ErrorListener errorListener,
                  final String house, final String carLife, final String isCarPrice, final String isCarType, final String isCar,
                  final String security, final String wages, final String spouseWages, final String assets, final String debt) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.house = house;
        this.carLife = carLife;
        this.isCarPrice = isCarPrice;
        this.isCarType = isCarType;
        this.isCar = isCar;
        this.security = security;
        this.wages = wages;
        this.spouseWages = spouseWages;
        this.assets = assets;
        this.debt = debt;
    }

    @Override
    protected Map<String, String> getParams() {
        // A new map on each call holds 48 distinct keys (10 stored fields, 1 token, 2 spinner
        // texts and 35 bean values), so no put overwrites another.
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", kkcarApp.getToken());
        // housetype and buytype take ownNoLoanText and fullPaymentText, the fields
        // ZflySpinnerListener and GmfsSpinnerListener fill from their string arrays.
        hashMap.put("housetype", this.activity.activity.ownNoLoanText);
        hashMap.put("house", this.house);
        hashMap.put("buytype", this.activity.activity.fullPaymentText);
        hashMap.put("carlife", this.carLife);
        hashMap.put("iscarprice", this.isCarPrice);
        hashMap.put("iscartype", this.isCarType);
        hashMap.put("iscar", this.isCar);
        // Keys are sent exactly as spelled, for example securite for the security answer and
        // soldaddresss for the spouse's old address.
        hashMap.put("securite", this.security);
        hashMap.put("wages", this.wages);
        hashMap.put("swages", this.spouseWages);
        hashMap.put("assets", this.assets);
        hashMap.put("debt", this.debt);
        // From here on every value comes from the bean; a key with an added leading s, such as
        // scompany beside company or sworkyear beside workyear, carries the spouse getter's value.
        hashMap.put("car", this.activity.activity.bean.getCar());
        hashMap.put("carcolor", this.activity.activity.bean.getCarColor());
        hashMap.put("cartype", this.activity.activity.bean.getCarType());
        hashMap.put("carprice", this.activity.activity.bean.getCarPrice());
        hashMap.put("company", this.activity.activity.bean.getCompany());
        hashMap.put("scompany", this.activity.activity.bean.getSpouseCompany());
        hashMap.put("sposition", this.activity.activity.bean.getSpousePosition());
        hashMap.put("position", this.activity.activity.bean.getPosition());
        hashMap.put("scaddress", this.activity.activity.bean.getSpouseCompanyAddress());
        hashMap.put("email", this.activity.activity.bean.getEmail());
        hashMap.put("semail", this.activity.activity.bean.getSpouseEmail());
        hashMap.put("caddress", this.activity.activity.bean.getCompanyAddress());
        hashMap.put("scphone", this.activity.activity.bean.getSpouseCompanyPhone());
        hashMap.put("cphone", this.activity.activity.bean.getCompanyPhone());
        hashMap.put("username", this.activity.activity.bean.getUsername());
        hashMap.put("spouse", this.activity.activity.bean.getSpouse());
        hashMap.put("sex", this.activity.activity.bean.getSex());
        hashMap.put("sculture", this.activity.activity.bean.getSpouseCulture());
        hashMap.put("culture", this.activity.activity.bean.getCulture());
        hashMap.put("sbirthday", this.activity.activity.bean.getSpouseBirthday());
        hashMap.put("birthday", this.activity.activity.bean.getBirthday());
        hashMap.put("snationality", this.activity.activity.bean.getSpouseNationality());
        hashMap.put("nationality", this.activity.activity.bean.getNationality());
        hashMap.put("marriage", this.activity.activity.bean.getMarriage());
        hashMap.put("sphone", this.activity.activity.bean.getSpousePhone());
        hashMap.put("phone", this.activity.activity.bean.getPhone());
        hashMap.put("snowaddress", this.activity.activity.bean.getSpouseNowAddress());
        hashMap.put("nowaddress", this.activity.activity.bean.getNowAddress());
        hashMap.put("soldaddresss", this.activity.activity.bean.getSpouseOldAddress());
        hashMap.put("oldaddresss", this.activity.activity.bean.getOldAddress());
        hashMap.put("scertificate", this.activity.activity.bean.getSpouseCertificate());
        hashMap.put("certificate", this.activity.activity.bean.getCertificate());
        hashMap.put("workyear", this.activity.activity.bean.getWorkYear());
        hashMap.put("sworkyear", this.activity.activity.bean.getSpouseWorkYear());
        hashMap.put("type", this.activity.activity.bean.getType());
        return hashMap;
    }
}
