/*
 * Called with no arguments from each FlingAnimator frame, each touch event and each ZoomAnimator
 * frame.
 */
package com.custom;

/** 监听Matrix */
public interface OnMatrixChangedListener {

	void onMatrixChanged();

}
