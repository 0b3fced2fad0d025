/*
 * Builds an auto-rotating ad board. buildView inflates a ViewPager with one page and one indicator
 * dot per JSON entry, attaches AdvertisementAdapter, and starts a java.util.Timer that runs
 * AdvertisementsRotateTask. When the page changes, onPageSelected records it in page and moves the
 * highlighted dot. When the board is detached from its window, the timer is cancelled.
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

public class Advertisements implements ViewPager.OnPageChangeListener, View.OnAttachStateChangeListener {

	/**
	 * Index of the dot currently drawn as selected; a dot counts as selected while it is disabled.
	 */
	private int currentDot;
	private Context context;
	private boolean fitXy;
	/**
	 * Filled by initDots from the children of the ll layout, one per page.
	 */
	private ImageView[] dots;
	private LayoutInflater inflater;
	Timer timer;
	private int interval;
	/**
	 * Last position reported by onPageSelected; starts at 0. Like timer, handler and viewPager, it
	 * is package-private so that other classes in this package can reach it.
	 */
	int page = 0;
	Handler handler = new AdvertisementsHandler(this);
	List<View> itemViews;
	TimerTask timerTask;
	ViewPager viewPager;

	public Advertisements(Context context, boolean fitXy, LayoutInflater inflater, int interval) {
		this.context = context;
		this.fitXy = fitXy;
		this.inflater = inflater;
		this.interval = interval;
	}

	private void setCurrentDot(int position) {
		// Ignores positions outside the pages and a repeat of the current one, so the highlight
		// only moves on a real change.
		if (position < 0 || position > itemViews.size() - 1 || currentDot == position) {
			return;
		}
		dots[position].setEnabled(false); // 这句就是传说中改变原点样式的,
											// 上面dots数组赋值那一句也是少不了的,不变色才怪
		dots[currentDot].setEnabled(true);
		// For example, with 3 pages and dot 0 selected, picking page 2 disables dots[2], enables
		// dots[0] and sets currentDot to 2.
		currentDot = position;
	}

	private void initDots(View view, LinearLayout ll) {
		dots = new ImageView[itemViews.size()];

		// With zero or one page the dots are hidden; with zero pages neither loop runs and dots
		// stays empty.
		if (itemViews.size() <= 1) {
			for (int i = 0; i < itemViews.size(); i++) {
				dots[i] = (ImageView) ll.getChildAt(i);
				dots[i].setEnabled(true); // 都设为未选中
				dots[i].setVisibility(View.GONE);
			}
		}

		// Covers every page, including a single hidden dot, and leaves visibility as the branch
		// above set it.
		for (int i = 0; i < itemViews.size(); i++) {
			dots[i] = (ImageView) ll.getChildAt(i);
			dots[i].setEnabled(true); // 都设为未选中
		}

		currentDot = 0;
		// Guards the empty board, where dots has length 0.
		if (dots.length > 0) {
			dots[currentDot].setEnabled(false); // 设置为选中状态
		}
	}

	public View buildView(JSONArray data) {
		// Inflated with a null parent; the caller adds the returned view to its layout.
		View view = inflater.inflate(R.layout.advertisement_board, null);
		// 实例化viewpager
		viewPager = (ViewPager) view.findViewById(R.id.vpAdvertise);
		viewPager.setOnPageChangeListener(this);
		itemViews = new ArrayList<View>();
		// 指示按钮
		LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);

		// Each entry adds one page view and one dot, so itemViews, the dots and data have equal
		// counts; fitXy picks advertisement_item_fitxy over advertisement_item_fitcenter.
		for (int i = 0; i < data.length(); i++) {
			if (fitXy) {
				itemViews.add(inflater.inflate(R.layout.advertisement_item_fitxy, null));
			} else {
				itemViews.add(inflater.inflate(R.layout.advertisement_item_fitcenter, null));
			}
			ll.addView(inflater.inflate(R.layout.advertisement_board_dot, null));
		}

		// Must come after the loop, because it sizes dots from itemViews and reads the dots just
		// added to ll.
		initDots(view, ll);

		// 装填数据进入adapter，给viewpager赋值
		AdvertisementAdapter aa = new AdvertisementAdapter(context, itemViews, data);
		// Keeps up to 3 pages on each side of the current one alive, so instantiateItem is not
		// called again for them.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setAdapter(aa);

		timer = new Timer();
		timerTask = new AdvertisementsRotateTask(this, data);
		// Runs first with no delay, then every interval ms on the Timer's own thread. A zero or
		// negative interval makes schedule throw.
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
		// Keeps page in step with the pager, whether the change came from a swipe or from code.
		page = arg0;
		setCurrentDot(arg0);
	}

	@Override
	public void onViewAttachedToWindow(View v) {
	}

	@Override
	public void onViewDetachedFromWindow(View v) {
		// A cancelled Timer cannot be scheduled again, and onViewAttachedToWindow does nothing, so
		// a reattached board no longer rotates.
		timer.cancel();
	}
}
