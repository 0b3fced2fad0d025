/*
 * Renders the points-history rows filled by PointsRecordListener. Each row inflates
 * main4_myjfbuy_item and hides its image. It then shows the entry's title, the note; its value
 * after a leading space, the signed amount; and its detail, the creation time.
 */
package com.ui.main4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;

import java.util.List;

class PointsRecordAdapter extends BaseListAdapter {

    final PointsRecordListener owner;

    PointsRecordAdapter(PointsRecordListener recordmonitor, Context context, List list) {
        super(context, list);
        this.owner = recordmonitor;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // No view recycling takes place: every call inflates a new row.
        View localView = LayoutInflater.from(this.context).inflate(R.layout.main4_myjfbuy_item, null);
        TextView titleTV = (TextView) localView.findViewById(R.id.item_title);
        TextView afterTV = (TextView) localView.findViewById(R.id.item_after);
        TextView timeTV = (TextView) localView.findViewById(R.id.item_time);
        ImageView pic = (ImageView) localView.findViewById(R.id.item_img);
        // History entries carry no picture, so GONE removes the image from the layout instead of
        // leaving an empty gap.
        pic.setVisibility(View.GONE);
        ShopItem localShopItem = (ShopItem) this.list.get(paramInt);
        titleTV.setText(localShopItem.getTitle());
        // For example, a record whose inergral was "20" is stored as "+20" and shows as " +20".
        afterTV.setText(" " + localShopItem.getValue());
        timeTV.setText(localShopItem.getDetail());
        return localView;
    }
}
