/*
 * Shows one damage photo in a zoomable view, fitted to the centre; the image URL is the base URL
 * string resource followed by the path passed under the "aaa" extra.
 */
package com.ui.main3;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.custom.TouchImageView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.ImageLoader;

public class Imgaty extends BaseActivity {

	TouchImageView touchImage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imgaty);
		kkcarApp.getInstance().addActivity(this);

		TextView topTitle = (TextView) findViewById(R.id.base_top_text1);
		topTitle.setText("定损详情");
		final ImageView topLeft = (ImageView) findViewById(R.id.base_top_left_btn);
		topLeft.setOnClickListener(new ImageCloseListener(this));

		touchImage = (TouchImageView) findViewById(R.id.img);
		touchImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// For example, a path of uploads/a.jpg yields base_urlnew followed by uploads/a.jpg; the
		// intent must carry extras, or getExtras returns null and this line throws.
		ImageLoader.loadImage(new StringBuilder().append(getString(R.string.base_urlnew))
				.append(getIntent().getExtras().getString("aaa")).toString(),
				getApplicationContext(),
				touchImage);
		touchImage.setOnTouchImageViewListener(new ImageTouchListener(this));
	}

}
