/*
 * The default method routes every matrix change to onTouchChanged, so implementers need only that
 * one method.
 */
package com.custom;

/** Told when the image of a TouchImageView moves or zooms. */
public interface OnTouchImageViewListener extends OnMatrixChangedListener {
	void onTouchChanged();

	default void onMatrixChanged() {
		onTouchChanged();
	}
}
