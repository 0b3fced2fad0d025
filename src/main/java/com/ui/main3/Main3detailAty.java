/*
 * Displays one damage record: onCreate reads damageid from the intent, binds the note view and
 * thirteen part markers, then queues the detail request. When DetailResponseListener gets status 1
 * it calls showDamage, which reveals the marker for each listed part number and adds a thumbnail
 * for each photo path. Tapping a thumbnail opens Imgaty with that photo's path.
 */
package com.ui.main3;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.android.volley.Request;
import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

public class Main3detailAty extends BaseActivity {

	private ImageView quickIcon1;
	private ImageView quickIcon2;
	private ImageView quickIcon3;
	private ImageView quickIcon4;
	private ImageView quickIcon5;
	private ImageView quickIcon6;
	private ImageView quickIcon7;
	private ImageView quickIcon8;
	private ImageView quickIcon9;
	private ImageView quickIcon10;
	private ImageView quickIcon11;
	private ImageView quickIcon12;
	private ImageView quickIcon13;
	private TextView noteText;

	/**
	 * Set from the intent before loadDetail, because DetailRequest reads it when the request body
	 * is built.
	 */
	String damageId;

	/**
	 * Only looks up views; it must run before showDamage, which uses these fields.
	 */
	private void getSignType() {
		noteText = (TextView) findViewById(R.id.quick2_note);
		quickIcon1 = (ImageView) findViewById(R.id.quick_1);
		quickIcon2 = (ImageView) findViewById(R.id.quick_2);
		quickIcon3 = (ImageView) findViewById(R.id.quick_3);
		quickIcon4 = (ImageView) findViewById(R.id.quick_4);
		quickIcon5 = (ImageView) findViewById(R.id.quick_5);
		quickIcon6 = (ImageView) findViewById(R.id.quick_6);
		quickIcon7 = (ImageView) findViewById(R.id.quick_7);
		quickIcon8 = (ImageView) findViewById(R.id.quick_8);
		quickIcon9 = (ImageView) findViewById(R.id.quick_9);
		quickIcon10 = (ImageView) findViewById(R.id.quick_10);
		quickIcon11 = (ImageView) findViewById(R.id.quick_11);
		quickIcon12 = (ImageView) findViewById(R.id.quick_12);
		quickIcon13 = (ImageView) findViewById(R.id.quick_13);
	}

	/**
	 * Throws JSONException if damageinfo or any of note, pics or parts is missing;
	 * DetailResponseListener catches it.
	 */
	void showDamage(JSONObject obj) throws JSONException {
		JSONObject data = obj.getJSONObject("damageinfo");
		noteText.setText(data.getString("note"));
		// Photo paths are separated by single quotes; split drops trailing empty pieces but keeps
		// a leading one, so "'a.jpg'b.jpg'" gives "", "a.jpg", "b.jpg", and the empty first entry
		// is skipped below.
		String[] pics = data.getString("pics").split("'");
		String parts = data.getString("parts");
		// Matching is on exact text, so "3" shows quickIcon3 while " 3" or "14" match nothing;
		// markers are only made visible here, never hidden.
		String[] part = parts.split(",");
		// each damaged part number shows its marker
		for (int i = 0; i < part.length; i++) {
			if (part[i].equals("1")) {
				quickIcon1.setVisibility(View.VISIBLE);
			} else if (part[i].equals("2")) {
				quickIcon2.setVisibility(View.VISIBLE);
			} else if (part[i].equals("3")) {
				quickIcon3.setVisibility(View.VISIBLE);
			} else if (part[i].equals("4")) {
				quickIcon4.setVisibility(View.VISIBLE);
			} else if (part[i].equals("5")) {
				quickIcon5.setVisibility(View.VISIBLE);
			} else if (part[i].equals("6")) {
				quickIcon6.setVisibility(View.VISIBLE);
			} else if (part[i].equals("7")) {
				quickIcon7.setVisibility(View.VISIBLE);
			} else if (part[i].equals("8")) {
				quickIcon8.setVisibility(View.VISIBLE);
			} else if (part[i].equals("9")) {
				quickIcon9.setVisibility(View.VISIBLE);
			} else if (part[i].equals("10")) {
				quickIcon10.setVisibility(View.VISIBLE);
			} else if (part[i].equals("11")) {
				quickIcon11.setVisibility(View.VISIBLE);
			} else if (part[i].equals("12")) {
				quickIcon12.setVisibility(View.VISIBLE);
			} else if (part[i].equals("13")) {
				quickIcon13.setVisibility(View.VISIBLE);
			}
		}

		LinearLayout full = (LinearLayout) findViewById(R.id.quick2_llt);
		for (int i = 0; i < pics.length; i++) {
			if (pics[i].isEmpty()) {
				continue;
			}
			// Inflated against full with attachToRoot false so the row gets layout params from the
			// parent, then added explicitly below.
			View item = getLayoutInflater().inflate(R.layout.imgaelistitem, full, false);
			ImageView img = (ImageView) item.findViewById(R.id.item_image);
			final ImageView qqq = new ImageView(this);
			String str = pics[i];
			ImageLoader.loadImage(new StringBuilder().append(getString(R.string.base_urlnew))
					.append(str)
					.toString(), getApplicationContext(), img);
			// The listener gets the relative path, not the full URL, because Imgaty prepends the
			// base URL itself.
			img.setOnClickListener(new DamageImageClickListener(this, str));

			ViewGroup.LayoutParams params = new 
					ViewGroup.LayoutParams(300, 
							ViewGroup.LayoutParams.MATCH_PARENT);
			qqq.setLayoutParams(params);
			full.addView(item);

		}
	}

	/**
	 * Shows progress before queuing; DetailResponseListener dismisses it after handling the reply.
	 */
	private void loadDetail() {
		showProgress();
		String url = new StringBuilder().append(getString(R.string.base_urlnew))
				.append(getString(R.string.main3de_url)).toString();
		DetailRequest request = new DetailRequest(this, Request.Method.POST, url,
				new DetailResponseListener(this), createErrorListener());
		addRequest(request);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quick2aty);
		kkcarApp.getInstance().addActivity(this);
		TextView topTitle = (TextView) findViewById(R.id.base_top_text1);
		topTitle.setTextColor(Color.WHITE);
		topTitle.setText("受损详情");
		findViewById(R.id.base_top_left_btn).setOnClickListener(new DetailCloseListener(this));

		// Sends one analytics event each time the screen is created.
		JSONObject jObject = new JSONObject();
		try {
			jObject.put("受损详情", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().onEvent(getApplicationContext(), "定损", jObject);

		// getExtras must be non-null here, and damageid is needed before loadDetail sends the
		// request.
		damageId = getIntent().getExtras().getString("damageid");
		// Views are bound before the request is queued, so they exist when the reply arrives.
		getSignType();
		loadDetail();
	}

}
