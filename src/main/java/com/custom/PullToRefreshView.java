/*
 * Intercepts a vertical drag past the touch slop when the content is at its top and a header
 * listener is set, or at its bottom and a footer listener is set. It then moves the header's top
 * margin by half the finger's travel, so the whole column slides. Releasing after a pull of at
 * least one bar height sets REFRESHING and calls the listener. No new pull starts until the
 * matching complete method restores the label and the hidden margin.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvabex.hello.R;

/**
 * Wraps a list (or scroll view): pulled down at its top it shows a header and, let go far enough,
 * asks its header listener to refresh; pulled up at its bottom it shows a footer and asks its
 * footer listener to load more. Each stays shown until its refresh is reported complete.
 */
public class PullToRefreshView extends LinearLayout {
	/**
	 * pulling tracks the gesture in progress, while state is only ever IDLE or REFRESHING and
	 * blocks new pulls while a refresh runs.
	 */
	private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3;
	private final TextView header;
	private final TextView footer;
	private final int barHeight;
	private final int touchSlop;
	private View content;
	private float downY;
	private int pulling = IDLE;
	private int state = IDLE;
	private OnHeaderRefreshListener headerListener;
	private OnFooterRefreshListener footerListener;

	public PullToRefreshView(Context context) {
		this(context, null);
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		barHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
		header = bar(R.string.pull_view_pull_down);
		footer = bar(R.string.pull_view_pull_up);
		addView(header, 0);
		// A margin of minus one bar height hides the header just above the view's top.
		setHeaderMargin(-barHeight);
	}

	private TextView bar(int text) {
		TextView v = new TextView(getContext());
		v.setGravity(Gravity.CENTER);
		v.setText(text);
		v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
		return v;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The footer is added after the inflated children, so it sits below the content.
		addView(footer);
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			if (v instanceof AdapterView || v instanceof ScrollView) {
				content = v;
			}
		}
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		headerListener = listener;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		footerListener = listener;
	}

	public void onHeaderRefreshComplete() {
		header.setText(R.string.pull_view_pull_down);
		state = IDLE;
		setHeaderMargin(-barHeight);
	}

	public void onFooterRefreshComplete() {
		footer.setText(R.string.pull_view_pull_up);
		state = IDLE;
		// Footer completion also resets the header margin, because only the header's margin moves
		// the column.
		setHeaderMargin(-barHeight);
	}

	public void stopHeaderRefresh() {
		onHeaderRefreshComplete();
	}

	public void stopFooterRefresh() {
		onFooterRefreshComplete();
	}

	private void setHeaderMargin(int margin) {
		LayoutParams lp = (LayoutParams) header.getLayoutParams();
		lp.topMargin = margin;
		header.setLayoutParams(lp);
	}

	private boolean atTop() {
		if (content instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) content;
			// The list is at its top when the first item shows and its top isn't above the
			// padding; an empty list counts as being at the top.
			return list.getFirstVisiblePosition() == 0
					&& (list.getChildCount() == 0 || list.getChildAt(0).getTop() >= list.getPaddingTop());
		}
		return content != null && content.getScrollY() == 0;
	}

	private boolean atBottom() {
		if (content instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) content;
			int n = list.getChildCount();
			// The list is at its bottom when the last item is visible and its bottom lies within
			// the padding; an empty list never counts.
			return n > 0 && list.getLastVisiblePosition() == list.getCount() - 1
					&& list.getChildAt(n - 1).getBottom() <= list.getHeight() - list.getPaddingBottom();
		}
		return content instanceof ScrollView && ((ScrollView) content).getChildCount() > 0
				&& ((ScrollView) content).getChildAt(0).getMeasuredHeight()
				<= content.getScrollY() + content.getHeight();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			downY = e.getY();
			pulling = IDLE;
		} else if (e.getAction() == MotionEvent.ACTION_MOVE && state == IDLE) {
			float dy = e.getY() - downY;
			if (dy > touchSlop && headerListener != null && atTop()) {
				pulling = PULL_DOWN;
			} else if (dy < -touchSlop && footerListener != null && atBottom()) {
				pulling = PULL_UP;
			}
		}
		// Once pulling is set, the rest of the gesture goes to this view's onTouchEvent instead of
		// to the content.
		return pulling != IDLE;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (pulling == IDLE) {
			return super.onTouchEvent(e);
		}
		// This is half the finger's travel, so the bar follows at half speed: for example, a
		// 300-pixel pull moves the header by 150.
		int dy = (int) ((e.getY() - downY) / 2);
		if (e.getAction() == MotionEvent.ACTION_MOVE) {
			if (pulling == PULL_DOWN) {
				// The margin never drops below minus one bar, so pulling back up can't push the
				// header further off screen.
				setHeaderMargin(Math.max(-barHeight, dy - barHeight));
				header.setText(dy >= barHeight ? R.string.pull_view_release : R.string.pull_view_pull_down);
			} else {
				// On a pull up, the margin only decreases, sliding everything up to bring the
				// footer in from below.
				setHeaderMargin(Math.min(-barHeight, dy - barHeight));
				footer.setText(-dy >= barHeight ? R.string.pull_view_release : R.string.pull_view_pull_up);
			}
		} else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
			if (pulling == PULL_DOWN && dy >= barHeight) {
				state = REFRESHING;
				setHeaderMargin(0);
				header.setText(R.string.pull_view_refreshing);
				headerListener.onHeaderRefresh(this);
			} else if (pulling == PULL_UP && -dy >= barHeight) {
				state = REFRESHING;
				// Minus two bars moves the column up one bar past the hidden header, which keeps
				// the footer fully in view during the refresh.
				setHeaderMargin(-2 * barHeight);
				footer.setText(R.string.pull_view_refreshing);
				footerListener.onFooterRefresh(this);
			} else {
				// A release short of one bar snaps back without calling any listener.
				setHeaderMargin(-barHeight);
			}
			pulling = IDLE;
		}
		return true;
	}
}
