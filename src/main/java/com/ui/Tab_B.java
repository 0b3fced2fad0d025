/*
 * Activity tab fragment: it inflates its layout, then in onActivityCreated sends one analytics
 * event and sets the title bar text and colour.
 */
package com.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.calvabex.hello.R;

import org.json.JSONException;
import org.json.JSONObject;

public class Tab_B extends Fragment {

	private View rootView;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// 统计
		JSONObject mapProperty = new JSONObject();
		try {
			mapProperty.put("活动", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The event name and its single property share the same tab label.
		Analytics.getInstance().track(getActivity(), "活动", mapProperty);

		// rootView is already set because onCreateView runs before onActivityCreated.
		TextView titleView = (TextView) rootView
				.findViewById(R.id.base_top_text1);
		titleView.setTextColor(Color.WHITE);
		titleView.setText("活动");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.tab_b, null);
		
		return rootView;
	}
}
