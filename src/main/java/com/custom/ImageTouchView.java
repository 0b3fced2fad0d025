/*
 * Lets one finger drag the image and two fingers pinch-zoom it, by rewriting the view's image
 * matrix on every touch event. Each gesture stores the starting matrix in savedMatrix, and every
 * move rebuilds currentMatrix from it. Changes are therefore measured from the start of the
 * gesture rather than stacked from event to event.
 */
package com.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ImageTouchView extends ImageView {
	private PointF startPoint = new PointF();
	private PointF midPoint;
	private Matrix currentMatrix = new Matrix();
	private Matrix savedMatrix = new Matrix();
	private int touchMode = 0;
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;

	/**
	 * Finger spacing when the second finger went down; pinches are ignored while it is 10 px or
	 * less.
	 */
	private float oldDistance = 0.0F;

	public ImageTouchView(Context paramContext,
			AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	/**
	 * The event must contain at least two pointers.
	 */
	private static float calcSpacing(MotionEvent event) {
		float x = event.getX(1) - event.getX(0);
		float y = event.getY(1) - event.getY(0);
		return (float) Math.sqrt(x * x + y * y);
	}

	private static PointF calcMidPoint(MotionEvent event) {
		float x = event.getX(1) + event.getX(0);
		float y = event.getY(1) + event.getY(0);
		return new PointF(x / 2, y / 2);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		// 用户多点触摸
		case MotionEvent.ACTION_DOWN:
			touchMode = DRAG;
			savedMatrix.set(getImageMatrix());
			startPoint.set(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			touchMode = ZOOM;
			oldDistance = calcSpacing(event);
			if (oldDistance > 10f) {
				midPoint = calcMidPoint(event);
				savedMatrix.set(getImageMatrix());
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting any finger ends the gesture, so after a pinch the remaining finger does not
			// drag until a new first touch.
			touchMode = NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			if (touchMode == DRAG) {
				float translateX = event.getX() - startPoint.x;
				float translateY = event.getY() - startPoint.y;
				currentMatrix.set(savedMatrix);
				currentMatrix.postTranslate(translateX, translateY);
			} else if (touchMode == ZOOM) {
				float newDistance = calcSpacing(event);
				if (newDistance > 10.0f && oldDistance > 10f) {
					// Fingers 100 px apart at the start and 150 px apart now give a scale of 1.5
					// around the starting midpoint.
					float scale = newDistance / oldDistance;
					currentMatrix.set(savedMatrix);
					currentMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
				}
			}
			break;
		}
		// The matrix is applied for every action, including down and up, and every event is
		// consumed.
		setImageMatrix(currentMatrix);
		return true;
	}
}
