/*
 * Car-wash-card shop list: a pull-to-refresh list backed by CleaningCardAdapter over the shops
 * list, with back, search and location buttons wired to their own listeners. loadShops posts the
 * stored longitude, latitude and login token, and hands the reply to ShopListCallback together
 * with this activity.
 */
package com.ui.cleaningcard;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.SharedPrefsUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class Cleaningcardlist extends BaseActivity {

    PullToRefreshListView refreshList;

    String keyword;

    BaseListAdapter listAdapter;
    List<ShopItem> shops = new ArrayList<ShopItem>();
    List<ShopItem> shopsBackup = new ArrayList<ShopItem>();

    /**
     * Paging and loading state for the list: offset starts at 0, currentPage at 1, loading at
     * false and hasMore at true.
     */
    int offset = 0;
    int count = 0;
    int currentPage = 1;
    ArrayList<View> headerViews = new ArrayList<View>();
    boolean loading = false;
    boolean hasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main1_cleaninglist);
        kkcarApp.getInstance().addActivity(this);
        TextView t1 = (TextView) findViewById(R.id.base_top_text1);
        t1.setTextColor(Color.WHITE);
        t1.setText("洗车卡洗车");
        findViewById(R.id.base_top_left_btn).setOnClickListener(new CleaningListBackListener(this));
        findViewById(R.id.base_top_search).setOnClickListener(new CleaningListSearchListener(this));
        findViewById(R.id.vip_lo2).setOnClickListener(new CleaningListLocationListener(this));
        // Sets up the list and adapter; the first load is the pull-down refresh it starts, so the
        // adapter is in place before any result arrives.
        getSignType();
    }

    private void getSignType() {
        refreshList = (PullToRefreshListView) findViewById(R.id.startuo_list);
        refreshList.setOnRefreshListener(new CleaningListRefreshListener(this));
        listAdapter = new CleaningCardAdapter(this, this, shops);
        refreshList.getRefreshableView().setAdapter(listAdapter);
        refreshList.setPullDownRefreshing(200);
    }

    /**
     * Only lon, lat and token are posted; the keyword, reload and offset arguments never go into
     * the request, so the reply depends on the stored location and login alone.
     */
    public void loadShops(String keyword, final Boolean reload, final int offset) {
        String url = getString(R.string.base_urlnew)
                + getString(R.string.main1_cleaningcard_list);
        // Latitude is read from the preference key lan, the same value sent as the lat parameter
        // below, and both values are logged at error level before each request.
        Log.e("info", "lon:" + SharedPrefsUtils.getDefaultPref("lon") + "，lat:" + SharedPrefsUtils.getDefaultPref("lan"));
        OkHttpUtils
                .post()
                .url(url)
                .tag(this)
                .addParams("lon", SharedPrefsUtils.getDefaultPref("lon"))
                .addParams("lat", SharedPrefsUtils.getDefaultPref("lan"))
                .addParams("token", kkcarApp.getToken())
                .build()
                .execute(new ShopListCallback(this));
    }
}
