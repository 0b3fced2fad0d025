/*
 * Runs a fling of the image inside a TouchImageView. The constructor puts the view in FLING state,
 * reads the matrix's current translation and starts a ScrollerCompat fling, bounded so the image
 * edges cannot move inside the view. The run method is reposted once per animation frame and adds
 * only the change since the previous frame to the shared matrix, until the scroller finishes.
 * stopFling can end it early and resets the state to NONE.
 */
package com.custom;

//甩 图片
class FlingAnimator implements Runnable {
	final TouchImageView touchImageView;
	ScrollerCompat scroller;
	int lastX;
	int lastY;

	FlingAnimator(TouchImageView _Matrix, int vX, int vY) {
		super();
		touchImageView = _Matrix;
		_Matrix.setState(TouchState.FLING);
		scroller = new ScrollerCompat(_Matrix, _Matrix.context);
		_Matrix.matrix.getValues(_Matrix.matrixValues);

		// Indices 2 and 5 of the Matrix values array are the X and Y translation.
		int startX = (int) _Matrix.matrixValues[2];
		int startY = (int) _Matrix.matrixValues[5];
		int minX = 0;
		int maxX = 0;
		int minY = 0;
		int maxY = 0;

		// An image wider than the view may travel from viewWidth - imageWidth up to 0; for
		// example, view 400 and image 1000 give [-600, 0]. A narrower image gets min = max =
		// start, so it cannot move on that axis.
		if (_Matrix.getImageWidth() > _Matrix.viewWidth) {
			minX = _Matrix.viewWidth - (int) _Matrix.getImageWidth();
			maxX = 0;
		} else {
			minX = maxX = startX;
		}

		if (_Matrix.getImageHeight() > _Matrix.viewHeight) {
			minY = _Matrix.viewHeight - (int) _Matrix.getImageHeight();
			maxY = 0;
		} else {
			minY = maxY = startY;
		}

		scroller.fling(startX, startY, vX, vY, minX, maxX, minY, maxY);
		lastX = startX;
		lastY = startY;

	}

	public void stopFling() {
		if (scroller != null) {
			touchImageView.setState(TouchState.NONE);
			scroller.forceFinish(true);
		}
	}

	@Override
	public void run() {
		if (touchImageView.matrixChangeListener != null) {
			touchImageView.matrixChangeListener.onMatrixChanged();
		}

		if (scroller.isFinished()) {
			scroller = null;
			return;
		}

		if (scroller.computeScrollOffset()) {
			int newX = scroller.getCurrX();
			int newY = scroller.getCurrY();
			// Only the change since the last frame is applied, because postTranslate adds to the
			// matrix's existing translation rather than setting it.
			int transX = newX - lastX;
			int transY = newY - lastY;
			lastX = newX;
			lastY = newY;
			touchImageView.matrix.postTranslate(transX, transY);
			touchImageView.fixTranslation();
			touchImageView.setImageMatrix(touchImageView.matrix);
			touchImageView.compatPostOnAnimation(this);
		}

	}

}
