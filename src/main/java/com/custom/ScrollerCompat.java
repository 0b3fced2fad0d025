/*
 * Chooses once, in the constructor, between Scroller for API levels below 9 and OverScroller from
 * 9 on, and forwards every call to whichever one was created. FlingAnimator drives it by calling
 * fling once, then reading computeScrollOffset and the current X and Y each frame until isFinished
 * reports true.
 */
package com.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

//因为 OverScroller 是 API 9 开始提供的， 动态处理API版本
@TargetApi(9)
class ScrollerCompat {
	/**
	 * Decides which scroller field is live; only that one is non-null, so the other must not be
	 * touched.
	 */
	boolean usesLegacyScroller;
	Scroller scroller;
	OverScroller overScroller;
	final TouchImageView touchImageView;

	public ScrollerCompat(TouchImageView view, Context context) {
		touchImageView = view;
		if (Build.VERSION.SDK_INT < 9) {
			usesLegacyScroller = true;
			scroller = new Scroller(context);
		} else {
			usesLegacyScroller = false;
			overScroller = new OverScroller(context);
		}
	}

	/**
	 * Positions stay within [minX, maxX] and [minY, maxY]; passing equal min and max locks that
	 * axis.
	 */
	public void fling(int startX, int startY, int velocityX, int velocityY,
			int minX, int maxX, int minY, int maxY) {
		if (usesLegacyScroller) {
			scroller.fling(startX, startY, velocityX, velocityY, minX, maxX,
					minY, maxY);
		} else {
			overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX,
					minY, maxY);
		}
	}

	public void forceFinish(boolean finished) {
		if (usesLegacyScroller) {
			scroller.forceFinished(finished);
		} else {
			overScroller.forceFinished(finished);
		}
	}

	public boolean isFinished() {
		if (usesLegacyScroller) {
			return scroller.isFinished();
		} else {
			return overScroller.isFinished();
		}
	}

	/**
	 * Returns true while the scroller has computed a new position; the caller reads getCurrX and
	 * getCurrY after it.
	 */
	public boolean computeScrollOffset() {
		boolean b = false;
		if (usesLegacyScroller) {
			b = scroller.computeScrollOffset();
		} else {
			overScroller.computeScrollOffset();
			b = overScroller.computeScrollOffset();
		}
		return b;
	}

	public int getCurrX() {
		if (usesLegacyScroller) {
			return scroller.getCurrX();
		} else {
			return overScroller.getCurrX();
		}
	}

	public int getCurrY() {
		if (usesLegacyScroller) {
			return scroller.getCurrY();
		} else {
			return overScroller.getCurrY();
		}
	}
}
