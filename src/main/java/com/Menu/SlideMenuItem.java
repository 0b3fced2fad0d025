/*
 * Holds one menu button's look: SwipeMenuLayout paints the background, sizes the button to the
 * width, shows the icon, and sums the widths to get how far a row can slide.
 */
package com.Menu;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a row's swipe menu: a background, a width in px and an icon.
 */
public class SlideMenuItem {
	private final Context context;
	/**
	 * May stay null; the button then has no background.
	 */
	private Drawable background;
	/**
	 * Width in px, 0 until set; a 0-width item adds nothing to the menu width and takes no room.
	 */
	private int width;
	/**
	 * Drawable resource id; 0, the default, means no icon, and SwipeMenuLayout then adds no
	 * ImageView.
	 */
	private int icon;

	public SlideMenuItem(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	public Drawable getBackground() {
		return background;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getWidth() {
		return width;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public int getIcon() {
		return icon;
	}
}
