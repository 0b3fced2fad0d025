/*
 * Binds rows of the nearby-seller list from NearSeller items. The row image comes from the
 * activity's shopNames entry at the same position: it is decoded as a thumbnail, or replaced by a
 * default banner when that string is empty. NearShopPageCallback fills shopNames and the item list
 * together, so they must keep the same length and order. Rows also show the name, distance, a
 * read-only rating from consumption, a time and a count, and tapping one opens the shop screen.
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

/**
 * 适配器 附近商家
 */
class NearShopAdapter extends BaseListAdapter {

    final  NearShopAty nearShopActivity;

    public NearShopAdapter(final NearShopAty nearShopAty, final NearShopAty context,
                  final List<?> shops) {
        this.nearShopActivity = nearShopAty;
        this.context = context;
        this.items = shops;
    }

    @Override
    public View getView(final int position, final View row, final ViewGroup parent) {
        NearShopViewHolder holder;
        View view = row;
        if (row == null) {
            holder = new NearShopViewHolder(nearShopActivity );
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.sellerlistview1, null);
            holder.layout = (RelativeLayout) view.findViewById(R.id.sellerrlt);
            holder.image = (ImageView) view.findViewById(R.id.imageView1);
            holder.title = (TextView) view.findViewById(R.id.item_title);
            holder.distance = (TextView) view.findViewById(R.id.juli);
            holder.ratingBar = (RatingBar) view.findViewById(R.id.ratingBar1);
            holder.time = (TextView) view.findViewById(R.id.item_time);
            holder.count = (TextView) view.findViewById(R.id.mevip_count);
            view.setTag(holder);
        } else {
            holder = (NearShopViewHolder) view.getTag();
        }

        Bitmap picture = null;
        // This index-aligned lookup throws IndexOutOfBoundsException if shopNames holds fewer
        // entries than items.
        String imageData = nearShopActivity.shopNames.get(position);
        NearSeller shop = (NearSeller) items.get(position);
        // Only an empty string selects the default banner; any other text is decoded.
        if (imageData.isEmpty()) {
            holder.image.setImageResource(R.drawable.banner_default);
        } else{
            picture = BitmapDecoder.decodeBase64Thumbnail(
                    nearShopActivity.shopNames.get(position));
            holder.image.setImageBitmap(picture);
        }
            // Distance arrives already divided by 1000 and formatted to two decimals by the page
            // callback, so it is shown as is; consumption below must be numeric text, since it is
            // parsed as the star rating.
            holder.title.setText(shop.getSellerName());
            // 移动距离 要保留两位小数
            holder.distance.setText(shop.getDistance());

        // 评价等级
        holder.ratingBar.setRating(Float.parseFloat(shop.getConsumption()));
        // A fresh touch listener is attached on each bind; it consumes every touch, so the rating
        // stays as the server sent it.
        holder.ratingBar.setOnTouchListener(new NearShopTouchListener(this));
        // 营业时间
        holder.time.setText(shop.getTime());
        // The row click listener below is rebuilt each bind, so a recycled row opens the shop it
        // currently shows.
        holder.count.setText("" + shop.getCount() + "");
        // 绑定监听方法
        holder.layout.setOnClickListener(new NearShopRowClickListener(this, shop));

        return view;
    }
}
