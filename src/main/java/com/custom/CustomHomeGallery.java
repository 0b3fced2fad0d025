/*
 * Shows an adapter's items as a looping, swipeable carousel built from three reusable page
 * holders: one on screen and one on each side. The adapter index in position and the on-screen
 * holder slot in selectedIndex always move together in shiftItems. shiftItems also refills the
 * holder that falls two steps away and starts the settle animation. Touches go through a gesture
 * detector; on finger lift, checkBounds picks a direction from the drag distance before shiftItems
 * runs. While the view is attached and has more than one item, a delayed task is posted to the
 * handler, and it is posted again after each touch release.
 */
package com.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class CustomHomeGallery extends FrameLayout
{

	/**
	 * Largest horizontal travel in pixels, between finger down and finger up, that still counts as
	 * a click.
	 */
	private final int clickSlop = 30;
	Adapter adapter;
	/**
	 * Exactly three holders are kept, and slot indexes wrap around through 0, 1 and 2 in
	 * previousSlot and nextSlot.
	 */
	GalleryPageHolder[] itemViews;
	int itemWidth = 0;
	int itemCount = 0;
	/**
	 * Set to 1 to move to the previous item or -1 to move to the next; shiftItems reads it once
	 * and then resets it to 0.
	 */
	int scrollDirection = 0;
	public int pageMode = 1;
	public boolean isScrollingLeft = false;
	public boolean isScrollingRight = false;
	/**
	 * Fraction of the page width used by checkBounds; at 0.5 a drag must cover half a page to
	 * change items.
	 */
	private float boundRatio = 0.5f;
	private int stepSize = 5;
	long lastChangeTime = 0;
	float scrollOffset = 0.0f;
	int animDuration = 500;
	int autoScrollDelay = 3000;
	/**
	 * Adapter index of the item on screen; selectedIndex is the holder slot that shows it.
	 */
	private int position = 0;
	int selectedIndex = 0;
	private float downX = 0.0f;
	/**
	 * startAutoScroll posts the task only while this is true and then clears it; stopAutoScroll
	 * removes the task only while it is false.
	 */
	boolean autoScrollStopped = true;
	private boolean autoScrollEnabled = true;
	private Runnable autoScrollTask = new AutoScrollRunnable(this);
	Handler handler = new Handler();
	private GestureDetector gestureDetector;
	private ScrollAnimation scrollAnimation;
	Interpolator interpolator;
	OnItemChangedListener onItemChangedListener;
	OnItemClickListener onItemClickListener;

	public CustomHomeGallery(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		itemViews = new GalleryPageHolder[3];
		itemViews[0] = new GalleryPageHolder(this, 0, this);
		itemViews[1] = new GalleryPageHolder(this, 1, this);
		itemViews[2] = new GalleryPageHolder(this, 2, this);

		gestureDetector = new GestureDetector(new GalleryGestureListener(this));
		scrollAnimation = new ScrollAnimation(this);
		interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.decelerate_interpolator);
	}

	/**
	 * Wraps below 0 to the last item; with itemCount 0 it returns -1, and with one item it returns
	 * 0.
	 */
	private int previousPosition(int position)
	{
		int previousPage = position - 1;

		return previousPage >= 0 ? previousPage : itemCount - 1;
	}

	/**
	 * Wraps past the last item to 0, so with one item or none the result is 0.
	 */
	private int nextPosition(int position)
	{
		int nextPage = position + 1;

		return nextPage > itemCount - 1 ? 0 : nextPage;
	}

	final int previousSlot(int currentSlot)
	{
		return currentSlot == 0 ? 2 : currentSlot - 1;
	}

	private int nextSlot(int currentSlot)
	{
		return currentSlot == 2 ? 0 : currentSlot + 1;
	}

	/**
	 * Example with 5 items, position 0 and slot 0: direction -1 moves to slot 1 and position 1.
	 * Slot 2, which held item 4, is refilled with item 2 so both neighbours stay ready. With
	 * direction 0 no slot changes and the animation only returns the page to rest, but the
	 * listener still receives the unchanged position.
	 */
	final void shiftItems()
	{
		int nextSlot = selectedIndex;
		int editSlot = 0;
		int editPosition = 0;
		isScrollingLeft = false;
		isScrollingRight = false;

		if (scrollDirection > 0)
		{
			nextSlot = previousSlot(selectedIndex);
			position = previousPosition(position);
			editSlot = nextSlot(selectedIndex);
			editPosition = previousPosition(position);
		}

		if (scrollDirection < 0)
		{
			nextSlot = nextSlot(selectedIndex);
			position = nextPosition(position);
			editSlot = previousSlot(selectedIndex);
			editPosition = nextPosition(position);
		}

		if (onItemChangedListener != null)
			onItemChangedListener.onItemChanged(position);

		if (nextSlot != selectedIndex)
		{
			selectedIndex = nextSlot;
			itemViews[editSlot].showItem(editPosition);
		}

		itemViews[selectedIndex].requestContentFocus();
		scrollAnimation.setTargetSlot(selectedIndex);
		startAnimation(scrollAnimation);
		scrollDirection = 0;
	}

	/**
	 * Resting offset of a slot relative to the selected one: the previous slot sits one page plus
	 * stepSize on the positive side, the next slot the same amount negative, and the selected slot
	 * at 0. With itemWidth 720 that gives 725, -725 and 0.
	 */
	public int getItemOffset(int slot, int selectedIndex)
	{
		int result = itemWidth + stepSize;

		if (slot == previousSlot(selectedIndex))
			return result;

		if (slot == nextSlot(selectedIndex))
			return 0 - result;

		return 0;
	}

	public void scrollToNext()
	{
		scrollDirection = -1;
		shiftItems();
	}

	public void scrollToPrevious()
	{
		scrollDirection = 1;
		shiftItems();
	}

	void checkBounds()
	{
		// With itemWidth 720 and boundRatio 0.5, boundWidth is 360. An offset of -360 or less
		// picks the previous item, 360 or more picks the next, and anything between leaves
		// scrollDirection as it was.
		float adjustedItemWidth = itemWidth * boundRatio;
		int boundWidth = itemWidth - (int) adjustedItemWidth;
		int offsetX = itemViews[selectedIndex].getScrollOffset();

		if (offsetX <= (0 - boundWidth))
			scrollDirection = 1;

		if (offsetX >= boundWidth)
			scrollDirection = -1;
	}

	public void stopAutoScroll()
	{
		if (!autoScrollStopped)
		{
			autoScrollStopped = true;
			handler.removeCallbacks(autoScrollTask);
		}
	}

	public void startAutoScroll()
	{
		// Requires at least two items, auto-scroll left on through setNeedAuto, and no task
		// already pending.
		if (itemCount > 1 && autoScrollEnabled && autoScrollStopped)
		{
			autoScrollStopped = false;
			handler.postDelayed(autoScrollTask, autoScrollDelay);
		}
	}

	@Override
	protected void onAttachedToWindow()
	{
		startAutoScroll();
		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow()
	{
		stopAutoScroll();
		super.onDetachedFromWindow();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);

		// Each page spans the full width of this view; page offsets and the checkBounds threshold
		// come from this value.
		itemWidth = r - l;
		
		if (changed)
		{
			//页面视图绘制完成之后重绘位置
			itemViews[0].scrollContentTo(0, 0, selectedIndex);
			itemViews[1].scrollContentTo(0, 0, selectedIndex);
			itemViews[2].scrollContentTo(0, 0, selectedIndex);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		boolean result = true;
		// The raw action is compared below, so a second finger's pointer actions match neither
		// DOWN nor UP.
		int actionType = ev.getAction();

		// With one item or none the detector is skipped, so no swipe starts, but the event is
		// still reported as handled.
		if (itemCount > 1)
			result = gestureDetector.onTouchEvent(ev);

		if (actionType == MotionEvent.ACTION_DOWN)
		{
			downX = ev.getX();
		}
		else if (actionType == MotionEvent.ACTION_UP)
		{
			if (Math.abs(ev.getX() - downX) <= clickSlop && onItemClickListener != null)
				onItemClickListener.onItemClick(position);

			// Only when a drag has set one of these flags is the page settled. checkBounds must
			// run first, because shiftItems reads scrollDirection and then clears it.
			if (isScrollingLeft || isScrollingRight)
			{
				checkBounds();
				shiftItems();
			}

			isScrollingLeft = false;
			// Does nothing when the task is already pending.
			startAutoScroll();
		}

		return result;
	}

	public void setAdapter(Adapter adapter)
	{
		this.stopAutoScroll();
		this.adapter = adapter;

		if (adapter == null)
		{
			this.itemCount = 0;
		}
		else
		{
			this.itemCount = adapter.getCount() == 0 ? 0 : adapter.getCount();
		}

		this.scrollDirection = 0;
		this.pageMode = 1;
		this.lastChangeTime = 0;
		this.scrollOffset = 0.0f;
		this.downX = 0.0f;
		this.position = 0;
		this.selectedIndex = 0;
		// Slot 0 shows item 0, slot 1 the next item and slot 2 the previous one; with 4 items that
		// is 0, 1 and 3.
		itemViews[0].showItem(position);
		itemViews[1].showItem(nextPosition(position));
		itemViews[2].showItem(previousPosition(position));
		//初始化设置位置
		itemViews[0].scrollContentTo(0, 0, selectedIndex);
		itemViews[1].scrollContentTo(0, 0, selectedIndex);
		itemViews[2].scrollContentTo(0, 0, selectedIndex);

		if (itemCount > 1)
			startAutoScroll();
	}

	public void setNeedAuto(boolean needAuto)
	{
		// Only later startAutoScroll calls read this; a task that is already pending is not
		// removed.
		this.autoScrollEnabled = needAuto;
	}

	public void setOnItemChanged(OnItemChangedListener onItemChangedListener)
	{
		this.onItemChangedListener = onItemChangedListener;
	}

	public void setOnItemClick(OnItemClickListener onItemClickListener)
	{
		this.onItemClickListener = onItemClickListener;
	}


}
