/*
 * Animates the gallery's three item views onto one slot. setTargetSlot must run before each start:
 * it records each view's distance from its place for that slot. Each frame then scrolls a view by
 * that distance times (1 - t).
 */
package com.custom;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Slides a CustomHomeGallery's pages from where they stand to their places around a slot. */
class ScrollAnimation extends Animation {
	final CustomHomeGallery gallery;
	private int targetSlot;
	private final int[] startDelta = new int[3];

	ScrollAnimation(CustomHomeGallery gallery) {
		this.gallery = gallery;
	}

	void setTargetSlot(int slot) {
		targetSlot = slot;
		for (int i = 0; i < 3; i++) {
			startDelta[i] = gallery.itemViews[i].getScrollOffset() - gallery.getItemOffset(i, slot);
		}
		setDuration(gallery.animDuration);
		setInterpolator(gallery.interpolator);
	}

	@Override
	protected void applyTransformation(float t, Transformation transformation) {
		for (int i = 0; i < 3; i++) {
			// Distance 120: t = 0.25 passes 90, t = 1 passes 0.
			gallery.itemViews[i].scrollContentTo((int) ((1 - t) * startDelta[i]), 0, targetSlot);
		}
	}
}
