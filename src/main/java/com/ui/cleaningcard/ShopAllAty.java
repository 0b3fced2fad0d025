/*
 * Lists the shops of one seller: the seller id, distance and shop type come from intent extras,
 * and the list refreshes only by pulling from the top. onCreate ends by starting a pull-down
 * refresh on the list. getSignType posts only the seller id and passes the reply to
 * ShopAllCallback.
 */
package com.ui.cleaningcard;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

public class ShopAllAty extends BaseActivity {
    PullToRefreshListView refreshList;

    String sellerId;
    String distance;
    String shopType;

    ArrayList<ShopItem> shops;

    BaseListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopallaty);
        kkcarApp.getInstance().addActivity(this);
        TextView t1 = ((TextView) findViewById(R.id.base_top_text1));
        t1.setText("蓝鲸养护");
        ((ImageView) findViewById(R.id.base_top_left_btn)).setOnClickListener(new ShopBackListener(this));
        // All three extras are read without a null check, so the starting intent must carry
        // extras.
        sellerId = getIntent().getExtras().getString("sellerid");
        distance = getIntent().getExtras().getString("juli");
        shopType = getIntent().getExtras().getString("shoptype");
        shops = new ArrayList<>();
        refreshList = (PullToRefreshListView) findViewById(R.id.startuo_list);
        refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshList.setOnRefreshListener(new ShopRefreshListener(this));
        adapter = new ShopAllAdapter(this, this, shops);
        refreshList.getRefreshableView().setAdapter(adapter);
        refreshList.setPullDownRefreshing(200);
    }

    /**
     * Only sellerid is posted; no token goes with this request.
     */
    final void getSignType() {
        String everyurl = getString(R.string.base_urlnew)
                + getString(R.string.shopalllist_url);
        OkHttpUtils
                .post()
                .url(everyurl)
                .tag(this)
                .addParams("sellerid", sellerId)
                .build()
                .execute(new ShopAllCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing this screen also finishes every activity in kkcarApp's taskActivities, which
        // includes any open AddcarAty or CommentAty, because both add themselves there.
        kkcarApp.getInstance().finishActivities(kkcarApp.getInstance().taskActivities);
    }
}
