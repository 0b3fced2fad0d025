/*
 * Wraps one adapter view and a strip of menu buttons into a list row. The row takes the content's
 * size and places the menu just beyond its right edge, so the menu shows only when the row's
 * horizontal scroll moves left. SwipeMenuListView drives that scroll: startSwipe at touch down,
 * swipe on each move, settle on release, and close when a tap elsewhere or a rebind takes over.
 * Button taps go back to the list's menuItemClicked with the button index.
 */
package com.Menu;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * One list row: the adapter's view, with the menu laid out just past its right edge. Scrolling
 * the row to the left by up to the menu's width brings the menu into view.
 */
class SwipeMenuLayout extends ViewGroup {
	final View content;
	final SwipeMenu menu;
	final LinearLayout menuView;
	/**
	 * Adapter position the row currently shows; MenuAdapter.getView sets it at each bind, and
	 * menuItemClicked reports it.
	 */
	int position;
	/**
	 * Scroll X when the touch began, so swipe offsets from where the row already was (0 when
	 * closed, menuWidth when open).
	 */
	private int startScroll;

	SwipeMenuLayout(View content, SwipeMenu menu, final SwipeMenuListView list) {
		super(content.getContext());
		this.content = content;
		this.menu = menu;
		menuView = new LinearLayout(getContext());
		for (int i = 0; i < menu.getMenuItems().size(); i++) {
			SlideMenuItem item = menu.getMenuItems().get(i);
			LinearLayout itemView = new LinearLayout(getContext());
			itemView.setGravity(Gravity.CENTER);
			itemView.setBackground(item.getBackground());
			if (item.getIcon() != 0) {
				ImageView icon = new ImageView(getContext());
				icon.setImageResource(item.getIcon());
				itemView.addView(icon);
			}
			// Copied into a final local so each click listener reports its own button's index.
			final int index = i;
			itemView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					list.menuItemClicked(SwipeMenuLayout.this, index);
				}
			});
			menuView.addView(itemView, new LinearLayout.LayoutParams(item.getWidth(),
					LayoutParams.MATCH_PARENT));
		}
		// Content is child 0 and the menu child 1; these two are the only children ever added.
		addView(content);
		addView(menuView);
	}

	/**
	 * Sums the item widths on every call, e.g. items of 90 and 120 px give 210; with no items it
	 * is 0 and the row cannot slide.
	 */
	int menuWidth() {
		int w = 0;
		for (SlideMenuItem item : menu.getMenuItems()) {
			w += item.getWidth();
		}
		return w;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A positive fixed height on the content's layout params is forced exactly; otherwise the
		// list's height spec is passed on.
		LayoutParams lp = content.getLayoutParams();
		content.measure(widthMeasureSpec, lp != null && lp.height > 0
				? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : heightMeasureSpec);
		// The menu is measured exactly to the summed width and the content's height, so the
		// buttons fill the row's full height.
		menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
		// The row takes only the content's size, so the menu lies outside the row's bounds.
		setMeasuredDimension(content.getMeasuredWidth(), content.getMeasuredHeight());
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int w = getMeasuredWidth();
		int h = getMeasuredHeight();
		content.layout(0, 0, w, h);
		// The menu starts at x = w, e.g. 1080 on a 1080 px row, and ends at 1290 for a 210 px
		// menu; a scroll X of 210 brings it fully into view.
		menuView.layout(w, 0, w + menuWidth(), h);
	}

	void startSwipe() {
		startScroll = getScrollX();
	}

	/** Follows the finger: dx is how far it moved left since the touch began. */
	void swipe(int dx) {
		// Clamped to 0..menuWidth: with startScroll 0 and menuWidth 210, dx 300 gives 210 and dx
		// -50 gives 0; from open (210), dx -100 gives 110.
		scrollTo(Math.max(0, Math.min(menuWidth(), startScroll + dx)), 0);
	}

	/** Opens the menu fully if more than half of it shows, else closes it; true when open. */
	boolean settle() {
		// Integer half: for 210 the threshold is 105, so scroll 106 opens and 105 closes.
		boolean open = getScrollX() > menuWidth() / 2;
		scrollTo(open ? menuWidth() : 0, 0);
		return open;
	}

	/**
	 * Any scroll above 0 counts, including a partly shown menu.
	 */
	boolean isOpen() {
		return getScrollX() > 0;
	}

	void close() {
		scrollTo(0, 0);
	}
}
