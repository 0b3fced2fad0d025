/*
 * Binds ShopItem rows into the card-wash shop list, and a row view is reused through a ViewHolder
 * kept as its tag. Each bind fills the texts, a read-only rating, a distance in kilometres and a
 * thumbnail decoded from the item's Base64 picture. It then attaches a VipItemClickListener that
 * opens the shop detail. The formatted distance is also written into the owning Cleaningcardlist's
 * keyword field, so that field is shared with the click listener and is overwritten on each bind.
 */
package com.ui.cleaningcard;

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

import java.text.DecimalFormat;
import java.util.List;

// 适配器类
class CleaningCardAdapter extends BaseListAdapter
{
    /**
     * Owning page: it receives each row's formatted distance in keyword as the row is bound, and
     * it opens the detail screen on click.
     */
    final Cleaningcardlist cardList;

    /**
     * 初始化方法
     *
     * @param cardList 所属页面
     * @param context  上下文
     * @param list     数据源
     */
    CleaningCardAdapter(Cleaningcardlist cardList, Context context, List list) {
        super(context, list);
        this.cardList = cardList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated and its child views are looked up only once; a recycled row reuses
        // the holder from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.main1_vip_ltem, null);
            holder.cost = (TextView) convertView
                    .findViewById(R.id.vipitem_cost);
            holder.detail = (TextView) convertView
                    .findViewById(R.id.vipitem_detail);
            holder.itemType = (TextView) convertView
                    .findViewById(R.id.vipitem_item_type);
            holder.name = (TextView) convertView
                    .findViewById(R.id.vipitem_name);
            holder.distance = (TextView) convertView
                    .findViewById(R.id.vipitem_juli);
            holder.nowPrice = (TextView) convertView
                    .findViewById(R.id.vipitem_now);
            holder.oldPrice = (TextView) convertView
                    .findViewById(R.id.vipitem_old);
            holder.topTag = (TextView) convertView
                    .findViewById(R.id.vipitem_zhiding);

            holder.image = (ImageView) convertView
                    .findViewById(R.id.vipitem_img);

            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingBar1);

            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.vipitemlt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The rating bar is display-only: NoTouchListener consumes every touch, so the user cannot
        // change the stars.
        holder.ratingBar.setOnTouchListener(new NoTouchListener());

        final ShopItem shopInfo = (ShopItem) list.get(position);
        // The score may be a decimal string such as "4.5"; an empty score shows no stars.
        holder.ratingBar.setRating(TextUtils.isEmpty(shopInfo.getScore())
                ? 0f : Float.parseFloat(shopInfo.getScore()));
        holder.cost.setText("已售：" + shopInfo.getWashCount());
        holder.detail.setText("[" + shopInfo.getCounty() + "]"
                + shopInfo.getTitle());
        holder.name.setText(shopInfo.getSellerName());

        // Distance is read as metres: "1234" gives 1.234, which is formatted with two decimals to
        // "1.23" and shown as "1.23km". A distance that is not a number makes parseFloat throw.
        float well = Float.parseFloat(shopInfo.getDistance());
        float result = well / 1000;

        DecimalFormat df = new DecimalFormat("0.00");
        // keyword holds the distance of whichever row was bound last, not the tapped one, so
        // VipItemClickListener recomputes it before use.
        cardList.keyword = df.format(result);
        holder.distance.setText(cardList.keyword + "km");
        // Every row shows the fixed free-wash label and an empty old price.
        holder.nowPrice.setText("免费洗车");
        holder.oldPrice.setText("");

        holder.image.setImageBitmap(BitmapDecoder
                .decodeBase64ThumbnailSmall(shopInfo.getPic()));

        // Any kind other than "0", including the empty kind that ShopListCallback assigns, shows
        // the top tag. Visibility is set both ways because rows are recycled.
        if (!shopInfo.getKind().equals("0")) {
            holder.topTag.setVisibility(View.VISIBLE);
        } else {
            holder.topTag.setVisibility(View.GONE);
        }
        holder.itemType.setVisibility(View.GONE);
        if (shopInfo.getItemType() == null && TextUtils.isEmpty(shopInfo.getItemType())) {
            holder.itemType.setVisibility(View.GONE);
        } else if ("" == null && TextUtils.isEmpty("")) {
            holder.itemType.setVisibility(View.GONE);
        } else {
            holder.itemType.setText("");
            holder.itemType.setVisibility(View.VISIBLE);
        }

        // A fresh listener on each bind ties the click to this position's item and replaces the
        // listener a recycled row carried.
        holder.itemLayout.setOnClickListener(new VipItemClickListener(this, shopInfo));
        return convertView;
    }

}
