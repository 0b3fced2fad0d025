/*
 * Screen opened with a scan result. onCreate logs an analytics event, splits the "result" extra on
 * "=" into parts and seeds items with one ShopItem named ceshi. It then finds the list view and
 * posts a CarListRequest whose reply goes to CarListCallback.
 */
package com.ui.main1;

import com.android.volley.Request;
import android.os.Bundle;
import android.widget.ListView;

import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ErweimaAty2 extends BaseActivity {
    ListView listView;
    List<ShopItem> items;
    private String scanResult;
    /**
     * Pieces of the scan result split on "=": "a=b" gives a and b, text with no "=" gives one
     * piece, and a trailing "=" adds no empty piece.
     */
    String[] parts;

    private void requestData() {
        this.showProgress();
        String url = (new StringBuilder(String.valueOf(this.getString(R.string.base_urlnew)))).append(this.getString(R.string.erweima_url)).toString();
        // The URL is base_urlnew plus erweima_url; progress is shown before the request is queued.
        this.addRequest(new CarListRequest(this, Request.Method.POST, url, new CarListCallback(this), this.createErrorListener()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.main1_erweima);
        JSONObject event = new JSONObject();

        try {
            event.put("二维码扫描", "点击一次");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Analytics.getInstance().onEvent(this.getApplicationContext(), "主页", event);
        kkcarApp.getInstance().addActivity(this);
        this.scanResult = this.getIntent().getExtras().getString("result");
        this.parts = this.scanResult.split("=");
        this.items = new ArrayList<>();
        ShopItem item = new ShopItem();
        item.setName("ceshi");
        this.items.add(item);
        this.listView = (ListView)this.findViewById(R.id.main1vip_list);
        this.requestData();
    }
}
