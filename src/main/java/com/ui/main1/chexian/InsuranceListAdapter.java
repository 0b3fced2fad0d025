/*
 * Builds one row per insurance item: a check box with the title, a spinner of options when the
 * item has no single value, an optional toggle button and an info icon. Each row's widgets get
 * listeners that write back into that row's GoodsInfoBean, so the bean's remark, brand and
 * category hold what the user chose, and InsuranceSubmitClickListener later reads them from the
 * shared list. showPopup is the helper the info icon uses to show an item's note.
 */
package com.ui.main1.chexian;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.GoodsInfoBean;
import com.calvabex.hello.R;

import java.util.List;

class InsuranceListAdapter extends BaseListAdapter {
	final CarchexianAty activity;

	/* 构造方法。 */
	public InsuranceListAdapter(CarchexianAty activity, CarchexianAty context, List<GoodsInfoBean> list) {
		this.activity = activity;
		this.context = context;
		this.list = list;
	}

	/**
	 * Inflates a focusable popup showing the title over a translucent black background; any touch
	 * on it dismisses it through PopupDismissTouchListener.
	 */
	final void showPopup(View v, String title) {
		View view = LayoutInflater.from(context).inflate(R.layout.popupwindowss, null);
		((TextView) view.findViewById(R.id.text)).setText(title);
		final PopupWindow popup = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
		popup.setTouchable(true);
		popup.setTouchInterceptor(new PopupDismissTouchListener(this, popup));
		popup.setBackgroundDrawable(new ColorDrawable(0xb0000000));
		popup.showAsDropDown(v);
		popup.showAsDropDown(v);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on each call and convertView is not reused, so every call
		// creates new widgets and new listeners bound to the bean at this position.
		final View t_view = ((Activity) context).getLayoutInflater().inflate(R.layout.carxian_list_item, null);

		TextView text = (TextView) t_view.findViewById(R.id.carxian_itemtextView);
		final Button button = (Button) t_view.findViewById(R.id.carxian_itembutton);
		CheckBox check = (CheckBox) t_view.findViewById(R.id.carxian_itemcheck);
		Spinner spinner = (Spinner) t_view.findViewById(R.id.carxian_itemspinner);
		ImageView imageView = (ImageView) t_view.findViewById(R.id.carxian_itemimageView);

		final GoodsInfoBean bean = (GoodsInfoBean) list.get(position);
		check.setText(bean.getTitle());
		// An empty subtitle marks an item with several options: images holds them and the spinner
		// lists them.
		if (bean.getSubtitle().equals("")) {
			text.setVisibility(View.GONE);
			spinner.setVisibility(View.VISIBLE);
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
					context, R.layout.spinnertextview,
					bean.getImages());
			spinner.setAdapter(adapter);
			// The brand starts as the first option, so a checked item has a brand even if the
			// spinner is never touched.
			bean.setBrand(bean.getImages()[0]);
			spinner.setOnItemSelectedListener(new ItemSpinnerSelectedListener(this, bean));
		} else {
			spinner.setVisibility(View.GONE);
		}
		// Every item's check sets its remark; for a price of "0" the button is hidden and the button
		// and info icon get no listener.
		check.setOnCheckedChangeListener(new ItemCheckChangedListener(this, bean, spinner, text));
		if (bean.getPrice().equals("0")) {
			button.setVisibility(View.GONE);
		} else {
			button.setOnClickListener(new ItemButtonClickListener(this, button, bean));
			imageView.setOnClickListener(new ItemInfoClickListener(this, bean));
		}
		return t_view;
	}
}
