/*
 * Holds widget references for an address, title, image, rating, distance and two buttons, kept
 * beside the activity. Each field is null until other package code sets it.
 */
package com.ui.main1;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * @category 控制
 * 
 */
class LocationAty2Views {
	final LocationAty2 activity;
	TextView addressView;
	TextView titleView;
	ImageView imageView;
	RatingBar ratingBar;
	Button navButton;
	Button routeButton;
	TextView distanceView;

	LocationAty2Views(LocationAty2 pLocationAty2) {
		activity = pLocationAty2;
	}
}
