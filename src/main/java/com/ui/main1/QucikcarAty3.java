/*
 * Third car-selection screen. It reads "tag", "brand" and "vendor" from the extras and URL-encodes
 * only the vendor. It then fills all three into the selectcar3 URL template and sends a Volley
 * GET, whose reply goes to ModelListResponse. setExtraData later writes a picked model back into
 * this activity's own intent.
 */
package com.ui.main1;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class QucikcarAty3 extends BaseActivity {
	ListView carListView;
	int entryType;

	List<String> carNames;
	String tag;
	String brand;
	private String vendor;

	private void getSignType() {
		carListView = (ListView) this.findViewById(R.id.addcarlist2_view);
		try {
			// Only vendor is encoded; tag and brand are placed into the URL exactly as they
			// arrived in the extras.
			vendor = URLEncoder.encode(vendor, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		showProgress();
		String REQUEST_URL = getString(R.string.base_urlnew)
				+ getString(R.string.selectcar3_url, new Object[] {
						tag, brand, vendor });
		addRequest(new StringRequest(REQUEST_URL, new ModelListResponse(
				this), createErrorListener()));
	}

	/**
	 * Keeps the picked model as this screen's "vendor" extra.
	 */
	void setExtraData(String model) {
		// Writing into getIntent's extras means any later read of "vendor" from this activity's
		// intent sees the model, not the vendor name that was loaded.
		getIntent().putExtra("vendor", model);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		kkcarApp.getInstance().addActivity(this);
		kkcarApp.getInstance().addCarSelectActivity(this);
		setContentView(R.layout.main1_quickcaraty2);
		kkcarApp.getInstance().addActivity(this);
		TextView mTextView = (TextView) this.findViewById(R.id.base_top_text1);
		mTextView.setText("添加车辆");
		ImageView closeButton = (ImageView) this
				.findViewById(R.id.base_top_left_btn);
		closeButton.setOnClickListener(new Aty3BackListener(this));
		Intent intent = getIntent();
		// The "aaa" extra defaults to 1 when it is absent.
		entryType = intent.getIntExtra("aaa", 1);
		Bundle bundle = getIntent().getExtras();
		tag = bundle.getString("tag");
		brand = bundle.getString("brand");
		vendor = bundle.getString("vendor");
		getSignType();
	}
}
