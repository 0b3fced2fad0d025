/*
 * Turns each adapter row into a swipeable SwipeMenuLayout and routes touches between the list and
 * the rows. MenuAdapter wraps the app's adapter and builds each row with a menu from the creator.
 * dispatchTouchEvent decides per gesture whether the ListView handles it, a row slides, or an open
 * menu is closed. openRow tracks the one row the list knows as open; menuItemClicked closes it and
 * then reports to the listener.
 */
package com.Menu;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

/**
 * A ListView whose rows, swiped sideways, show the menu the creator made for them. Tapping a
 * menu item tells the listener the row position, the menu and the item's index, and closes the
 * menu; touching anywhere else while a menu is open closes it.
 */
public class SwipeMenuListView extends ListView {
	/**
	 * Called for each newly built row; while null, rows get empty menus and never slide.
	 */
	private SwipeMenuCreator menuCreator;
	private OnMenuItemClickListener menuItemClickListener;
	/**
	 * Distance in px the finger must move before a swipe can start; ViewConfiguration scales it to
	 * the screen density.
	 */
	private final int touchSlop;
	private float downX;
	private float downY;
	/**
	 * Row under the finger at touch down; null when the touch starts off any row or on a child
	 * that is not a SwipeMenuLayout.
	 */
	private SwipeMenuLayout touchRow;
	/**
	 * The row left open by the last settle, or null; at most one row is tracked.
	 */
	private SwipeMenuLayout openRow;
	/**
	 * Set once this gesture became a row swipe; later events of it go to the row, not to the
	 * ListView.
	 */
	private boolean swiping;
	/**
	 * Set when touch down closed an open menu; the rest of that gesture is swallowed until the
	 * next down.
	 */
	private boolean blocked;

	public SwipeMenuListView(Context context) {
		this(context, null);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.listViewStyle);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.menuItemClickListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Old rows belong to the old adapter, so the open row is forgotten before the new adapter
		// is set.
		openRow = null;
		// Wrapping makes every row a SwipeMenuLayout; null clears the adapter without wrapping.
		super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
	}

	void menuItemClicked(SwipeMenuLayout row, int index) {
		// Closes before calling the listener, so the listener sees the row closed and openRow
		// already null.
		row.close();
		openRow = null;
		if (menuItemClickListener != null) {
			menuItemClickListener.onMenuItemClick(row.position, row.menu, index);
		}
	}

	private SwipeMenuLayout rowAt(float x, float y) {
		// Off any row pointToPosition gives INVALID_POSITION, which makes the child index out of
		// range; getChildAt then returns null and the instanceof check yields null.
		View v = getChildAt(pointToPosition((int) x, (int) y) - getFirstVisiblePosition());
		return v instanceof SwipeMenuLayout ? (SwipeMenuLayout) v : null;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
			swiping = false;
			blocked = false;
			touchRow = rowAt(downX, downY);
			// Another row is open, or the touch is on the open row left of its menu: with row
			// width 1080 and menu 210, any x below 870 closes it, while x at or past 870 falls on
			// a button and passes through.
			if (openRow != null && (openRow != touchRow
					|| downX < openRow.getWidth() - openRow.menuWidth())) {
				openRow.close();
				openRow = null;
				blocked = true;
			} else if (touchRow != null) {
				// Records the starting scroll so a swipe on an already open row continues from its
				// open position.
				touchRow.startSwipe();
			}
		}
		// Returning true without calling super keeps the ListView from scrolling or clicking for
		// the whole closing gesture.
		if (blocked) {
			return true;
		}
		// Rows with an empty menu never start a swipe, so their touches stay with the ListView.
		if (action == MotionEvent.ACTION_MOVE && !swiping && touchRow != null
				&& touchRow.menuWidth() > 0) {
			float dx = ev.getX() - downX;
			// Horizontal past the slop and more horizontal than vertical: with slop 16, dx 20 and
			// dy 5 starts a swipe, while dx 20 and dy 30 does not and the list may scroll.
			if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
				swiping = true;
				// A copy turned into CANCEL makes the ListView drop the press, click or scroll it
				// began for this gesture.
				MotionEvent cancel = MotionEvent.obtain(ev);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.dispatchTouchEvent(cancel);
				cancel.recycle();
			}
		}
		if (swiping) {
			if (action == MotionEvent.ACTION_MOVE) {
				// downX minus x grows as the finger moves left, which slides the menu in; this
				// also runs on the same move that started the swipe.
				touchRow.swipe((int) (downX - ev.getX()));
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				// On release the row snaps open or shut and openRow follows, so swiping the open
				// row shut clears it.
				openRow = touchRow.settle() ? touchRow : null;
			}
			return true;
		}
		// Neither blocked nor swiping: list scrolling and item clicks work as usual.
		return super.dispatchTouchEvent(ev);
	}

	/** Wraps each of the adapter's views in a row that carries its menu. */
	private class MenuAdapter implements WrapperListAdapter {
		private final ListAdapter adapter;

		MenuAdapter(ListAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The ListView hands back recycled rows as convertView; the row's own content goes to
			// the wrapped adapter as its convertView.
			SwipeMenuLayout row = convertView instanceof SwipeMenuLayout
					? (SwipeMenuLayout) convertView : null;
			View content = adapter.getView(position, row == null ? null : row.content, parent);
			// A new row is built when there is none to reuse or the adapter returned a different
			// view than the row holds.
			if (row == null || row.content != content) {
				// A View can have only one parent, and adding content still attached elsewhere
				// throws IllegalStateException, so it is detached first.
				if (content.getParent() instanceof ViewGroup) {
					((ViewGroup) content.getParent()).removeView(content);
				}
				// Each new row gets a fresh menu from the creator; reused rows keep the menu they
				// were built with.
				SwipeMenu menu = new SwipeMenu(getContext());
				if (menuCreator != null) {
					menuCreator.create(menu);
				}
				row = new SwipeMenuLayout(content, menu, SwipeMenuListView.this);
			} else if (row.position != position) {
				row.close();
			}
			// If the tracked open row now shows another position, the list no longer treats it as
			// open.
			if (openRow == row && row.position != position) {
				openRow = null;
			}
			// Set only after the checks above, which compare against the old position.
			row.position = position;
			return row;
		}

		@Override
		public ListAdapter getWrappedAdapter() {
			return adapter;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return adapter.areAllItemsEnabled();
		}

		@Override
		public boolean isEnabled(int position) {
			return adapter.isEnabled(position);
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			// Observers register on the wrapped adapter, so its notifyDataSetChanged refreshes
			// this list.
			adapter.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			adapter.unregisterDataSetObserver(observer);
		}

		@Override
		public int getCount() {
			return adapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			return adapter.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return adapter.getItemId(position);
		}

		@Override
		public boolean hasStableIds() {
			return adapter.hasStableIds();
		}

		@Override
		public int getItemViewType(int position) {
			// View types pass through unchanged; each row of type t holds content of type t, so a
			// reused row hands the adapter a matching convertView.
			return adapter.getItemViewType(position);
		}

		@Override
		public int getViewTypeCount() {
			return adapter.getViewTypeCount();
		}

		@Override
		public boolean isEmpty() {
			return adapter.isEmpty();
		}
	}
}
