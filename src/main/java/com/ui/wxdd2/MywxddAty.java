/*
 * Screen listing the user's repair orders in a pull-to-refresh list that is loaded page by page
 * from the server. onCreate sets up the title bar, the back button and an analytics event, then
 * initViews creates the shared orderList and starts a pull-down refresh. The refresh listener
 * calls signOrder, and the list callback appends each reply to orderList and advances lastId, the
 * id that the next pull-up request sends as its paging cursor.
 */
package com.ui.wxdd2;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.app.kkcarApp;
import com.bean.WxddBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MywxddAty extends BaseActivity {
	PullToRefreshListView refreshList;
	List<WxddBean> orderList;
	/**
	 * Empty means start from the first page; otherwise it holds the id of the last loaded order.
	 */
	String lastId = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wxdd2_mywxaty);
		kkcarApp.getInstance().addActivity(this);
		kkcarApp.getInstance().registerActivity(this);
		TextView text = (TextView) findViewById(R.id.base_top_text1);
		text.setTextColor(Color.WHITE);
		text.setText("维修订单");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new MywxddBackListener(this));
		JSONObject jo2 = new JSONObject();
		try {
			jo2.put("维修订单", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		com.stats.client.event.Analytics.getInstance().track(getApplicationContext(), "我的", jo2);
		initViews();
	}

	private void initViews() {
		refreshList = (PullToRefreshListView) findViewById(R.id.startuo_list);
		// orderList must exist before the refresh starts, because the refresh listener and the
		// list callback both clear, read and append to it.
		orderList = new ArrayList<>();
		refreshList.setOnRefreshListener(new MywxddRefreshListener(this));
		refreshList.setPullDownRefreshing(200);
	}

	
	/**
	 * Posts one page request with the token, the cursor id and a page size of 15; the request is
	 * tagged with this activity and MywxddListCallback handles the reply.
	 */
	public void signOrder(String lastId){
		String url = getString(R.string.base_urlnew) + getString(R.string.my_wx_url);
		OkHttpUtils.post().url(url).tag(this)
			.addParams("token", kkcarApp.getToken())
			.addParams("id", lastId)
			.addParams("pagesize", "15")
			.build().execute(new MywxddListCallback(this));
	}

}
