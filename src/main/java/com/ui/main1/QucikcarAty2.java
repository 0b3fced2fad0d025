/*
 * Second car-selection screen. It reads "tag" and "brand" from the launching extras and
 * URL-encodes the brand. It then fills both values into the selectcar2 URL template and sends a
 * Volley GET, whose text reply goes to VendorListResponse. The activity is registered both in the
 * app's activity list and in its car-select list.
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

public class QucikcarAty2 extends BaseActivity {
	String tag;
	String brand;
	ListView carListView;
	int entryType;

	List<String> carNames;

	private void getSignType() {
		carListView = (ListView) this.findViewById(R.id.addcarlist2_view);
		try {
			// Replaces brand with its UTF-8 percent-encoded form, so non-ASCII brand names survive
			// in the URL. A null brand makes encode throw.
			brand = URLEncoder.encode(brand, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		showProgress();
		// getString fills the template's placeholders in order: tag, then the encoded brand.
		String REQUEST_URL = getString(R.string.base_urlnew)
				+ getString(R.string.selectcar2_url,
						new Object[] { tag, brand });
		addRequest(new StringRequest(REQUEST_URL,
				new VendorListResponse(this), createErrorListener()));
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
		closeButton.setOnClickListener(new Aty2BackListener(this));
		Intent intent = getIntent();
		// The "aaa" extra defaults to 1 when it is absent.
		entryType = intent.getIntExtra("aaa", 1);
		Bundle bundle = getIntent().getExtras();
		tag = bundle.getString("tag");
		brand = bundle.getString("brand");
		getSignType();
	}
}
