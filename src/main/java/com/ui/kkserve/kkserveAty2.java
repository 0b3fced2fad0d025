/*
 * Shows a category screen of nearby services: a horizontal tab bar built from JSON in the "one"
 * extra, and a grid of goods fetched for the selected type id. onCreate reads the extras and calls
 * getSignType. getSignType creates the lists and views and, when typeId is set, calls signOrder to
 * build both adapters and request the goods. Tab taps go through NavItemClickListener to
 * loadGoods, and GoodsListCallback fills gridList and refreshes the grid.
 */
package com.ui.kkserve;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.KkserverBean;
import com.custom.NavigationHorizontalScrollView;
import com.google.gson.GsonBuilder;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import org.apache.http.util.TextUtils;

public class kkserveAty2 extends BaseActivity {
	BaseListAdapter gridAdapter;
  private NavigationHorizontalScrollView navScrollView;
  private GridView gridView;
  /**
   * The selected category id. NavigationAdapter highlights the tab whose id matches it, and
   * NavItemClickListener replaces it on each tap.
   */
  String typeId;
  String oneId;
  ArrayList<KkserverBean> gridList;
  ArrayList<KkserverBean> navList;
  
  private void getSignType() {
	    this.navList = new ArrayList();
	    this.gridList = new ArrayList();
	    this.gridView = ((GridView)findViewById(R.id.shopaty2_subgrid));
	    this.navScrollView = ((NavigationHorizontalScrollView)findViewById(R.id.horizontal_scrollview));
	    this.navScrollView.setOnItemClickListener(new NavItemClickListener(this));
	    // Without a type id neither adapter is created, so the tab bar and grid stay empty and a
	    // network error toast is shown.
	    if (!TextUtils.isEmpty(this.typeId)) {
	      signOrder(this.typeId);
	    } else {
	      ToastUtils.showNetworkError();
	    }
	  }
  
  private void signOrder(String id) {
	    // the category tabs arrive as JSON in the "one" extra
	    if (this.oneId.length() > 0) {
	      // oneId must not be null here; an empty string keeps the empty navList that getSignType
	      // created.
	      this.navList = (ArrayList)new GsonBuilder().create().fromJson(this.oneId, new NavTypeToken(this).getType());
	    }
	    this.navAdapter = new NavigationAdapter(this, this, this.navList);
	    this.navScrollView.setAdapter(this.navAdapter);
	    this.gridAdapter = new GoodsGridAdapter(this, this, this.gridList);
	    this.gridView.setAdapter(this.gridAdapter);
	    // Both adapters must exist before loadGoods, because GoodsListCallback calls
	    // notifyDataSetChanged on gridAdapter when the reply arrives.
	    loadGoods(id);
	  }
  
  
  BaseListAdapter navAdapter;
  
  /**
   * Shows progress, then sends a GET with the category id as the "id" parameter; GoodsListCallback
   * hides the progress on both success and error.
   */
  final void loadGoods(String param) {
	    showProgress();
	    String str = getString(R.string.base_urlnew) + getString(R.string.kksever2_url);
	    OkHttpUtils.get().url(str).tag(this).addParams("id", param)
	      .build().execute(new GoodsListCallback(this));
	  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.kkserveaty2);
    kkcarApp.getInstance().addActivity(this);
    ((TextView)findViewById(R.id.base_top_text1)).setText("周边服务");
    ((ImageView)findViewById(R.id.base_top_left_btn)).setOnClickListener(new BackClickListener(this));
    // getExtras() must not be null; the caller has to supply "typeid" and "one".
    this.typeId = getIntent().getExtras().getString("typeid");
    this.oneId = getIntent().getExtras().getString("one");
    getSignType();
  }
}
