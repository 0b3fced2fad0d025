/*
 * Holds widget references for two buttons, an image, a title, an address, a rating and a distance,
 * kept beside the activity. Each stays null until other package code sets it.
 */
package com.ui.main1;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * @category 重要_地理位置_控件
 * 
 */
class LocationAty4Views {
	final LocationAty4 activity;
	Button navButton;
	Button routeButton;
	ImageView imageView;
	TextView titleView;
	TextView addressView;
	RatingBar ratingBar;
	TextView distanceView;

	LocationAty4Views(LocationAty4 pLocationAty4) {
		activity = pLocationAty4;
	}

}
