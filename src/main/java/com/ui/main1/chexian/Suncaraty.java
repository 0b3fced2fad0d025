/*
 * Vehicle-model search screen opened from Sun1aty. onCreate sets the layout and title and wires
 * the close button. getSignType then binds the search field, clear button and pull-to-refresh list
 * to their listeners. loadPage posts a paged search request whose callback fills items.
 */
package com.ui.main1.chexian;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.bean.SessionHolderBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class Suncaraty extends BaseActivity {
    EditText searchEdit;
    PullToRefreshListView listView;
    /**
     * Page numbers start at 1; loadPage treats 1 as a fresh search.
     */
    int page = 1;
    List<SessionHolderBean> items = new ArrayList<SessionHolderBean>();
    /**
     * Starts empty so a first load can be made without a search term.
     */
    String keyword = "";

    private ImageView clearButton;


    /**
     * Must run after setContentView, because the findViewById calls need the inflated layout.
     */
    private void getSignType() {
        clearButton = (ImageView) this.findViewById(R.id.search_clear);
        searchEdit = (EditText) this.findViewById(R.id.search_query);
        listView = (PullToRefreshListView) this.findViewById(R.id.search_listview);
        listView.setOnRefreshListener(new CarListRefreshListener(this));
        clearButton.setOnClickListener(new CarSearchClickListener(this));
        listView.getRefreshableView().setOnItemClickListener(new CarItemClickListener(this));
    }


    /***
     * 通过关键字和页码加载获取网络
     * @param page
     * 页码
     * @param search
     * 关键字
     */
    public void loadPage(int page, String search) {
        // Page 1 clears items so a refresh or new search replaces the list; any higher page keeps
        // the existing items for appending.
        if (page == 1) {
            items.clear();
        }
        // Ten rows are requested per page. page and search are put into the query string as they
        // are.
        String url ="http://chexian.sinosig.com/Partner/netVehicleModel.action?page=" + page + "&pageSize=10" + "&searchCode=" + search + "&searchType=0&encoding=UTF-8&isSeats=1&callback=j";
        OkHttpUtils
                .post()
                .url(url)
                .tag(this)
                .build()
                .execute(new CarListCallback(this));
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen in the app's activity list.
        kkcarApp.getInstance().addActivity(this);
        setContentView(R.layout.one);
        ((TextView) this.findViewById(R.id.base_top_text1)).setText("优惠车险");
        ((ImageView) this.findViewById(R.id.base_top_left_btn)).setOnClickListener(new CarCloseListener(this));
        getSignType();
    }


}
