/*
 * Adapter for the nearby-shop list in NearShopAtyold, using the view-holder pattern. A
 * sellerlistview1 row is inflated only when convertView is null, and its views are cached in a
 * ShopViewHolder stored as the row's tag. Each bind takes the image data from the activity's
 * shopNames at the same position, and the title, distance, rating, cost and vip count from the
 * NearSeller item. It also attaches a touch-consuming rating listener and a row click that opens
 * the shop.
 */
package com.ui.main1;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.NearSeller;
import com.calvabex.hello.R;
import com.util.BitmapDecoder;

import java.util.List;

class ShopAdapter extends BaseListAdapter {
   final NearShopAtyold activity;

   /**
    * Sets the inherited context and items fields directly. NearShopResponse passes the same
    * activity as both activity and context.
    */
   public ShopAdapter(NearShopAtyold activity, NearShopAtyold context, List<NearSeller> items) {
      this.activity = activity;
      this.context = context;
      this.items = items;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ShopViewHolder holder;
      if(convertView == null) {
         holder = new ShopViewHolder(this.activity);
         convertView = LayoutInflater.from(this.context).inflate(R.layout.sellerlistview1, (ViewGroup)null);
         holder.layout = (RelativeLayout)convertView.findViewById(R.id.sellerrlt);
         holder.image = (ImageView)convertView.findViewById(R.id.imageView1);
         holder.titleView = (TextView)convertView.findViewById(R.id.item_title);
         holder.distanceView = (TextView)convertView.findViewById(R.id.juli);
         holder.ratingBar = (RatingBar)convertView.findViewById(R.id.ratingBar1);
         holder.timeView = (TextView)convertView.findViewById(R.id.item_time);
         holder.vipCountView = (TextView)convertView.findViewById(R.id.mevip_count);
         convertView.setTag(holder);
      } else {
         // A recycled row reuses its cached holder, so every view is set again on each bind to
         // avoid showing an earlier shop's data.
         holder = (ShopViewHolder)convertView.getTag();
      }

      String imageData = this.activity.shopNames.get(position);
      NearSeller seller = (NearSeller)this.items.get(position);
      Bitmap bitmap;
      // An empty entry shows banner_default. Any other entry is handed to
      // BitmapDecoder.decodeBase64Thumbnail and the result is shown.
      if(imageData.isEmpty()) {
         holder.image.setImageResource(R.drawable.banner_default);
      } else {
         bitmap = BitmapDecoder.decodeBase64Thumbnail(this.activity.shopNames.get(position));
         holder.image.setImageBitmap(bitmap);
      }

      holder.titleView.setText(seller.getTitle());
      holder.distanceView.setText(seller.getDistance());

      // The rating string is parsed as a float, so a null value throws NullPointerException and a
      // non-numeric one throws NumberFormatException while binding the row.
      holder.ratingBar.setRating(Float.parseFloat(seller.getRating()));
      holder.ratingBar.setOnTouchListener(new ShopTouchIgnore(this));
      holder.timeView.setText(seller.getCost());
      StringBuilder vipCount = (new StringBuilder()).append(seller.getVipCount());
      holder.vipCountView.setText(vipCount.append("").toString());
      // A new click listener is attached on every bind, so a recycled row opens the seller it now
      // shows, not the one it was first built for.
      holder.layout.setOnClickListener(new ShopItemClick(this, seller));
      return convertView;
   }
}
