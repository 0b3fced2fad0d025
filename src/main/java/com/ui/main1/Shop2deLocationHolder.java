/*
 * Groups the title text, shop image, rating bar and two buttons of a Shop2deLocationAty, keeping a
 * reference to that activity.
 */
package com.ui.main1;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

class Shop2deLocationHolder {
       final Shop2deLocationAty activity;
       Shop2deLocationHolder(Shop2deLocationAty activity){
    	   this.activity=activity;
       }
       TextView titleView;
       Button navButton;
       ImageView shopImage;
       RatingBar ratingBar;
       Button callButton;
}
