/*
 * Paged comment list for one product. goodsId comes from the "goodsid" extra. A pull-to-refresh
 * list is bound once to an adapter over comments, and CommentRefreshListener drives the loads.
 * signOrder sends a GET with the product id, a comment id and a page size of 10, and
 * CommentListCallback handles the reply.
 */
package com.ui.shoping2;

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

public class ShopCommentAty extends BaseActivity {

	List<Shop2evaBean> comments;
	String goodsId;
	PullToRefreshListView listView;
	BaseListAdapter adapter;
	/**
	 * Starts as an empty string rather than null.
	 */
	String emptyText = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopcommentaty);
		kkcarApp.getInstance().addActivity(this);
		TextView title = (TextView) findViewById(R.id.base_top_text1);
		title.setText("用户评论");
		ImageView btn = (ImageView) findViewById(R.id.base_top_left_btn);
		btn.setOnClickListener(new CommentBackClickListener(this));
		listView = (PullToRefreshListView) findViewById(R.id.startuo_list);
		comments = new ArrayList<Shop2evaBean>();
		// The adapter holds the comments list itself, so callbacks that change comments must
		// notify it.
		adapter = new ShopCommentAdapter(ShopCommentAty.this, this, comments);
		// The adapter is set on the pull-to-refresh view itself. The order list uses
		// getRefreshableView instead.
		listView.setAdapter(adapter);
		// The intent must carry extras, or this throws. A missing "goodsid" key leaves goodsId
		// null.
		goodsId = this.getIntent().getExtras().getString("goodsid");
		listView.setOnRefreshListener(new CommentRefreshListener(this));
		listView.setPullDownRefreshing(200);
	}

	/**
	 * The comment id goes out as "pinglunid" next to the product id. The page size is fixed at 10.
	 */
	protected void signOrder(String commentId) {
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.shop2deeva_url);
		OkHttpUtils.get()
				.url(url)
				.tag(this)
				.addParams("id", goodsId)
				.addParams("pinglunid", commentId)
				.addParams("pagesize", "10")
				.build()
				.execute(new CommentListCallback(this));
	}
}
