/*
 * Binds Viplist's shop items to list rows. Each row gets a rating, the sold count, county and
 * title, seller, distance in km and new and old prices. It also gets a thumbnail, a pinned tag,
 * and a wash-type title looked up in the activity's shopTypes. Row clicks go to
 * VipItemClickListener, and RatingTouchListener keeps the rating bar from reacting to touch.
 */
package com.ui.vippush2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.util.BitmapDecoder;

import java.util.List;

/**
 * Rows come from the list handed to BaseListAdapter; the activity is kept for its shopTypes during
 * binding.
 */
class VipListAdapter extends BaseListAdapter {

    final Viplist activity;

    VipListAdapter(Viplist viplist, Context context, List list) {
        super(context, list);
        activity = viplist;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        VipItemViewHolder vipitemviewholder;
        // A null view means there is no row to recycle, so one is inflated and its views are
        // cached in a holder stored as the tag. Recycled rows take the holder back from that tag.
        if (view == null) {
            vipitemviewholder = new VipItemViewHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.main1_vip_ltem, null);
            vipitemviewholder.cost = (TextView) view.findViewById(R.id.vipitem_cost);
            vipitemviewholder.detail = (TextView) view.findViewById(R.id.vipitem_detail);
            vipitemviewholder.type = (TextView) view.findViewById(R.id.vipitem_item_type);
            vipitemviewholder.name = (TextView) view.findViewById(R.id.vipitem_name);
            vipitemviewholder.distance = (TextView) view.findViewById(R.id.vipitem_juli);
            vipitemviewholder.nowPrice = (TextView) view.findViewById(R.id.vipitem_now);
            vipitemviewholder.oldPrice = (TextView) view.findViewById(R.id.vipitem_old);
            vipitemviewholder.topTag = (TextView) view.findViewById(R.id.vipitem_zhiding);
            vipitemviewholder.image = (ImageView) view.findViewById(R.id.vipitem_img);
            vipitemviewholder.rating = (RatingBar) view.findViewById(R.id.ratingBar1);
            vipitemviewholder.container = (LinearLayout) view.findViewById(R.id.vipitemlt);
            view.setTag(vipitemviewholder);
        } else {
            vipitemviewholder = (VipItemViewHolder) view.getTag();
        }

        ShopItem shopitem = (ShopItem) list.get(i);
        vipitemviewholder.rating.setOnTouchListener(new RatingTouchListener(this));
        // The score may be a decimal string such as "4.5". An empty one throws
        // NumberFormatException.
        vipitemviewholder.rating.setRating(Float.parseFloat(shopitem.getScore()));
        vipitemviewholder.cost.setText((new StringBuilder())
                .append("已售：").append(shopitem.getWashCount()).toString());
        vipitemviewholder.detail.setText((new StringBuilder())
                .append("[")
                .append(shopitem.getCounty())
                .append("]")
                .append(shopitem.getTitle())
                .toString());
        vipitemviewholder.name.setText(shopitem.getSellerName());
        // Example: "1500" shows as "1.5km"; a non-numeric distance throws NumberFormatException
        // while the row is bound.
        vipitemviewholder.distance.setText((new StringBuilder())
                .append(Float.parseFloat(shopitem.getDistance()) / 1000F)
                .append("km").toString());
        vipitemviewholder.nowPrice.setText((new StringBuilder())
                .append("￥")
                .append(shopitem.getNewPrice())
                .append("元").toString());
        vipitemviewholder.oldPrice.setText((new StringBuilder())
                .append("￥")
                .append(shopitem.getOldPrice())
                .append("元").toString());
        // strike through the old price
        vipitemviewholder.oldPrice.getPaint().setFlags(16);
        // The pic string goes to BitmapDecoder on every bind, so a recycled row decodes its new
        // item's image again.
        vipitemviewholder.image.setImageBitmap(BitmapDecoder.decodeBase64ThumbnailSmall(shopitem.getPic()));

        // Any stick value other than exactly "0" shows the tag, so "" or "00" also does.
        if (!shopitem.getStick().equals("0")) {
            vipitemviewholder.topTag.setVisibility(View.VISIBLE);
        } else {
            vipitemviewholder.topTag.setVisibility(View.GONE);
        }

        vipitemviewholder.type.setVisibility(View.GONE);

        // Any non-null washType, empty or not, enters the scan. The label is shown only when a
        // type with that id has a non-empty title.
        if ((shopitem.getWashType() != null) || (!TextUtils.isEmpty(shopitem.getWashType()))) {
            String s = "";
            // The last matching id wins, as in VipItemClickListener.
            for (int j = 0; j < activity.shopTypes.size(); j++) {
                if (activity.shopTypes.get(j).getId().equals(shopitem.getWashType())) {
                    s =  activity.shopTypes.get(j).getTitle();
                }
            }
            if ((s != null) && (!TextUtils.isEmpty(s))) {
                android.widget.TextView textview1 = vipitemviewholder.type;
                textview1.setText(s);
                vipitemviewholder.type.setVisibility(View.VISIBLE);
            } else {
                vipitemviewholder.type.setVisibility(View.GONE);
            }
        } else {
            vipitemviewholder.type.setVisibility(View.GONE);
        }

        // Set on every bind so a recycled row opens the item it now shows, not the one it held
        // before.
        vipitemviewholder.container.setOnClickListener(new VipItemClickListener(this, shopitem));
        return view;
    }
}
