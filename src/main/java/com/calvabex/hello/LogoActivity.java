/*
 * Shows a three-page full-screen guide in a ViewPager with a row of dot indicators. onCreate
 * inflates each layout in pageLayouts into pages and takes one dot per page from the first
 * children of the ll layout. It then hands paging to GuidePagerAdapter and PageChangeListener.
 * updateIndicator moves the disabled dot to the current page and, on the last page, replaces the
 * dots with the gogo image.
 */
package com.calvabex.hello;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.kkcarApp;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//LOGO页面
public class LogoActivity extends BaseActivity {
	private int[] pageLayouts = { R.layout.logo1, R.layout.logo2,
			R.layout.logo3 };
	List<View> pages;
	ImageView enterImage, gogoImage;
	private ViewPager viewPager;
	private ImageView[] indicatorDots;

	// 全屏，无标题栏
	public void getSignType() {
		// Window features must be requested before setContentView, which is why onCreate calls
		// this first.
		this.requestWindowFeature(1);
		getWindow().setFlags(1024, 1024);
	}

	// 导航
	public void updateIndicator(int position) {
		// Depends on gogoImage and indicatorDots being set in onCreate. The disabled dot marks the
		// current page. Positions outside 0 to 2 change nothing, so adding a page also means
		// adding a case here.
		switch (position) {
		case 0:
			gogoImage.setVisibility(View.GONE);
			indicatorDots[0].setVisibility(View.VISIBLE);
			indicatorDots[1].setVisibility(View.VISIBLE);
			indicatorDots[2].setVisibility(View.VISIBLE);
			indicatorDots[0].setEnabled(false);
			indicatorDots[1].setEnabled(true);
			indicatorDots[2].setEnabled(true);
			break;
		case 1:
			gogoImage.setVisibility(View.GONE);
			indicatorDots[0].setVisibility(View.VISIBLE);
			indicatorDots[1].setVisibility(View.VISIBLE);
			indicatorDots[2].setVisibility(View.VISIBLE);
			indicatorDots[1].setEnabled(false);
			indicatorDots[0].setEnabled(true);
			indicatorDots[2].setEnabled(true);
			break;
		case 2:
			indicatorDots[0].setVisibility(View.GONE);
			indicatorDots[1].setVisibility(View.GONE);
			indicatorDots[2].setVisibility(View.GONE);
			gogoImage.setVisibility(View.VISIBLE);
			// A new listener is attached each time page 2 is shown.
			gogoImage.setOnClickListener(new EnterClickListener(this));
			break;
		}
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		getSignType();
		kkcarApp.getInstance().addActivity(this);
		setContentView(R.layout.logo);
		viewPager = ((ViewPager) findViewById(R.id.logo_myview));
		this.pages = new ArrayList<View>();
		for (int i = 0; i < pageLayouts.length; i++) {
			// Inflated without a parent, so the layout parameters of each page's root are not
			// applied.
			pages.add(getLayoutInflater().inflate(pageLayouts[i], null));
		}
		this.indicatorDots = new ImageView[pages.size()];
		LinearLayout localLinearLayout = (LinearLayout) findViewById(R.id.ll);
		for (int i = 0; i < pages.size(); i++) {
			// The ll layout must hold at least as many ImageView children as there are pages, or
			// this cast or the later calls fail.
			this.indicatorDots[i] = ((ImageView) localLinearLayout.getChildAt(i));
			this.indicatorDots[i].setEnabled(true);
		}
		this.indicatorDots[0].setEnabled(false);
		this.viewPager.setAdapter(new GuidePagerAdapter(this));
		this.viewPager
				.setOnPageChangeListener(new PageChangeListener(this));
		// The enter image is looked up in the last page's layout, not in the activity layout.
		this.enterImage = ((ImageView) pages.get(pages.size() - 1)
				.findViewById(R.id.imageView1));
		this.gogoImage = ((ImageView) findViewById(R.id.gogo));
		this.enterImage.setOnClickListener(new LoginClickListener(this));
	}

}
