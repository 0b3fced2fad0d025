/*
 * Screen listing the user's collected products, with pull-to-refresh, swipe-to-delete per row and
 * a batch-delete mode. onCreate wires the title bar and logs an analytics event, then getSignType
 * sets up the list and loads the first page through requestList. The helper listeners and
 * callbacks in this package read and change the package-private fields directly. items and
 * selectedIds are the shared state, and message 0 on handler8 is the common path to clear the list
 * and reload it from the start.
 */
package com.ui.mycoll;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.Menu.SwipeMenuListView;
import com.android.volley.Request.Method;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.custom.OnFooterRefreshListener;
import com.custom.OnHeaderRefreshListener;
import com.custom.PullToRefreshView;
import com.stats.client.event.Analytics;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MycollAty extends BaseActivity implements
        OnHeaderRefreshListener, OnFooterRefreshListener {
    PullToRefreshView refreshView;
    List<ShopItem> items;
    CollectionAdapter adapter;
    SwipeMenuListView listView;
    List<String> selectedIds = new ArrayList<String>();
    List<Integer> selectedPositions = new ArrayList<Integer>();
    TextView batchButton;
    /**
     * True means rows hide their checkboxes and taps open product details; false means taps toggle
     * rows in selectedIds.
     */
    boolean editMode = true;
    AlertDialog dialog;
    /**
     * Id of the row picked in the swipe menu, read later by CancelRequest.
     */
    String selectedId;
    Handler handler8 = new MycollHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main4_mycardaty1);
        kkcarApp.getInstance().addActivity(this);
        TextView title = (TextView) findViewById(R.id.base_top_text1);
        title.setTextColor(Color.WHITE);
        title.setText("我的收藏");
        findViewById(R.id.base_top_left_btn).setOnClickListener(
                new BackClickListener(this));
        batchButton = (TextView) findViewById(R.id.base_top_text2);
        batchButton.setText("批量删除");
        batchButton.setOnClickListener(new EditToggleListener(this));
        JSONObject object = new JSONObject();
        try {
            object.put("我的收藏", "点击一次");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics.getInstance().onEvent(getApplicationContext(),
                "我的", object);
        getSignType();
    }

    private void getSignType() {
        refreshView = (PullToRefreshView) findViewById(R.id.Fineline);
        listView = (SwipeMenuListView) findViewById(R.id.mycard_list);
        items = new ArrayList<ShopItem>();
        ShopItem item = new ShopItem();
        item.setCommodityId("ceshi");
        items.add(item);
        DeleteMenuCreator creator = new DeleteMenuCreator(this);
        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new SwipeMenuItemClickListener(this));
        listView.setOnItemClickListener(new ItemClickListener(this));
        refreshView.setOnFooterRefreshListener(this);
        refreshView.setOnHeaderRefreshListener(this);
        // items is emptied before the adapter is built, so the first load fills an empty list.
        items.clear();
        adapter = new CollectionAdapter(this, MycollAty.this, items);
        listView.setAdapter(adapter);
        // An empty id with mode 1 asks for the first page and stops the header spinner when the
        // reply arrives.
        requestList("", 1);
    }

    /**
     * Builds a GET with the token, the id of the last loaded item (empty for the first page) and a
     * page size of 15. The reply goes to a LoadListCallback that uses status as its load mode.
     */
    void requestList(String lastId, int status) {
        String url = getString(R.string.base_urlnew)
                + getString(R.string.mycoll_url);
        OkHttpUtils
                .get()
                .url(url)
                .tag(this)
                .addParams("token", kkcarApp.getToken())
                .addParams("id", lastId)
                .addParams("pagesize", "15")
                .build()
                .execute(new LoadListCallback(this, status));
    }

    void deleteItems(List<String> selectedIds) {
        showProgress();
        StringBuffer DeleteCollarr = new StringBuffer();
        String url = getString(R.string.base_urlnew)
                + getString(R.string.mycollarr_url);
        // For ["a", "b"] the loop builds "a,b," and removing the last character leaves "a,b"; the
        // size check ensures there is a trailing comma to remove.
        if (selectedIds.size() > 0) {
            for (int i = 0; i < selectedIds.size(); i++) {
                DeleteCollarr.append(selectedIds.get(i) + ",");
            }
            DeleteCollarr.deleteCharAt(DeleteCollarr.length() - 1);
            // An empty joined string is not sent. The list is reloaded instead.
            if(DeleteCollarr.length()>0){
                OkHttpUtils.post().url(url).tag(this).
                        addParams("token", kkcarApp.getToken()).
                        addParams("arrid", DeleteCollarr.toString())
                        .build().execute(new BatchDeleteCallback(MycollAty.this));
            }else {
                handler8.sendEmptyMessage(0);
            }

        }else {
            // With nothing selected no request is sent; the progress view is closed and the list
            // reloaded.
            dismissProgress();
            handler8.sendEmptyMessage(0);
        }

    }

    /**
     * Sends the single-entry removal through Volley; the reply goes to CancelResponseListener.
     */
    final void requestCancel() {
        String url = getString(R.string.base_urlnew)
                + getString(R.string.mycollqx_url);
        addRequest(new CancelRequest(this, Method.POST, url, new CancelResponseListener(this), createErrorListener()));
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // With more than one item, mode 1 asks for the page after the last loaded id and appends
        // it. With one item or none, the list is cleared and loaded from the start.
        if (items.size() > 1) {
            String id = items.get(items.size() - 1).getId();
            requestList(id, 1);
        } else {
            items.clear();
            requestList("", 1);
        }
    }

    /**
     * Asks for items after the last loaded id and appends them.
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // An empty list sends an empty id, the same value the first load uses.
        String id = items.isEmpty() ? "" : items.get(items.size() - 1).getId();
        requestList(id, 2);
    }
}
