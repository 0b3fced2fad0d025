/*
 * Builds a rotating ad board whose pages are filled by AdvertisementAdapterbase64, which receives
 * the bitmaps list given to the constructor. buildView inflates one page and one dot per JSON
 * entry, sets up the dots, attaches the adapter, and schedules Advertisementsbbase64RotateTask on
 * a java.util.Timer. Page changes reported to onPageSelected update page and the highlighted dot.
 * Detaching the board from its window cancels the timer.
 */
package com.lb;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvabex.hello.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

public class Advertisementsbbase64 implements ViewPager.OnPageChangeListener, View.OnAttachStateChangeListener {

	/**
	 * Index of the highlighted dot; the highlighted dot is the one that is disabled.
	 */
	private int currentDot;
	/**
	 * Filled by initDots from ll's children, one per page.
	 */
	private ImageView[] dots;
	private LayoutInflater inflater;
	Timer timer;
	private int interval;
	/**
	 * Last page reported by the pager; starts at 0. It is package-private, as are timer, handler,
	 * itemViews and viewPager.
	 */
	int page = 0;
	Handler handler = new Advertisementsbbase64Handler(this);
	List<View> itemViews;
	/**
	 * Supplied by the caller and passed unchanged to the adapter in buildView.
	 */
	List<Bitmap> bitmaps;
	private Context context;
	private boolean fitXy;
	TimerTask timerTask;
	ViewPager viewPager;

	public Advertisementsbbase64(Context context, List<Bitmap> bitmaps, boolean fitXy, LayoutInflater inflater, int interval) {
		this.context = context;
		this.fitXy = fitXy;
		this.inflater = inflater;
		this.interval = interval;
		this.bitmaps = bitmaps;
	}

	private void setCurrentDot(int position) {    //更改下方的小点的点亮
		// Positions outside 0..size-1 and the current position return early, so only a real change
		// toggles dots.
		if (position < 0 || position > itemViews.size() - 1 || currentDot == position) {
			return;
		}
		dots[position].setEnabled(false); // 这句就是传说中改变原点样式的,
											// 上面dots数组赋值那一句也是少不了的,不变色才怪
		dots[currentDot].setEnabled(true);
		// For instance, with 5 pages and dot 2 selected, position 4 disables dots[4], enables
		// dots[2] and stores 4.
		currentDot = position;
	}

	private void initDots(View view, LinearLayout ll) {  //初始化小点
		dots = new ImageView[itemViews.size()];

		// Zero or one page hides the dots; with zero pages dots has length 0 and the loops do
		// nothing.
		if (itemViews.size() <= 1) {
			for (int i = 0; i < itemViews.size(); i++) {
				dots[i] = (ImageView) ll.getChildAt(i);
				dots[i].setEnabled(true); // 都设为未选中
				dots[i].setVisibility(View.GONE);
			}
		}

		// Marks every dot unselected; visibility set in the branch above is kept.
		for (int i = 0; i < itemViews.size(); i++) {
			dots[i] = (ImageView) ll.getChildAt(i);
			dots[i].setEnabled(true); // 都设为未选中
		}

		currentDot = 0;
		// Prevents indexing dots[0] on an empty board.
		if (dots.length > 0) {
			dots[currentDot].setEnabled(false); // 设置为选中状态
		}
	}

	public View buildView(JSONArray data) { //viewPage初始化
		// The view is inflated without a parent and is returned to the caller to be placed.
		View view = inflater.inflate(R.layout.advertisement_board, null);
		// 实例化viewpager
		viewPager = (ViewPager) view.findViewById(R.id.vpAdvertise);
		viewPager.setOnPageChangeListener(this);
		itemViews = new ArrayList<View>();
		// 指示按钮
		LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);

		// Each entry gives one page view and one dot, so itemViews, the dots and data have equal
		// counts; fitXy selects the advertisement_item_fitxy layout.
		for (int i = 0; i < data.length(); i++) {
			if (fitXy) {
				itemViews.add(inflater.inflate(R.layout.advertisement_item_fitxy, null));
			} else {
				itemViews.add(inflater.inflate(R.layout.advertisement_item_fitcenter, null));
			}
			ll.addView(inflater.inflate(R.layout.advertisement_board_dot, null));
		}

		// Has to run after the loop, since it reads itemViews and the dots just added to ll.
		initDots(view, ll);

		// 装填数据进入adapter，给viewpager赋值
		AdvertisementAdapterbase64 aa = new AdvertisementAdapterbase64(context,bitmaps, itemViews, data);
		// Keeps 3 pages on either side of the current one, so the adapter does not decode those
		// pages again on a swipe back.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setAdapter(aa);

		timer = new Timer(); //计时器，用来轮播幻灯片
		timerTask = new Advertisementsbbase64RotateTask(this, data);
		// Delay 0, then a period of interval ms on the Timer thread. A non-positive interval
		// throws.
		// An empty board has no page to turn to.
		if (data.length() > 0) {
			timer.schedule(timerTask, 0, interval);
		}
		// The rotation ends when the board leaves the window (its screen destroyed, or a new board put in).
		view.addOnAttachStateChangeListener(this);
		return view;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) { //当新页被选中时
		// Follows both swipes and position changes made from code.
		page = arg0;
		setCurrentDot(arg0);
	}

	@Override
	public void onViewAttachedToWindow(View v) {
	}

	@Override
	public void onViewDetachedFromWindow(View v) {
		// A cancelled Timer can't be reused, and onViewAttachedToWindow is empty, so the board
		// stays still after reattaching.
		timer.cancel();
	}
}
