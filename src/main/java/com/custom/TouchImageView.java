/*
 * Shows one drawable through a Matrix that holds all zoom and pan. fitImageToView rebuilds the
 * zoom-1 fit whenever the image or view size changes, and currentZoom then tracks zoom relative to
 * that fit. scaleImage and the translation fixers change the matrix in place. Gestures arrive
 * through a ScaleGestureDetector, a GestureDetector and an internal touch listener, which switch
 * state among TouchState values. A pinch may overshoot the zoom limits, and its end posts a
 * ZoomAnimator toward the nearest limit.
 */
package com.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view the user can zoom (pinch or double tap) and move (drag or fling). At zoom 1 the
 * image fits the view, centred; it zooms up to maxScale and is kept from leaving the view.
 */
public class TouchImageView extends ImageView {
	Context context;
	Matrix matrix;
	/**
	 * Scratch array for matrix.getValues, reused by every method that reads the matrix.
	 */
	float[] matrixValues;
	/**
	 * Set from onSizeChanged; zero until the first layout, which fitImageToView treats as not
	 * ready.
	 */
	int viewWidth;
	int viewHeight;
	/**
	 * Zoom relative to the fitted size, so 1 means fitted whatever the matrix's raw scale is.
	 */
	float currentZoom = 1f;
	float minScale = 1f;
	float maxScale = 3f;
	TouchState state = TouchState.NONE;
	FlingAnimator fling;
	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	GestureDetector.OnDoubleTapListener doubleTapListener;
	OnTouchListener userTouchListener;
	OnMatrixChangedListener matrixChangeListener;
	/** Size of the image fitted to the view at zoom 1. */
	private float fitWidth;
	private float fitHeight;

	public TouchImageView(Context context) {
		this(context, null);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		matrix = new Matrix();
		matrixValues = new float[9];
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		gestureDetector = new GestureDetector(context, new GestureListener(this));
		setClickable(true);
		super.setScaleType(ScaleType.MATRIX);
		setImageMatrix(matrix);
		// super is needed here because the override below only stores the callback, so this
		// internal listener stays the one attached.
		super.setOnTouchListener(new TouchListener(this));
	}

	/** The image is always placed by the matrix; at zoom 1 it fits the view, centred. */
	@Override
	public void setScaleType(ScaleType type) {
		super.setScaleType(ScaleType.MATRIX);
	}

	@Override
	public void setOnTouchListener(OnTouchListener l) {
		userTouchListener = l;
	}

	public void setOnTouchImageViewListener(OnMatrixChangedListener l) {
		matrixChangeListener = l;
	}

	void setState(TouchState state) {
		this.state = state;
	}

	float getImageWidth() {
		return fitWidth * currentZoom;
	}

	float getImageHeight() {
		return fitHeight * currentZoom;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImageToView();
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		fitImageToView();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		fitImageToView();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		fitImageToView();
	}

	/** Back to zoom 1: the whole image in the view, centred. */
	private void fitImageToView() {
		Drawable d = getDrawable();
		if (matrix == null || d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0
				|| viewWidth == 0 || viewHeight == 0) {
			// Returns until both a sized drawable and a laid-out view exist; onSizeChanged calls
			// again once the view has a size.
			return;
		}
		float dw = d.getIntrinsicWidth();
		float dh = d.getIntrinsicHeight();
		// View 1080 x 1920 and drawable 540 x 540 give min(2, 3.56) = 2, a 1080 x 1080 fit
		// translated to (0, 420).
		float scale = Math.min(viewWidth / dw, viewHeight / dh);
		fitWidth = dw * scale;
		fitHeight = dh * scale;
		currentZoom = 1f;
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
		setImageMatrix(matrix);
	}

	/** Moves the image back so that it does not leave the view more than its size allows. */
	void fixTranslation() {
		matrix.getValues(matrixValues);
		float fixX = fixTrans(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
		float fixY = fixTrans(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
		if (fixX != 0 || fixY != 0) {
			matrix.postTranslate(fixX, fixY);
		}
	}

	private float fixTrans(float trans, float viewSize, float contentSize) {
		// A smaller image must stay in [0, view - content]; a larger one must cover the view, in
		// [view - content, 0]. View 1080, content 1620, trans -700: min is -540, so the fix is
		// +160.
		float min = contentSize <= viewSize ? 0 : viewSize - contentSize;
		float max = contentSize <= viewSize ? viewSize - contentSize : 0;
		if (trans < min) {
			return min - trans;
		}
		if (trans > max) {
			return max - trans;
		}
		return 0;
	}

	/** After a zoom: the image kept in the view, and centred on each side it does not fill. */
	void fixScaleTranslation() {
		fixTranslation();
		matrix.getValues(matrixValues);
		// Overrides the clamp on a short side: width 600 in a 1080 view gives x = 240.
		if (getImageWidth() < viewWidth) {
			matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
		}
		if (getImageHeight() < viewHeight) {
			matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
		}
		matrix.setValues(matrixValues);
	}

	/** A drag moves the image only along a side where it is larger than the view. */
	float fixDragTranslation(float delta, float viewSize, float contentSize) {
		// Content 800 in a 1080 view gives 0 for any delta; content 1200 passes the delta through.
		return contentSize <= viewSize ? 0 : delta;
	}

	void compatPostOnAnimation(Runnable runnable) {
		postOnAnimation(runnable);
	}

	/** The point of the drawable under the view point (x, y). */
	PointF getCenterPoint(float x, float y, boolean clipToBitmap) {
		matrix.getValues(matrixValues);
		Drawable d = getDrawable();
		float dw = d == null ? 0 : d.getIntrinsicWidth();
		float dh = d == null ? 0 : d.getIntrinsicHeight();
		// Inverts the matrix. With trans -200, an image shown 2160 wide for a 540 drawable and x =
		// 340, this gives (340 + 200) * 540 / 2160 = 135.
		float bx = (x - matrixValues[Matrix.MTRANS_X]) * dw / getImageWidth();
		float by = (y - matrixValues[Matrix.MTRANS_Y]) * dh / getImageHeight();
		if (clipToBitmap) {
			bx = Math.min(Math.max(bx, 0), dw);
			by = Math.min(Math.max(by, 0), dh);
		}
		return new PointF(bx, by);
	}

	/** The view point where the drawable point (bx, by) now shows. */
	PointF toTouchPoint(float bx, float by) {
		matrix.getValues(matrixValues);
		Drawable d = getDrawable();
		// A missing drawable uses 1 so the divisions below stay defined.
		float dw = d == null ? 1 : d.getIntrinsicWidth();
		float dh = d == null ? 1 : d.getIntrinsicHeight();
		return new PointF(matrixValues[Matrix.MTRANS_X] + getImageWidth() * (bx / dw),
				matrixValues[Matrix.MTRANS_Y] + getImageHeight() * (by / dh));
	}

	/**
	 * Zooms by deltaScale about (focusX, focusY), keeping the zoom between minScale and maxScale
	 * (a quarter beyond them while stretching, as during a pinch).
	 */
	void scaleImage(double deltaScale, float focusX, float focusY, boolean stretch) {
		float lower = stretch ? minScale * 0.75f : minScale;
		float upper = stretch ? maxScale * 1.25f : maxScale;
		float origZoom = currentZoom;
		// When clamped, deltaScale is recomputed so the matrix moves by exactly the allowed
		// factor. Zoom 3, max 3, factor 1.5 while stretching: upper is 3.75, so zoom becomes 3.75
		// and the matrix scales by 1.25.
		currentZoom *= deltaScale;
		if (currentZoom > upper) {
			currentZoom = upper;
			deltaScale = upper / origZoom;
		} else if (currentZoom < lower) {
			currentZoom = lower;
			deltaScale = lower / origZoom;
		}
		// Scaling about the focus keeps the pinched point under the fingers before the translation
		// fix.
		matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
		fixScaleTranslation();
	}

	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			setState(TouchState.ZOOM);
			return true;
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			// stretch is true, so the pinch may pass the limits by a quarter until onScaleEnd.
			scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
			if (matrixChangeListener != null) {
				matrixChangeListener.onMatrixChanged();
			}
			return true;
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			setState(TouchState.NONE);
			// Zoom 3.6 with max 3 gives target 3, animated about the view centre; a zoom already
			// within the limits posts nothing.
			float target = Math.max(minScale, Math.min(maxScale, currentZoom));
			if (target != currentZoom) {
				compatPostOnAnimation(new ZoomAnimator(TouchImageView.this, target,
						viewWidth / 2, viewHeight / 2, true));
			}
		}
	}
}
