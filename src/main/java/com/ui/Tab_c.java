/*
 * Fragment listing the user's damage reports in a pull-to-refresh list. RefreshListener reacts to
 * pulls at either end, and loadList posts the token and page number, with DamageListCallback
 * filling the list.
 */
package com.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.MainActivity;
import com.calvabex.hello.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>报损信息</p> The user's damage reports; a row opens the shops' offers or the report.
 */
public class Tab_c extends Fragment {

	View rootView;
	/**
	 * Holds the rows loaded so far; the callback appends to it or clears it first, according to
	 * clear.
	 */
	List<ShopItem> beanList = new ArrayList<>();
	PullToRefreshListView listView;

	public Tab_c() {
	}

	/**
	 * The context argument is ignored; this behaves like the no-argument constructor.
	 */
	public Tab_c(MainActivity context) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.tab_c, null);
		// Inflated without a parent, so the layout's own root size settings are not applied
		// against a container.
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		TextView titleView = (TextView) rootView.findViewById(R.id.base_top_text1);
		titleView.setTextColor(Color.WHITE);
		titleView.setText("报损信息");
		listView = (PullToRefreshListView) rootView.findViewById(R.id.tab_c_list);
		// BOTH allows pulling down from the top and pulling up from the bottom.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(new RefreshListener(this));
		// The first load clears the list and sends an empty page value.
		loadList(true, "");
	}

	/** Loads the reports; clear drops the shown ones first. */
	void loadList(boolean clear, String page) {
		String url = getString(R.string.base_urlnew) + getString(R.string.main3_url);
		// Tagged with this fragment, so OkHttpUtils can cancel it by that tag; page is sent
		// exactly as given.
		OkHttpUtils.post().url(url).tag(this).addParams("token", kkcarApp.getToken())
				.addParams("page", page).build().execute(new DamageListCallback(this, clear));
	}
}
