/*
 * Holds widget references for an address, a name, an image, a rating and two buttons, kept beside
 * a LocationAty. All stay null until other package code sets them.
 */
package com.ui.main1;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

class LocationViews {
	final LocationAty activity;
	TextView addressView;
	Button navButton;
	Button routeButton;
	TextView nameView;
	ImageView imageView;
	RatingBar ratingBar;

	LocationViews(LocationAty pLocationAty) {
		activity = pLocationAty;
	}
}
