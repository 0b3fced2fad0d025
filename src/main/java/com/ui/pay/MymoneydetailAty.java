/*
 * Transaction detail screen. getSignType creates the records list and attaches
 * DetailRefreshListener, which calls signOrder with an id cursor. signOrder posts the login token,
 * that id and a page size of 15, and MymoneyDetailCallback handles the reply.
 */
package com.ui.pay;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.bean.MyjyjlBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class MymoneydetailAty extends BaseActivity {
	String lastId = "";

	List<MyjyjlBean> records;
	PullToRefreshListView listView;

	private void getSignType() {
		records = new ArrayList<MyjyjlBean>();
		listView = (PullToRefreshListView) findViewById(R.id.startuo_list);
		listView.setOnRefreshListener(new DetailRefreshListener(this));
		listView.setPullDownRefreshing(200);

	}

	/**
	 * id is empty for the first page, or the last loaded record's id for the next page. The
	 * request is tagged with this activity.
	 */
	public void signOrder(String id) {
		 String url =getString(R.string.base_urlnew)+getString(R.string.mymoneyde_url);
		 OkHttpUtils.post().url(url).tag(this).addParams("token", kkcarApp.getToken())
		 .addParams("id", id).addParams("pagesize", "15").build().execute(new MymoneyDetailCallback(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_mymoneydeaty);
		kkcarApp.getInstance().addActivity(this);
		((TextView) findViewById(R.id.base_top_text1)).setText("交易明细");
		((ImageView) findViewById(R.id.base_top_left_btn)).setOnClickListener(new DetailBackListener(this));
		getSignType();
	}
}
