/*
 * Caches the four views of a points-shop row so that PointsShopAdapter can refill a recycled row
 * without looking them up again.
 */
package com.ui.main4;

import android.widget.ImageView;
import android.widget.TextView;

class ShopItemHolder {

    final PointsShopAdapter owner;

    ImageView icon;
    TextView title;
    TextView price;
    TextView time;

    ShopItemHolder(PointsShopAdapter adapter){
        this.owner = adapter;
    }
}
