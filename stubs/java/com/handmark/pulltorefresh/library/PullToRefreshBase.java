/*
 * Stand-in for PullToRefresh's com.handmark.pulltorefresh.library.PullToRefreshBase (not served by any registry).
 * Written from the app's calls: a vertical LinearLayout holding the refreshable view between a header and a footer
 * progress indicator. Members: Mode, OnRefreshListener2, setMode, setOnRefreshListener, getRefreshableView,
 * onRefreshComplete (stopRefresh hands on to it), setPullDownRefreshing(delay).
 * A pull past the top (mode PULL_FROM_START or BOTH) calls onPullDownToRefresh, a pull past the bottom
 * (PULL_FROM_END or BOTH) calls onPullUpToRefresh. The mode may come from the layout: ptrMode="pullFromStart|
 * pullFromEnd|both|disabled" (declared in res/values/attrs_ptr.xml); the default is PULL_FROM_START.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

		boolean allowsStart() {
			return this == PULL_FROM_START || this == BOTH;
		}

		boolean allowsEnd() {
			return this == PULL_FROM_END || this == BOTH;
		}

		static Mode fromLayoutValue(int value) {
			switch (value) {
				case 0: return DISABLED;
				case 2: return PULL_FROM_END;
				case 3: return BOTH;
				// Any other value gives PULL_FROM_START here, including the library's manualOnly,
				// which the library maps to a manual-refresh-only mode.
				default: return PULL_FROM_START;
			}
		}
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	/** How far (dp) the list must be pulled past its edge before letting go starts a refresh. */
	private static final int PULL_THRESHOLD_DP = 48;
	private static final float FRICTION = 2.0f;

	private final T refreshableView;
	private final ProgressBar headerProgress;
	private final ProgressBar footerProgress;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final int touchSlop;

	private Mode mode = Mode.PULL_FROM_START;
	private OnRefreshListener2<T> onRefreshListener2;
	private boolean refreshing;

	private boolean dragging;
	private boolean pullFromStart;
	private float initialY;
	private float lastY;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		if (attrs != null) {
			int modeAttr = context.getResources().getIdentifier("ptrMode", "attr", context.getPackageName());
			if (modeAttr != 0) {
				TypedArray a = context.obtainStyledAttributes(attrs, new int[] { modeAttr });
				if (a.hasValue(0)) {
					mode = Mode.fromLayoutValue(a.getInt(0, 1));
				}
				a.recycle();
			}
		}
		// These are plain spinners here; the library shows header and footer loading layouts with
		// text.
		headerProgress = new ProgressBar(context);
		headerProgress.setIndeterminate(true);
		headerProgress.setVisibility(GONE);
		footerProgress = new ProgressBar(context);
		footerProgress.setIndeterminate(true);
		footerProgress.setVisibility(GONE);
		refreshableView = createRefreshableView(context, attrs);
		addView(headerProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		LayoutParams listParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
		listParams.weight = 1;
		addView(refreshableView, listParams);
		addView(footerProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		((LayoutParams) headerProgress.getLayoutParams()).gravity = android.view.Gravity.CENTER_HORIZONTAL;
		((LayoutParams) footerProgress.getLayoutParams()).gravity = android.view.Gravity.CENTER_HORIZONTAL;
	}

	/** Makes the view that is pulled (ListView, GridView) from the layout's attributes. */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** True when the refreshable view shows its first item at the top. */
	protected abstract boolean isReadyForPullStart();

	/** True when the refreshable view shows its last item at the bottom. */
	protected abstract boolean isReadyForPullEnd();

	public final T getRefreshableView() {
		return refreshableView;
	}

	public void setMode(Mode mode) {
		this.mode = mode == null ? Mode.PULL_FROM_START : mode;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.onRefreshListener2 = listener;
	}

	/** Ends the refreshing state shown since a pull or setPullDownRefreshing. */
	public void onRefreshComplete() {
		refreshing = false;
		headerProgress.setVisibility(GONE);
		footerProgress.setVisibility(GONE);
		// This snaps back at once here; the library scrolls back smoothly.
		scrollTo(0, 0);
	}

	/** Same as onRefreshComplete(). */
	public void stopRefresh() {
		onRefreshComplete();
	}

	/** Shows the refreshing state now and calls onPullDownToRefresh on the main thread after delayMillis. */
	public void setPullDownRefreshing(int delayMillis) {
		showRefreshing(true);
		mainHandler.postDelayed(new Runnable() {
			public void run() {
				if (onRefreshListener2 != null) {
					onRefreshListener2.onPullDownToRefresh(PullToRefreshBase.this);
				}
			}
		}, delayMillis);
	}

	private void showRefreshing(boolean fromStart) {
		refreshing = true;
		headerProgress.setVisibility(fromStart ? VISIBLE : GONE);
		footerProgress.setVisibility(fromStart ? GONE : VISIBLE);
	}

	private void startRefresh(boolean fromStart) {
		showRefreshing(fromStart);
		scrollTo(0, 0);
		if (onRefreshListener2 != null) {
			if (fromStart) {
				onRefreshListener2.onPullDownToRefresh(this);
			} else {
				onRefreshListener2.onPullUpToRefresh(this);
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (mode == Mode.DISABLED || refreshing) {
			dragging = false;
			return false;
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				initialY = lastY = ev.getY();
				dragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if (!dragging) {
					float dy = ev.getY() - lastY;
					if (Math.abs(dy) > touchSlop) {
						if (dy > 0 && mode.allowsStart() && isReadyForPullStart()) {
							dragging = true;
							pullFromStart = true;
						} else if (dy < 0 && mode.allowsEnd() && isReadyForPullEnd()) {
							dragging = true;
							pullFromStart = false;
						}
						lastY = ev.getY();
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				break;
			default:
				break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mode == Mode.DISABLED || refreshing) {
			return false;
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				initialY = lastY = ev.getY();
				return isReadyForPullStart() || isReadyForPullEnd();
			case MotionEvent.ACTION_MOVE:
				if (!dragging) {
					float dy = ev.getY() - initialY;
					if (dy > touchSlop && mode.allowsStart() && isReadyForPullStart()) {
						dragging = true;
						pullFromStart = true;
					} else if (dy < -touchSlop && mode.allowsEnd() && isReadyForPullEnd()) {
						dragging = true;
						pullFromStart = false;
					}
				}
				if (dragging) {
					lastY = ev.getY();
					int offset = Math.round((initialY - lastY) / FRICTION);
					scrollTo(0, pullFromStart ? Math.min(offset, 0) : Math.max(offset, 0));
					return true;
				}
				return false;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (dragging) {
					dragging = false;
					int pulled = Math.abs(getScrollY());
					int threshold = Math.round(PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density);
					if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled >= threshold) {
						startRefresh(pullFromStart);
					} else {
						scrollTo(0, 0);
					}
					return true;
				}
				return false;
			default:
				return false;
		}
	}
}
