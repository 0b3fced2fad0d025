/*
 * Lists the user's withdrawal records in a pull-to-refresh list. onCreate creates the empty
 * records list and binds it to a TixianMingxiAdapter. It also installs the refresh listener, shows
 * the pull-down indicator and starts the first load. loadRecords posts the user's token to the
 * details URL and hands the reply to TixianMingxiCallback, which receives this activity.
 */
package com.ui.main4;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.TixianRecord;
import com.dialog.LoadingDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class TixianMingxiAty extends Activity {

	/* 标题一栏 */
	ImageView backButton;

	/* 列表 */
	PullToRefreshListView listView;
	BaseListAdapter adapter;

	List<TixianRecord> records;

	protected LoadingDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4_tixian3);
		kkcarApp.getInstance().addActivity(this);
				

		TextView title = (TextView) findViewById(R.id.base_top_text1);
		title.setText("明细");
		backButton = (ImageView) this.findViewById(R.id.base_top_left_btn);
		listView = (PullToRefreshListView) findViewById(R.id.tixian_listview); 
				
		backButton.setOnClickListener(new DetailBackClickListener(this));
		
		// Created before the adapter, so the adapter is built around a non-null list.
		records = new ArrayList<TixianRecord>();

		listView.setOnRefreshListener(new PullRefreshListener(this));
		adapter = new TixianMingxiAdapter(this, this, records);
		listView.getRefreshableView().setAdapter(adapter);
		listView.setPullDownRefreshing(200);
		// The first load runs right away instead of waiting for a pull gesture.
		loadRecords();
	}

	/* 获取提现记录 */
	final void loadRecords() {
		// Every load shows the progress dialog, reusing the single LoadingDialog created on first
		// use.
		showProgress();
		String url = getString(R.string.base_urlnew) + getString(R.string.main4_url_tixian_mingxi);

		OkHttpUtils.post().url(url).tag(this).addParams("token", kkcarApp.getToken()).build()
				.execute(new TixianMingxiCallback(this));
	}

	/**
	 * 隐藏进度条
	 */
	public void finishLoading() {
		// Does nothing if showProgress has never run.
		if (progressDialog != null)
			progressDialog.dismiss();
	}

	/**
	 * 显示进度条
	 */
	public void showProgress() {
		if (progressDialog == null)
			progressDialog = new LoadingDialog(this);
		progressDialog.setMessage(this.getString(R.string.progress_content_message) + "...");
		// show runs only when the dialog is hidden, so back-to-back loads do not stack dialogs.
		if (!progressDialog.isShowing()) {
			progressDialog.show();
			progressDialog.setCanceledOnTouchOutside(false);
		}
	}
}
