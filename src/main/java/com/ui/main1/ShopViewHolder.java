/*
 * Holds the views of one sellerlistview1 row. ShopAdapter stores it as the row's tag so a recycled
 * row can be rebound without repeating the findViewById lookups.
 */
package com.ui.main1;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ShopViewHolder {
   ImageView image;
   RelativeLayout layout;
   RatingBar ratingBar;
   TextView timeView;
   TextView vipCountView;
   TextView titleView;
   TextView distanceView;
   final NearShopAtyold activity;

   ShopViewHolder(NearShopAtyold activity) {
      this.activity = activity;
   }
}
