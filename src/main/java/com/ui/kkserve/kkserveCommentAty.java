/*
 * Lists user comments for one seller in a pull-to-refresh list. onCreate connects the adapter to
 * the comments list, reads the seller id from the "goodsid" extra, attaches CommentRefreshListener
 * and starts a pull-down refresh. signOrder posts the seller id and a comment cursor, and
 * CommentListCallback handles the reply.
 */
package com.ui.kkserve;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.Shop2evaBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class kkserveCommentAty extends BaseActivity {
  BaseListAdapter adapter;
  List<Shop2evaBean> comments;
  PullToRefreshListView listView;
  String pageId = "";
  String sellerId;
  
  protected void signOrder(String id) {
    String str = getString(R.string.base_urlnew) + getString(R.string.kkseverpinglun_url);
    // A POST sending "sellerid" from the field and "pinglunid" from the argument, so sellerId must
    // already be set.
    OkHttpUtils.post().url(str).tag(this).addParams("sellerid", this.sellerId).addParams("pinglunid", id).build().execute(new CommentListCallback(this));
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.shopcommentaty);
    kkcarApp.getInstance().addActivity(this);
    ((TextView)findViewById(R.id.base_top_text1)).setText("用户评论");
    ((ImageView)findViewById(R.id.base_top_left_btn)).setOnClickListener(new CommentBackClickListener(this));
    this.listView = ((PullToRefreshListView)findViewById(R.id.startuo_list));
    this.comments = new ArrayList();
    // The adapter is given this same list, so later changes to comments appear once the adapter is
    // notified.
    this.adapter = new ShopEvaAdapter(this, this, this.comments);
    this.listView.setAdapter(this.adapter);
    // The seller id is read before the refresh listener is attached and triggered, so the first
    // request already carries it.
    this.sellerId = getIntent().getExtras().getString("goodsid");
    this.listView.setOnRefreshListener(new CommentRefreshListener(this));
    this.listView.setPullDownRefreshing(200);
  }
}
