/*
 * Every adapter item is inflated once into a vertical LinearLayout, and the view scrolls that
 * column so the current item sits in the middle band. Drags and flings feed pixel deltas to
 * doScroll. doScroll moves scrollingOffset and steps currentItem each time the offset passes half
 * an item. When the finger lifts or a fling ends, justify animates the remaining offset to zero
 * and then tells scroll listeners the move has finished.
 */
package com.fenbetec.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.fenbetec.adapters.WheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: a column of the adapter's items, the current one in the middle band and a
 * few more (visibleItems in all) above and below it. Dragged or flung, it moves the items and
 * then settles on the item nearest the band.
 */
public class WheelView extends FrameLayout {
	private WheelTextAdapter viewAdapter;
	private final LinearLayout itemsLayout;
	private int visibleItems = 5;
	private int currentItem;
	/** How far (px) the items stand below their place for the current item. */
	private int scrollingOffset;
	private boolean scrolling;
	/**
	 * True while the scroller runs a justification rather than a fling, which changes how the
	 * animator ends.
	 */
	private boolean justifying;
	private int lastScrollerY;
	private final Scroller scroller;
	private final GestureDetector gestureDetector;
	private final Paint bandPaint = new Paint();
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		itemsLayout = new LinearLayout(context);
		itemsLayout.setOrientation(LinearLayout.VERTICAL);
		addView(itemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				scroller.forceFinished(true);
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				startScrolling();
				// distanceY is old minus new position, so negating it makes a downward finger move
				// positive.
				doScroll((int) -dy);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
				startScrolling();
				lastScrollerY = 0;
				justifying = false;
				// Starts at 0 with wide bounds; the animator turns each new scroller position into
				// a delta from lastScrollerY.
				scroller.fling(0, 0, 0, (int) vy, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
				postOnAnimation(animator);
				return true;
			}
		});
		bandPaint.setColor(Color.LTGRAY);
		bandPaint.setStrokeWidth(2);
		setWillNotDraw(false);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public void setViewAdapter(WheelTextAdapter adapter) {
		viewAdapter = adapter;
		scrollingOffset = 0;
		itemsLayout.removeAllViews();
		for (int i = 0; adapter != null && i < adapter.getItemsCount(); i++) {
			itemsLayout.addView(adapter.getItem(i, null, itemsLayout));
		}
		requestLayout();
		invalidate();
	}

	public WheelTextAdapter getViewAdapter() {
		return viewAdapter;
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Moves to the item at index; an index outside the items is ignored. */
	public void setCurrentItem(int index) {
		if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount()) {
			return;
		}
		scrollingOffset = 0;
		int old = currentItem;
		currentItem = index;
		updateScroll();
		if (old != index) {
			for (OnWheelChangedListener l : new ArrayList<OnWheelChangedListener>(changingListeners)) {
				l.onChanged(this, old, index);
			}
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	private int getItemHeight() {
		// Rows must share the first row's height. This is 0 before measuring or with no rows,
		// which doScroll treats as nothing to do.
		return itemsLayout.getChildCount() > 0 ? itemsLayout.getChildAt(0).getMeasuredHeight() : 0;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChild(itemsLayout, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		setMeasuredDimension(resolveSize(itemsLayout.getMeasuredWidth(), widthMeasureSpec),
				resolveSize(getItemHeight() * visibleItems, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		itemsLayout.layout(0, 0, r - l, itemsLayout.getMeasuredHeight());
		updateScroll();
	}

	/** Scrolls the column so that the current item, moved by the offset, is in the middle. */
	private void updateScroll() {
		int h = getItemHeight();
		// Item height 40, view height 200, current item 3, offset 0: scrollY = 120 - 80 = 40, so
		// item 3 shows at 80, the band's top. A positive offset lowers the items.
		scrollTo(0, currentItem * h - (getHeight() - h) / 2 - scrollingOffset);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int h = getItemHeight();
		// The canvas is already shifted by the scroll, so adding getScrollY keeps the band fixed
		// on screen.
		int top = getScrollY() + (getHeight() - h) / 2;
		canvas.drawLine(0, top, getWidth(), top, bandPaint);
		canvas.drawLine(0, top + h, getWidth(), top + h, bandPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || viewAdapter == null) {
			return true;
		}
		// After a fling the detector consumes ACTION_UP and the animator justifies instead; a
		// plain drag's lift is not consumed, so it justifies here.
		if (!gestureDetector.onTouchEvent(event)
				&& (event.getActionMasked() == MotionEvent.ACTION_UP
				|| event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
			justify();
		}
		return true;
	}

	/** Moves the items down by delta px, stepping the current item past each item height. */
	private void doScroll(int delta) {
		int h = getItemHeight();
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		if (h == 0 || count == 0) {
			return;
		}
		int offset = scrollingOffset + delta;
		// Item height 40, current 5, offset 0, delta 50: offset 50 rounds to one item, so pos is 4
		// and offset becomes 50 - 40 = 10.
		int pos = currentItem - Math.round((float) offset / h);
		pos = Math.max(0, Math.min(count - 1, pos));
		offset -= (currentItem - pos) * h;
		// At the first or last item the column cannot be pulled past the end.
		if ((pos == 0 && offset > 0) || (pos == count - 1 && offset < 0)) {
			offset = 0;
		}
		setCurrentItem(pos);
		// Assigned after setCurrentItem, which clears the offset.
		scrollingOffset = offset;
		updateScroll();
	}

	private void startScrolling() {
		if (!scrolling) {
			scrolling = true;
			for (OnWheelScrollListener l : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
				l.onScrollingStarted(this);
			}
		}
	}

	/** Moves the items the rest of the way onto the nearest item, then reports the end. */
	private void justify() {
		if (scrollingOffset != 0) {
			lastScrollerY = 0;
			justifying = true;
			// Scrolls by the offset's negative over 300 ms. doScroll keeps the offset within half
			// an item of the current one, so this settles on that item.
			scroller.startScroll(0, 0, 0, -scrollingOffset, 300);
			postOnAnimation(animator);
		} else if (scrolling) {
			scrolling = false;
			for (OnWheelScrollListener l : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
				l.onScrollingFinished(this);
			}
		}
	}

	private final Runnable animator = new Runnable() {
		@Override
		public void run() {
			boolean more = scroller.computeScrollOffset();
			int y = scroller.getCurrY();
			doScroll(y - lastScrollerY);
			lastScrollerY = y;
			// Frames repeat until the scroller ends. A finished justification then snaps and
			// reports, and a finished fling starts justifying.
			if (more && !scroller.isFinished()) {
				postOnAnimation(this);
			} else if (justifying) {
				justifying = false;
				// Clears any pixel left by rounding, so the next justify reports the finish
				// instead of starting again.
				scrollingOffset = 0;
				updateScroll();
				justify();
			} else {
				justify();
			}
		}
	};
}
