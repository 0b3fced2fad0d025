/*
 * Lists nearby services for one goods item in a pull-to-refresh list. onCreate reads the
 * "Goodsitemid" extra set by GoodsItemClickListener and calls getSignType. getSignType creates the
 * data list, attaches ListRefreshListener and the adapter, then starts a pull-down refresh.
 * loadList sends the type, page, a page size of 10, the stored location and the city code, and
 * KkserverListCallback handles the reply.
 */
package com.ui.kkserve;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.KkserverListBean;
import com.bean.ShopItem;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.SharedPrefsUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class kkservelistAty
  extends BaseActivity
{
  BaseListAdapter adapter;
  ArrayList<KkserverListBean> dataList;
  String goodsItemId;
  PullToRefreshListView listView;
  int pageIndex = 0;
  
  List<ShopItem> itemList;
  
  public kkservelistAty()
  {
    // The item list is created in the constructor, so it exists before onCreate runs.
    this.itemList = new ArrayList();
  }
  
  private void getSignType()
  {
    this.dataList = new ArrayList();
    this.listView = ((PullToRefreshListView)findViewById(R.id.startuo_list));
    this.listView.setOnRefreshListener(new ListRefreshListener(this));
    // On the first call the adapter is null, so it is built over the new dataList and set on the
    // inner ListView.
    if (this.adapter == null)
    {
      this.adapter = new KkserverListAdapter(this, this, this.dataList);
      this.listView.getRefreshableView().setAdapter(this.adapter);
    }
    else
    {
      this.adapter.notifyDataSetChanged();
    }
    // The refresh starts only after the listener and adapter are in place, so its result has a
    // list to fill.
    this.listView.setPullDownRefreshing(200);
  }
  
  final void loadList(String type, String page)
  {
    String url = getString(R.string.base_urlnew) + getString(R.string.kkseverlist_url);
    // Longitude, latitude and city come from the default shared preferences under "lon", "lan" and
    // "citycode"; the page size is fixed at 10.
    OkHttpUtils.get().url(url).tag(this).addParams("type", type).addParams("pagesize", "10")
    	.addParams("lon", SharedPrefsUtils.getDefaultPref("lon"))
    	.addParams("lat", SharedPrefsUtils.getDefaultPref("lan"))
    	.addParams("page", page)
    	.addParams("cityid", SharedPrefsUtils.getDefaultPref("citycode"))
    	.build().execute(new KkserverListCallback(this));
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.kkservelistaty);
    kkcarApp.getInstance().addActivity(this);
    ((TextView)findViewById(R.id.base_top_text1)).setText("周边服务");
    ((ImageView)findViewById(R.id.base_top_left_btn)).setOnClickListener(new ListCloseListener(this));
    findViewById(R.id.base_top_search).setOnClickListener(new ListSearchClickListener(this));
    // The item id is read before getSignType starts the first refresh.
    this.goodsItemId = getIntent().getExtras().getString("Goodsitemid");
    getSignType();
  }
}
