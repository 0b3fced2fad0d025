/*
 * Handles gestures for TouchImageView. A double tap animates between minimum and maximum zoom, and
 * a fling starts a FlingAnimator. A long press becomes a long click and a confirmed single tap
 * becomes a click. The view's doubleTapListener, when set, is consulted first for the tap events.
 */
package com.custom;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {

	final TouchImageView touchImageView;

	GestureListener(TouchImageView _Matrix) {
		super();
		touchImageView = _Matrix;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		boolean consumed = false;

		// The user listener runs first, but its result is overridden to true whenever a zoom
		// animation is started below.
		if (touchImageView.doubleTapListener != null) {
			consumed = touchImageView.doubleTapListener.onDoubleTap(e);
		}

		// The zoom toggle runs only from the idle state. Only an exact match with minScale zooms
		// in; for example, at zoom 1.7 with min 1 and max 3 the target is min.
		if (touchImageView.state == TouchState.NONE) {
			float targetZoom = (touchImageView.currentZoom == touchImageView.minScale) ? touchImageView.maxScale
					: touchImageView.minScale;
			ZoomAnimator zoomAnimator = new ZoomAnimator(touchImageView,
					targetZoom, e.getX(), e.getY(), false);
			touchImageView.compatPostOnAnimation(zoomAnimator);
			consumed = true;
		}
		return consumed;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		if (touchImageView.doubleTapListener != null) {
			return touchImageView.doubleTapListener.onDoubleTapEvent(e);
		}
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Any running fling is stopped first so two animators never translate the same matrix on
		// alternate frames.
		if (touchImageView.fling != null) {
			touchImageView.fling.stopFling();
		}
		touchImageView.fling = new FlingAnimator(touchImageView, (int) velocityX,
				(int) velocityY);
		touchImageView.compatPostOnAnimation(touchImageView.fling);
		// SimpleOnGestureListener returns false here, so the fling is reported as not consumed.
		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		touchImageView.performLongClick();
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// A set listener replaces performClick rather than adding to it.
		if (touchImageView.doubleTapListener != null) {
			return touchImageView.doubleTapListener.onSingleTapConfirmed(e);
		}
		return touchImageView.performClick();
	}
}
