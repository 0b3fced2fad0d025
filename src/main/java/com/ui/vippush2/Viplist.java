/*
 * VIP car-wash shop list with three filter tabs. onCreate sets the title and the exit, search and
 * list-load click listeners, then loadShopTypes shows progress and requests the shop types for
 * ShopTypeCallback. getSignType builds the wash-type, area and sort FilterMenus inside the
 * ExpandTabView, attaches their selection callbacks and the refresh listener, binds VipListAdapter
 * to the shops list and starts a pull-down refresh. loadShops posts location, city, page, a page
 * size of 15 and the current carType and orderType filters, and hands flag to VipListCallback.
 * updateTab closes the popup and relabels the tab a selection came from.
 */
package com.ui.vippush2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.bean.Vipshoptype;
import com.custom.ExpandTabView;
import com.custom.FilterMenu;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.SharedPrefsUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class Viplist extends BaseActivity {
	BaseListAdapter adapter;
	PullToRefreshListView listView;
	List<ShopItem> shops = new ArrayList<ShopItem>();
	List<ShopItem> cachedShops = new ArrayList<ShopItem>();
	List<Vipshoptype> shopTypes;
	private ExpandTabView expandTabView;
	FilterMenu washTypeTab;
	FilterMenu areaTab;
	FilterMenu sortTab;
	int washIndex = 0;
	int areaIndex = 0;
	String carType = "";
	int orderType = 1;
	ArrayList<View> tabViews = new ArrayList<View>();
	String[] areaNames = new String[] { "全部" };
	String[] areaValues = new String[] { "0" };
	boolean loading = false;
	boolean firstLoad = true;

	/**
	 * Matches by reference rather than equals, and returns -1 when the view is not one of the
	 * tabs.
	 */
	private int indexOfView(View view) {
		for (int i = 0; i < tabViews.size(); i++) {
			if (tabViews.get(i) == view)
				return i;
		}
		return -1;
	}

	/**
	 * Each call appends three more views to tabViews, so a second call would leave duplicates.
	 * areaTab takes areaNames and areaValues as they are at that moment, which by default is only
	 * 全部 with value 0.
	 */
	final void getSignType() {
		expandTabView = (ExpandTabView) findViewById(R.id.expandtab_view);
		washTypeTab = new FilterMenu(this, new String[] { "普洗", "精洗" },
				new String[] { "0", "1" }, R.drawable.choosearea_bg_left);
		areaTab = new FilterMenu(this, areaNames, areaValues,
				R.drawable.choosearea_bg_mid);
		sortTab = new FilterMenu(this, new String[] { "距离", "价格从低到高", "价格从高到低",
				"好评", "购买次数" }, new String[] { "1", "2", "3", "4", "5" },
				R.drawable.choosearea_bg_right);

		tabViews.add(washTypeTab);
		tabViews.add(areaTab);
		tabViews.add(sortTab);

		// These starting labels match the first option of each menu; the setTitleAt calls below
		// replace them with whatever each menu reports.
		ArrayList<String> tabStrs = new ArrayList<String>();
		tabStrs.add("普洗");
		tabStrs.add("全部");
		tabStrs.add("距离");

		expandTabView.setItems(tabStrs, tabViews);
		expandTabView.setTitleAt(washTypeTab.getShowText(), 0);
		expandTabView.setTitleAt(areaTab.getShowText(), 1);
		expandTabView.setTitleAt(sortTab.getShowText(), 2);

		FilterTypeCallback typeCallback = new FilterTypeCallback(this);
		washTypeTab.setOnSelectListener(typeCallback);
		areaTab.setOnSelectListener(new FilterSortCallback(this));
		sortTab.setOnSelectListener(new FilterDistanceCallback(this));

		listView = (PullToRefreshListView) findViewById(R.id.startuo_list);

		ListRefreshListener listRefreshListener = new ListRefreshListener(this);
		listView.setOnRefreshListener(listRefreshListener);
		adapter = new VipListAdapter(this, this, shops);
		listView.getRefreshableView().setAdapter(adapter);
		listView.setPullDownRefreshing(200);
	}

	void updateTab(View tabView, String title) {
		expandTabView.dismissPopup();
		int index = indexOfView(tabView);
		// Views that are not tabs are ignored, and the title is rewritten only when it differs;
		// the popup is closed in every case.
		if (index >= 0 && !expandTabView.getTitle(index).equals(title)) {
			expandTabView.setTitleAt(title, index);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main1_viplist);
		kkcarApp.getInstance().addActivity(this);

		TextView titleText = (TextView) findViewById(R.id.base_top_text1);
		titleText.setTextColor(Color.WHITE);
		titleText.setText("vip洗车");
		findViewById(R.id.base_top_left_btn).setOnClickListener(
				new ExitClickListener(this));

		findViewById(R.id.base_top_search).setOnClickListener(
				new SearchClickListener(this));

		findViewById(R.id.vip_lo2).setOnClickListener(
				new LoadListClickListener(this));
		loadShopTypes();
	}

	private void loadShopTypes() {
		showProgress();
		shopTypes = new ArrayList<Vipshoptype>();
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.er_viptype_url);
		OkHttpUtils.post().url(url).tag(this).build()
				.execute(new ShopTypeCallback(this));
	}

	public void loadShops(String pageNum, Boolean flag, int type) {
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.er_viplist_url);
		// carType starts empty and orderType starts at 1, the value of the default 距离 sort option,
		// so an unfiltered first load sends an empty xichetype and order2 of 1.
		OkHttpUtils.post().url(url).tag(this)
				.addParams("lon", SharedPrefsUtils.getDefaultPref("lon"))
				.addParams("lat", SharedPrefsUtils.getDefaultPref("lan"))
				.addParams("page", pageNum).addParams("pagesize", "15")
				.addParams("xichetype", carType + "")
				.addParams("order2", orderType + "")
				.addParams("type", type + "")
				.addParams("cityid", SharedPrefsUtils.getDefaultPref("citycode"))
				.build().execute(new VipListCallback(this, flag));
	}
}
