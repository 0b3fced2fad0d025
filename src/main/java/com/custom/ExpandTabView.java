/*
 * Builds a horizontal row of toggle-button tabs, each tied to a content view that opens in one
 * shared drop-down PopupWindow under the row. setItems creates the buttons, thin dividers and
 * wrapped content views, and attaches this class's own listeners to them. toggle reads
 * currentIndex and toggleButton, which must already point at the pressed tab, to open, close or
 * swap the popup. A swap dismisses the popup first and reopens it in onDismiss. Content views that
 * are TabContentView get onShow and onHide calls.
 */
package com.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.calvabex.hello.R;

import java.util.ArrayList;

public class ExpandTabView extends LinearLayout implements PopupWindow.OnDismissListener {
	private Context context;
	private ArrayList<String> titles = new ArrayList<String>();
	private ArrayList<RelativeLayout> contentViews = new ArrayList<RelativeLayout>();
	private ArrayList<ToggleButton> toggleButtons = new ArrayList<ToggleButton>();
	private PopupWindow popupWindow = null;
	private int screenWidth = 0;
	private int screenHeight = 0;
	int currentIndex;
	private final int initialIndex = 0;
	OnTabSelectedListener clickListener;
	ToggleButton toggleButton;

	public ExpandTabView(Context context) {
		super(context);
		initDisplay(context);
	}

	public ExpandTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDisplay(context);
	}

	/**
	 * The context must be an Activity, because it is cast to read the display size, which sizes
	 * both the popup and the content height.
	 */
	private void initDisplay(Context context) {
		this.context = context;
		this.screenWidth = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay().getWidth();
		this.screenHeight = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay().getHeight();
		this.setOrientation(LinearLayout.HORIZONTAL);
	}
	
	

	/**
	 * The popup is created once, on the first call, with the current tab's content at full-screen
	 * size; it takes no focus but closes when touched outside.
	 */
	final void toggle() {
		

		if (popupWindow == null) {
			popupWindow = new PopupWindow(contentViews.get(currentIndex),
					screenWidth, screenHeight);
			popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
			popupWindow.setFocusable(false);
			popupWindow.setOutsideTouchable(true);

		}

		if (toggleButton.isChecked()) {
			if (!popupWindow.isShowing()) {
				showPopup(currentIndex);
			} else {
				// Another tab was pressed while the popup was open: once the old popup closes, the
				// dismiss listener reopens it with the new currentIndex and then removes itself.
				popupWindow.setOnDismissListener(this);
				hidePopup();
				popupWindow.dismiss();
			}
		} else {
			// Unchecking the open tab closes the popup.
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
				hidePopup();
			}
		}
	}

	private void showPopup(int index) {
		// Notifies the view being shown; callers pass currentIndex, so both indexes refer to the
		// same tab.
		View currentView = contentViews.get(currentIndex).getChildAt(0);
		if (currentView instanceof TabContentView) {
			TabContentView view = (TabContentView) currentView;
			view.onShow();
		}

		// Content is replaced only when it differs, so reopening the same tab reuses its view.
		if (popupWindow.getContentView() != contentViews.get(index)) {
			popupWindow.setContentView(contentViews.get(index));
		}
		popupWindow.showAsDropDown(this, 0, 0);

	}

	private void hidePopup() {
		// Reads whatever content the popup currently holds, so it runs before showPopup swaps in
		// new content.
		View currentView = ((RelativeLayout) popupWindow.getContentView()).getChildAt(0);
		if (currentView instanceof TabContentView) {
			TabContentView view = (TabContentView) currentView;
			view.onHide();
		}
	}

	public String getTitle(int index) {
		// Returns an empty string for an index past the last button, or for a button with no text.
		if (index < toggleButtons.size()
				&& toggleButtons.get(index).getText() != null) {
			return toggleButtons.get(index).getText().toString();
		}
		return "";
	}

	public void setTitle(String title) {

	}

	public void setTitleAt(String title, int index) {
		if (index < toggleButtons.size()) {
			toggleButtons.get(index).setText(title);
		}
	}

	/**
	 * Appends to the existing lists without clearing them; titles must hold at least as many
	 * entries as views.
	 */
	public void setItems(ArrayList<String> titles, ArrayList<View> views) {
		if (context == null) {
			return;
		}
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.titles = titles;
		RelativeLayout.LayoutParams params = null;
		for (int i = 0; i < views.size(); i++) {
			RelativeLayout r = new RelativeLayout(context);
			// Each content panel is 70% of the screen height, for example 896 px on a 1280 px
			// screen, with 10 px margins on each side.
			int height = (int) (0.7 * screenHeight);
			params = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, height);
			
		        params.leftMargin = 10; 
		        params.rightMargin = 10; 
				r.addView(views.get(i), params);
				contentViews.add(r);
			
			r.setTag(1 * 0);

			ToggleButton tButton = (ToggleButton) mInflater.inflate(
					R.layout.toggle_button, this, false);
			addView(tButton);
			
			TextView gap = new TextView(context);
			gap.setBackgroundResource(R.color.gray);
				// A 2 px gray divider goes only between buttons, so n tabs get n-1 dividers.
				if (i < views.size()-1) 
				{
				gap.setLayoutParams(new LayoutParams(2, LayoutParams.MATCH_PARENT));
				addView(gap);
			}

			toggleButtons.add(tButton);
			// The tag is the button's index in toggleButtons, which matches its panel's index in
			// contentViews because both lists grow together.
			tButton.setTag(toggleButtons.size() - 1);
			tButton.setText(titles.get(i));
			// 关闭弹窗
			r.setOnClickListener(new ExpandTabCloseListener(this));
			r.setBackgroundColor(context.getResources().getColor(R.color.popup_main_background));
			
			tButton.setOnClickListener(new ExpandTabToggleListener(this));
		}
	}

	/**
	 * Returns true only when a showing popup was closed; it also unchecks the pressed tab.
	 */
	public boolean dismissPopup() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			hidePopup();
			if (toggleButton != null) {
				toggleButton.setChecked(false);
			}
			return true;
		}
		return false;
	}

	@Override
	public void onDismiss() {
		showPopup(currentIndex);
		popupWindow.setOnDismissListener(null);
	}

	public void setOnButtonClickListener(OnTabSelectedListener listener) {
		clickListener = listener;
	}
}
