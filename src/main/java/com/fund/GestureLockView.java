/*
 * Hit-tests every touch event against the nine points and appends each newly touched one to path,
 * so a point joins once per pattern. On lift, the path becomes the digit string, is cleared and
 * redrawn, and only then reported. onDraw links joined points in order and draws a line from the
 * last one to the finger.
 */
package com.fund;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calvabex.hello.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Nine points in a 3 x 3 grid; the finger joins points into a pattern, told as the points' numbers
 * ("1" top left to "9" bottom right) in the order they were joined.
 */
public class GestureLockView extends View {

	/** Told the pattern when the finger lifts. */
	public interface GestureListener {
		void onGestureFinished(String pattern);
	}

	/**
	 * Point indexes 0 to 8, row by row, in joining order.
	 */
	private final List<Integer> path = new ArrayList<Integer>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private GestureListener listener;
	/**
	 * Last touch position, the loose end of the line drawn from the final joined point.
	 */
	private float fingerX, fingerY;

	public GestureLockView(Context context) {
		this(context, null);
	}

	public GestureLockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
	}

	public void setGestureListener(GestureListener listener) {
		this.listener = listener;
	}

	private float cell() {
		// One third of the shorter side; the grid is anchored at the top left.
		return Math.min(getWidth(), getHeight()) / 3f;
	}

	private float centerX(int point) {
		// Point 5 with cell 300: column 2, row 1, centre (750, 450).
		return (point % 3 + 0.5f) * cell();
	}

	private float centerY(int point) {
		return (point / 3 + 0.5f) * cell();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		fingerX = event.getX();
		fingerY = event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			StringBuilder pattern = new StringBuilder();
			for (int point : path) {
				// Adds 1 so index 0 is told as "1".
				pattern.append(point + 1);
			}
			path.clear();
			invalidate();
			// A tap that joined no point is not reported.
			if (pattern.length() > 0 && listener != null) {
				listener.onGestureFinished(pattern.toString());
			}
			return true;
		}
		for (int point = 0; point < 9; point++) {
			// Within 0.3 of a cell counts as a hit. Only points the finger itself comes near are
			// added; none are filled in between joined ones.
			if (!path.contains(point) && Math.hypot(fingerX - centerX(point), fingerY - centerY(point)) < cell() * 0.3f) {
				path.add(point);
			}
		}
		invalidate();
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int side = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		setMeasuredDimension(side, side);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setColor(getResources().getColor(R.color.infra_gesture_line));
		for (int i = 1; i < path.size(); i++) {
			canvas.drawLine(centerX(path.get(i - 1)), centerY(path.get(i - 1)), centerX(path.get(i)), centerY(path.get(i)), paint);
		}
		if (!path.isEmpty()) {
			canvas.drawLine(centerX(path.get(path.size() - 1)), centerY(path.get(path.size() - 1)), fingerX, fingerY, paint);
		}
		for (int point = 0; point < 9; point++) {
			paint.setColor(getResources().getColor(path.contains(point) ? R.color.infra_gesture_line : R.color.infra_switch_off));
			canvas.drawCircle(centerX(point), centerY(point), cell() * 0.15f, paint);
		}
	}
}
