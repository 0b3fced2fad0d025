/*
 * Builds a rotating ad board whose pages load their images by address through
 * AdvertisementAdapterurl. buildView inflates one page view and one dot per JSON entry, sets up
 * the dots, attaches the adapter, and schedules AdvertisementsurlRotateTask on a java.util.Timer.
 * onPageSelected keeps page and the selected dot matched to the pager. The timer is cancelled when
 * the board is detached from its window.
 */
package com.lb;

import android.content.Context;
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

public class Advertisementsurl implements ViewPager.OnPageChangeListener, View.OnAttachStateChangeListener {

	/**
	 * Index of the selected dot, shown by leaving that dot disabled.
	 */
	private int currentDot;
	private Context context;
	private boolean fitXy;
	/**
	 * One dot per page, read from ll's children in initDots.
	 */
	private ImageView[] dots;
	private LayoutInflater inflater;
	Timer timer;
	private int interval;
	/**
	 * Position from the last onPageSelected; starts at 0. It is package-private like timer,
	 * handler, itemViews and viewPager.
	 */
	int page = 0;
	Handler handler = new AdvertisementsurlHandler(this);
	List<View> itemViews;
	TimerTask timerTask;
	ViewPager viewPager;

	public Advertisementsurl(Context context, boolean fitXy, LayoutInflater inflater, int interval) {
		this.context = context;
		this.fitXy = fitXy;
		this.inflater = inflater;
		this.interval = interval;
	}

	private void setCurrentDot(int position) {
		// Returns early for a position outside the pages or equal to the current one.
		if (position < 0 || position > itemViews.size() - 1 || currentDot == position) {
			return;
		}
		dots[position].setEnabled(false); // 这句就是传说中改变原点样式的,
											// 上面dots数组赋值那一句也是少不了的,不变色才怪
		dots[currentDot].setEnabled(true);
		// Worked case: with 2 pages and dot 0 selected, position 1 disables dots[1], enables
		// dots[0] and stores 1.
		currentDot = position;
	}

	private void initDots(View view, LinearLayout ll) {
		dots = new ImageView[itemViews.size()];

		// With a single page, or none, the dots are hidden; with none, dots is empty and the loops
		// skip.
		if (itemViews.size() <= 1) {
			for (int i = 0; i < itemViews.size(); i++) {
				dots[i] = (ImageView) ll.getChildAt(i);
				dots[i].setEnabled(true); // 都设为未选中
				dots[i].setVisibility(View.GONE);
			}
		}

		// Clears the selection on every dot but keeps any GONE visibility set above.
		for (int i = 0; i < itemViews.size(); i++) {
			dots[i] = (ImageView) ll.getChildAt(i);
			dots[i].setEnabled(true); // 都设为未选中
		}

		currentDot = 0;
		// Avoids touching dots[0] when there are no pages.
		if (dots.length > 0) {
			dots[currentDot].setEnabled(false); // 设置为选中状态
		}
	}

	public View buildView(JSONArray data) {
		// Inflated with a null parent; the caller attaches the returned view.
		View view = inflater.inflate(R.layout.advertisement_board, null);
		// 实例化viewpager
		viewPager = (ViewPager) view.findViewById(R.id.vpAdvertise);
		viewPager.setOnPageChangeListener(this);
		itemViews = new ArrayList<View>();
		// 指示按钮
		LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);

		// One page view and one dot per entry keep itemViews, the dots and data equal in length;
		// fitXy selects advertisement_item_fitxy.
		for (int i = 0; i < data.length(); i++) {
			if (fitXy) {
				itemViews.add(inflater.inflate(R.layout.advertisement_item_fitxy, null));
			} else {
				itemViews.add(inflater.inflate(R.layout.advertisement_item_fitcenter, null));
			}
			ll.addView(inflater.inflate(R.layout.advertisement_board_dot, null));
		}

		// Must follow the loop, because it reads itemViews and the dots the loop added to ll.
		initDots(view, ll);

		// 装填数据进入adapter，给viewpager赋值
		AdvertisementAdapterurl aa = new AdvertisementAdapterurl(context, itemViews, data);
		// Pages up to 3 positions away stay alive, so their images are not loaded again on a swipe
		// back.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setAdapter(aa);

		timer = new Timer();
		timerTask = new AdvertisementsurlRotateTask(this, data);
		// Starts at once and repeats every interval ms on a background Timer thread. interval must
		// be positive.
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
	public void onPageSelected(int arg0) {
		// Tracks position changes made from code as well as swipes.
		page = arg0;
		setCurrentDot(arg0);
	}

	@Override
	public void onViewAttachedToWindow(View v) {
	}

	@Override
	public void onViewDetachedFromWindow(View v) {
		// A cancelled Timer cannot be rescheduled and onViewAttachedToWindow does nothing, so the
		// board stops rotating for good.
		timer.cancel();
	}
}
