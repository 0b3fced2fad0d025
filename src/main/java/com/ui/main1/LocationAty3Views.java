/*
 * Holds widget references for a title, an image and two buttons, kept beside the activity. Each
 * stays null until other package code sets it.
 */
package com.ui.main1;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * @category 重要_控制
 * 
 */
class LocationAty3Views {
	final LocationAty3 activity;
	Button navButton;
	Button routeButton;
	TextView titleView;
	ImageView imageView;

	LocationAty3Views(LocationAty3 pLocationAty3) {
		activity = pLocationAty3;
	}

}
