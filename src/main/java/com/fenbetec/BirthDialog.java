/*
 * Presents a three-wheel year, month and day picker. setDate or resetToToday fills the texts and
 * selected values and computes maxMonth and maxDay, which cap the current year at this month and
 * the current month at today. onCreate builds the year list from yearText, then the month and day
 * lists from those limits, and attaches change and scroll listeners. The listener classes update
 * the texts and limits and rebuild the lower wheels; the sure button passes the three texts to
 * birthListener.
 */
package com.fenbetec;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvabex.hello.R;
import com.fenbetec.views.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 人生日期选择器
 */
public class BirthDialog extends Dialog implements View.OnClickListener {

	private WheelView yearWheel;

	WheelView monthWheel;

	WheelView dayWheel;

	private TextView cancelButton, sureButton;

	private View childView,containerView;

	PanelItemAdapter yearAdapter, monthAdapter, dayAdapter;

	/**
	 * Months offered for the selected year: 12, or the current month in the current year.
	 */
	int maxMonth;

	/**
	 * Days in the selected month, or today's day of month when the current month is selected.
	 */
	int maxDay;

	String yearText, monthText, dayText;

	/** 监听接口 */
	private AddressCallback birthListener;

	/** 年  */
	private ArrayList<String> years = new ArrayList<String>();

	/** 月  */
	ArrayList<String> months = new ArrayList<String>();

	/** 日 */
	ArrayList<String> days = new ArrayList<String>();

	/** 选中年*/
	int selectedYear = getCurrentYear();

	/** 选中月*/
	private int selectedMonth = 1;

	/** 选中日*/
	private int selectedDay = 1;

	/** 被选中项字体大小*/
	int selectedTextSize = 24;

	/** 未被选中*/
	int normalTextSize = 14;

	/** 是否已通过setDate方法设置了初始值*/
	private boolean dateSet = false;

	/** 上下文*/
	Context context;

	public BirthDialog(Context context) {
		super(context);
		this.context = context;
	}

	/** 初始化年*/
	public void initYears() {
		// Appends to years newest first without clearing it. Normally runs from yearText down to
		// 1951, so "2000" gives 2000 to 1951, 50 entries; a yearText after the current year stops
		// at the current year instead.
		if (Integer.parseInt(yearText) > getCurrentYear()) {
			int currentYear = Integer.parseInt(yearText);
			while (currentYear > (getCurrentYear() -1 )) {
				years.add(new StringBuilder(String.valueOf(currentYear))
						.toString());
				currentYear--;
			}
		} else {
			int currentYear = Integer.parseInt(yearText);
			while (currentYear > 1950) {
				years.add(new StringBuilder(String.valueOf(currentYear))
						.toString());
				currentYear--;
			}
		}
	}

	/** 初始化月*/
	public void initMonths(int maxMonth) {
		months.clear();
		for (int i = 1; i <= maxMonth; i++) {
			months.add(new StringBuilder(String.valueOf(i)).toString());
		}
	}

	/** 更新当月最大天数（根据闰年平年）*/
	public void updateMaxDay(int year, int month) {
	    // Gregorian leap rule: February has 29 days in 2024 and 2000 but 28 in 1900. The result
	    // goes into maxDay rather than being returned.
	    boolean bLeapYear = false;
        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
            bLeapYear = true;
        }
        for (int i = 1; i <= 12; i++) {
            switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                maxDay = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                maxDay = 30;
                break;
            case 2:
                if (bLeapYear) {
                    maxDay = 29;
                } else {
                    maxDay = 28;
                }
                break;
            }
        }
        if (year == getCurrentYear() && month == getCurrentMonth()) {
            maxDay = getCurrentDay();
        }
	}

	/** 设置当前时间*/
	public void setDate(int year, int month, int day) {
		// Has effect only if called before the dialog is shown, since onCreate otherwise resets to
		// today. A date in the current year limits months to the current one.
		yearText = new StringBuilder(String.valueOf(year)).toString();
		monthText = new StringBuilder(String.valueOf(month)).toString();
		dayText = new StringBuilder(String.valueOf(day)).toString();
		dateSet = true;

		selectedYear = year;
		selectedMonth = month;
		selectedDay = day;

		if (year == getCurrentYear()) {
			maxMonth = getCurrentMonth();
		} else {
			maxMonth = 12;
		}
		updateMaxDay(year,month);
	}

	/** 设置监听器*/
	public void setBirthListener(AddressCallback birthListener) {
		this.birthListener = birthListener;
	}

	/** 更新选中项字体大小  */
	public void updateTextSizes(String selectText, PanelItemAdapter adapter) {
		// Each item view is cast to TextView; the one whose text equals selectText gets the large
		// size, all others the small one.
		ArrayList<View> views = adapter.getItemViews();
		int mLength = views.size();
		for (int i = 0; i < mLength; i++) {
			TextView tv = (TextView) views.get(i);
			String m = tv.getText().toString();
			if (selectText.equals(m)) {
				tv.setTextSize(selectedTextSize);
			} else {
				tv.setTextSize(normalTextSize);
			}
		}
	}

	/** 获取当前年  */
	public int getCurrentYear() {
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		return year;
	}

	/** 根据最大天数初始化天 */
	public void initDays(int maxDay) {
		days.clear();
		for (int i = 1; i <= maxDay; i++) {
			days.add(new StringBuilder(String.valueOf(i)).toString());
		}
	}

	/** 获取当前月  */
	public int getCurrentMonth() {
		Calendar cal = Calendar.getInstance();
		// 月份从零开始
		int month = cal.get(Calendar.MONTH);
		return (month + 1);
	}

	/** 获取年位置并更新最大月数 */
	public int getMonthIndex(int changeYear) {
		// Besides setting maxMonth for changeYear, returns that year's position counting down from
		// yearText, the order initYears uses: yearText "2000" and 1998 give 2. A year above
		// yearText or at most 1950 yields the step count down to 1950.
		int index = 0;
		if (changeYear != getCurrentYear()) {
			maxMonth = 12;
		} else {
			maxMonth = getCurrentMonth();
		}

		int years = Integer.parseInt(yearText);

		while (years > 1950) {
			if (years == changeYear) {
				return index;
			} else {
				index++;
				years--;
			}
		}
		return index;
	}

	/**获取当前日 */
	public int getCurrentDay() {
		Calendar cal = Calendar.getInstance();
		int day = cal.get(Calendar.DAY_OF_MONTH);
		return day;
	}

	/** 获取月位置并更新最大天数 */
	public int getDayIndex(int changeMonth) {
		// Recomputes maxDay for selectedYear and changeMonth, then returns changeMonth - 1 as the
		// wheel position, so 3 gives 2; a month beyond maxMonth gives maxMonth - 1.
		int index = 0;
		updateMaxDay(selectedYear,changeMonth);

		int months = 1;

		while (months < maxMonth) {
			if (changeMonth == months) {
				return index;
			} else {
				index++;
				months++;
			}
		}
		return index;
	}

	/** 重置为当前时间 */
	public void resetToToday() {
		setDate(getCurrentYear(), getCurrentMonth(), getCurrentDay());
		// The texts and the wheels both start on today's date.
		selectedDay = getCurrentDay();
		selectedMonth = getCurrentMonth();
	}

	@Override
	public void onClick(View v) {
		// Confirm reports the texts and closes; a tap on childView is ignored, while cancel, the
		// container or any other registered view closes the dialog.
		if (v == sureButton) {
			if (birthListener != null) {
				birthListener.onAddressSelected(yearText, monthText, dayText);
			}
		} else {
			if (v == childView) {
				return;
			}
			dismiss();
		}
		dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_myinfo_changebirth);


		yearWheel = (WheelView) findViewById(R.id.wv_birth_year);
		monthWheel = (WheelView) findViewById(R.id.wv_birth_month);
		dayWheel = (WheelView) findViewById(R.id.wv_birth_day);
		
		containerView = findViewById(R.id.ly_myinfo_changebirth);
		childView = findViewById(R.id.ly_myinfo_changebirth_child);
		sureButton = (TextView) findViewById(R.id.btn_myinfo_sure);
		cancelButton = (TextView) findViewById(R.id.btn_myinfo_cancel);
		containerView.setOnClickListener(this);
		childView.setOnClickListener(this);
		sureButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		// Without a prior setDate, yearText is still null and could not be parsed, so today is
		// filled in first.
		if (!dateSet) {
			resetToToday();
		}
		initYears();
		selectedYear = Integer.parseInt(yearText);
		// getMonthIndex also sets maxMonth, which initMonths reads below; the year list starts at
		// yearText, so position 0 is the selected year.
		yearAdapter = new PanelItemAdapter(this, context, years,
				getMonthIndex(selectedYear), selectedTextSize, normalTextSize);
		yearWheel.setVisibleItems(5);
		yearWheel.setViewAdapter(yearAdapter);
		yearWheel.setCurrentItem(0);

		initMonths(maxMonth);
		// getDayIndex sets maxDay for initDays below and gives the month position, e.g. month 3 at
		// index 2.
		monthAdapter = new PanelItemAdapter(this, context, months,
				getDayIndex(selectedMonth), selectedTextSize, normalTextSize);
		monthWheel.setVisibleItems(5);
		monthWheel.setViewAdapter(monthAdapter);
		monthWheel.setCurrentItem(getDayIndex(selectedMonth));

		initDays(maxDay);
		dayAdapter = new PanelItemAdapter(this, context, days,
				selectedDay - 1, selectedTextSize, normalTextSize);
		dayWheel.setVisibleItems(5);
		dayWheel.setViewAdapter(dayAdapter);
		dayWheel.setCurrentItem(selectedDay - 1);

		yearWheel.addChangingListener(new YearChangeListener(this));

		yearWheel.addScrollingListener(new YearScrollListener(this));

		monthWheel.addChangingListener(new MonthChangeListener(this));

		monthWheel.addScrollingListener(new MonthScrollListener(this));

		dayWheel.addChangingListener(new DayChangeListener(this));

		dayWheel.addScrollingListener(new DayScrollListener(this));
	}
}
