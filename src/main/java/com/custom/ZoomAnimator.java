/*
 * Animates a zoom of a TouchImageView over 500 ms. The constructor puts the view in ANIMATE_ZOOM
 * state, records the starting zoom and time, and turns the touched point into image coordinates.
 * It also notes where that point is on screen and where the view's centre is. Each run scales by
 * the step needed to reach the eased zoom for the current time, slides the focus point toward the
 * centre and reapplies the matrix. It reposts itself until the eased ratio reaches 1, then returns
 * the state to NONE.
 */
package com.custom;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

//缩放动画
class ZoomAnimator implements Runnable {

	private long startTime;

	private AccelerateDecelerateInterpolator interpolator;

	private float startZoom;

	private float targetZoom;

	private boolean stretch;

	private float focusX;

	private float focusY;

	private PointF startPoint;

	private PointF endPoint;

	final TouchImageView touchImageView;

	ZoomAnimator(TouchImageView _Matrix, float targetZoom, float focusX,
				 float focusY, boolean stretch) {
		super();
		touchImageView = _Matrix;
		interpolator = new AccelerateDecelerateInterpolator();
		_Matrix.setState(TouchState.ANIMATE_ZOOM);
		startTime = System.currentTimeMillis();
		this.startZoom = _Matrix.currentZoom;
		this.targetZoom = targetZoom;
		this.stretch = stretch;
		// The focus is kept in image coordinates so it stays on the same picture detail while the
		// scale changes.
		PointF bitmapPoint = _Matrix.getCenterPoint(focusX, focusY, false);
		this.focusX = bitmapPoint.x;
		this.focusY = bitmapPoint.y;
		this.startPoint = _Matrix.toTouchPoint(this.focusX, this.focusY);
		this.endPoint = new PointF(this.touchImageView.viewWidth / 2, this.touchImageView.viewHeight / 2);
	}

	/**
	 * 动画 过度值
	 */
	private float getElapsedRatio() {
		// Elapsed time is divided by 500 and capped at 1. For example, 250 ms gives 0.5, which the
		// ease-in-out curve maps to 0.5, and anything from 500 ms on gives exactly 1.
		long elapsed = (System.currentTimeMillis() - startTime);
		// 动画500 毫秒
		float t = Math.min(1f, elapsed / 500f);
		return interpolator.getInterpolation(t);
	}

	/**
	 * The target is interpolated between startPoint and endPoint. The matrix is then shifted by
	 * the gap between that target and where the focus point currently lands on screen.
	 */
	private void applyTranslation(float ratio) {
		float translationX = startPoint.x
				+ (endPoint.x - startPoint.x)
				* ratio;
		float translationY = startPoint.y
				+ (endPoint.y - startPoint.y)
				* ratio;
		PointF point = touchImageView.toTouchPoint(
				this.focusX, this.focusY);
		touchImageView.matrix.postTranslate(translationX - point.x,
				translationY - point.y);
	}

	/**
	 * 计算 应缩放的到的 比例
	 */
	private double computeZoom(float t) {
		// Returns a factor relative to currentZoom rather than an absolute zoom. For example,
		// start 1, target 3 and t 0.5 give zoom 2; with currentZoom 1.5 the factor is about 1.33.
		float zoom = this.startZoom
				+ (this.targetZoom - this.startZoom) * t;
		double zoomRatio = (double) zoom / this.touchImageView.currentZoom;
		return zoomRatio;
	}


	@Override
	public void run() {
		float t = getElapsedRatio();
		double zoom = computeZoom(t);
		// Scaling comes before the translation because applyTranslation measures the focus
		// position after the scale.
		this.touchImageView.scaleImage(zoom, this.focusX, this.focusY, this.stretch);
		applyTranslation(t);
		this.touchImageView.fixScaleTranslation();
		this.touchImageView.setImageMatrix(this.touchImageView.matrix);

		if( this.touchImageView.matrixChangeListener != null){
			 this.touchImageView.matrixChangeListener.onMatrixChanged();
		}

		// t is exactly 1 only once 500 ms have passed, so the loop stops on the first frame after
		// that.
		if (t < 1f) {
			this.touchImageView.compatPostOnAnimation(this);
		} else {
			this.touchImageView.setState(TouchState.NONE);
		}
	}
}
