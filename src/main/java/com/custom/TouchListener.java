/*
 * Handles touch for TouchImageView. Every event goes first to the scale and gesture detectors,
 * which may start zoom or fling animations and change the shared state. Single-finger dragging is
 * then handled only when the state is NONE, DRAG or FLING, so a pinch or zoom animation blocks it.
 * Afterwards the matrix is always applied to the view, the user's touch listener and the
 * matrix-change listener are notified, and the event is reported as consumed.
 */
package com.custom;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {

	final TouchImageView touchImageView;
	private PointF lastTouchPoint;


	TouchListener(TouchImageView _Matrix) {
		super();
		touchImageView = _Matrix;
		lastTouchPoint = new PointF();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// The detectors run before the state checks below, so any state they set for this event is
		// already seen there.
		touchImageView.scaleDetector.onTouchEvent(event);
		touchImageView.gestureDetector.onTouchEvent(event);
		PointF touchPoint = new PointF(event.getX(), event.getY());

		if (touchImageView.state == TouchState.NONE
				|| touchImageView.state == TouchState.DRAG
				|| touchImageView.state == TouchState.FLING) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastTouchPoint.set(touchPoint);
				// Touching the image halts a running fling so the finger takes over.
				if (touchImageView.fling != null) {
					touchImageView.fling.stopFling();
				}
				touchImageView.setState(TouchState.DRAG);
				break;

			case MotionEvent.ACTION_MOVE:
				// A move without a preceding down in one of these states leaves the image where it
				// is.
				if (touchImageView.state == TouchState.DRAG) {
					float deltaX = touchPoint.x - lastTouchPoint.x;
					float deltaY = touchPoint.y - lastTouchPoint.y;
					// fixDragTranslation gets the raw finger delta along with the view and image
					// size for each axis. fixTranslation then corrects the matrix after the
					// translation is added.
					float transX = touchImageView.fixDragTranslation(deltaX,
							touchImageView.viewWidth,
							touchImageView.getImageWidth());
					float transY = touchImageView.fixDragTranslation(deltaY,
							touchImageView.viewHeight,
							touchImageView.getImageHeight());
					touchImageView.matrix.postTranslate(transX, transY);
					touchImageView.fixTranslation();
					// The reference point advances on each move, so every delta covers only the
					// movement since the last event.
					lastTouchPoint.set(touchPoint.x, touchPoint.y);
				}
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				touchImageView.setState(TouchState.NONE);
				break;
			}
		}

		touchImageView.setImageMatrix(touchImageView.matrix);

		if (touchImageView.userTouchListener != null) {
			touchImageView.userTouchListener.onTouch(v, event);
		}

		if (touchImageView.matrixChangeListener != null) {
			touchImageView.matrixChangeListener.onMatrixChanged();
		}

		// Returning true keeps the later events of the gesture coming to this listener.
		return true; // indicate event was handled

	}
}
