/*
 * Car-wash card usage history: a pull-to-refresh list whose adapter is given the records list,
 * filled by a token-carrying OkHttp POST that MyCleaningCardCallback handles. onCreate binds the
 * views and creates records before the adapter, so both refer to the same list. It then asks for a
 * pull-down refresh after 200 ms and also calls loadRecords directly. showProgress creates the
 * LoadingDialog on first use and reuses it afterwards.
 */
package com.ui.main4;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.CleaningCardUseBean;
import com.dialog.LoadingDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 洗车卡使用记录
 */
public class MyCleaningCardAty extends Activity {
	/**
	 * Extends Activity directly, so it defines its own showProgress and finishLoading.
	 */
	ImageView backButton;
	PullToRefreshListView listView;
	BaseListAdapter adapter;
	List<CleaningCardUseBean> records;

	/**
	 * The request is tagged with this activity, and the app token is its only form parameter. The
	 * dialog opened by showProgress stays up after this method returns.
	 */
	final void loadRecords() {
		showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.main4_url_cleaningcard);
		OkHttpUtils.post()//
				.url(url)
				.tag(this)//
				.addParams("token", kkcarApp.getToken())
				.build()//
				.execute(new MyCleaningCardCallback(MyCleaningCardAty.this));
	}

	/**
	 * ##LoadingProgress##
	 */
	protected LoadingDialog progressDialog;

	/**
	 * Does nothing if showProgress has never created the dialog.
	 */
	public void finishLoading() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * One dialog is reused. The message is reset on every call, but show and
	 * setCanceledOnTouchOutside(false) run only when the dialog is not already visible, so
	 * repeated calls never open a second dialog.
	 */
	public void showProgress() {
		if (progressDialog == null) {
			progressDialog = new LoadingDialog(this);

		}
		progressDialog.setMessage(getString(R.string.progress_content_message) + "...");
		if (!progressDialog.isShowing()) {
			progressDialog.show();
			progressDialog.setCanceledOnTouchOutside(false);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_cleaningcard);
		kkcarApp.getInstance().addActivity(this);
		((TextView)findViewById(R.id.base_top_text1)).setText("洗车卡使用记录");
		backButton = (ImageView) findViewById(R.id.base_top_left_btn);
		listView = (PullToRefreshListView) findViewById(R.id.daijinquan_listview);
		backButton.setOnClickListener(new MyCleaningCardCloseListener(MyCleaningCardAty.this));
		// Must be created before the adapter, which is given this list instance.
		records = new ArrayList<>();
		listView.setOnRefreshListener(new MyCleaningCardRefreshListener(MyCleaningCardAty.this));
		adapter = new MyCleaningCardAdapter(MyCleaningCardAty.this, MyCleaningCardAty.this, records);
		listView.getRefreshableView().setAdapter(adapter);
		// Starts the list's pull-down refresh after 200 ms, separately from the direct loadRecords
		// call below.
		listView.setPullDownRefreshing(200);// 进入直接刷新
		loadRecords();
	}

}
