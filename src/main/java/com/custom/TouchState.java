/*
 * Set by TouchImageView's scale listener to ZOOM and back to NONE.
 */
package com.custom;

/** What a TouchImageView is doing with its image. */
public enum TouchState {
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
