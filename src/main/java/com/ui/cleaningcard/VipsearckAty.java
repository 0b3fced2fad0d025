/*
 * Search screen for car-wash-card shops. It records an analytics event on open, reads the type
 * extra, and wires the search box's text watcher, the clear icon, and the list's touch and refresh
 * listeners. searchShops shows progress, posts the stored longitude and latitude with the keyword,
 * and passes the clear flag on to SearchCallback with the reply.
 */
package com.ui.cleaningcard;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.SharedPrefsUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VipsearckAty extends BaseActivity {

    EditText searchEdit;
    ImageView clearIcon;

    PullToRefreshListView resultList;

    String searchType;

    List<ShopItem> results = new ArrayList<ShopItem>();
    int page = 0;
    String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vippush2_vipsearckaty);
        kkcarApp.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.base_top_text1)).setText("搜索");
        ((ImageView) findViewById(R.id.base_top_left_btn)).setOnClickListener(new SearchFinishListener(this));
        JSONObject jsobj = new JSONObject();
        try {
            jsobj.put("免费洗车搜索", "点击一次");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics.getInstance().track(this.getApplicationContext(), "主页", jsobj);
        // getExtras must not be null, so the screen must be started with extras; here the type
        // value is only stored in searchType.
        searchType = getIntent().getExtras().getString("type");
        getSignType();
    }

    private void getSignType() {
        clearIcon = (ImageView) findViewById(R.id.search_clear);
        searchEdit = (EditText) findViewById(R.id.search_query);
        resultList = (PullToRefreshListView) findViewById(R.id.search_listview);
        // PULL_FROM_END allows only pulling up from the bottom of the list, so this screen has no
        // pull-down refresh.
        resultList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        clearIcon.setOnClickListener(new SearchClearListener(this));
        resultList.setOnTouchListener(new SearchTouchListener(this));
        resultList.setOnRefreshListener(new SearchRefreshListener(this));
    }

    /**
     * The offset argument is not sent, and the keyword parameter shadows the keyword field, so
     * only the value passed in is posted; clear goes to SearchCallback unchanged.
     */
    void searchShops(int offset, final boolean clear,
                             String keyword) {
        showProgress();
        String everyurl = getString(R.string.base_urlnew)
                + getString(R.string.main1_cleaningcard_search);
        OkHttpUtils
                .post()
                .url(everyurl)
                .tag(this)
                .addParams("lon", SharedPrefsUtils.getDefaultPref("lon"))
                .addParams("lat", SharedPrefsUtils.getDefaultPref("lan"))
                .addParams("keyword", keyword)
                .build()
                .execute(new SearchCallback(this, clear));
    }

}
