/*
 * Binds a seller's mixed item list, where each ShopItem's kind decides how its picture loads and
 * which screen a tap opens. "xiche" items decode a Base64 picture into the application-wide
 * kkcarApp bitmap list, which ShopRefreshListener releases on pull-down. "fuwu" and "shangcheng"
 * items load base_urlnew plus the picture path through ImageLoader. The click listeners read the
 * seller id, shop type and distance from the owning ShopAllAty.
 */
package com.ui.cleaningcard;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.util.BitmapDecoder;
import com.util.ImageLoader;

import java.util.List;

class ShopAllAdapter extends BaseListAdapter {
    final ShopAllAty shopAllAty;

    ShopAllAdapter(ShopAllAty shopAllAty, Context context, List list) {
        super(context, list);
        this.shopAllAty = shopAllAty;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ShopViewHolder holder;
        // Child views are looked up only once per inflated row and cached in the holder tag.
        if (convertView == null) {
            holder = new ShopViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.shopallaty_item, null);
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.shoplist_item_title);
            holder.subtitleView = (TextView) convertView
                    .findViewById(R.id.shoplist_item_money);
            holder.detailView = (TextView) convertView
                    .findViewById(R.id.shoplist_item_old);
            holder.icon = (ImageView) convertView
                    .findViewById(R.id.shoplist_item_img);
            holder.container = (LinearLayout) convertView
                    .findViewById(R.id.shoplist_item_llt);
            convertView.setTag(holder);
        } else {
            holder = (ShopViewHolder) convertView.getTag();
        }
        ShopItem shopInfo = (ShopItem) list.get(i);
        holder.titleView.setText(shopInfo.getTitle());
        holder.subtitleView.setText("免费洗车");
        // The old price is shown struck through, e.g. "25" becomes "￥25元".
        holder.detailView.setText("￥" + shopInfo.getOldPrice() + "元");
        // The strike-through style is applied on every bind, so each reused row shows the old
        // price crossed out.
        holder.detailView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Each branch sets both the icon visibility and the click listener, so a recycled row
        // never keeps the previous item's picture state or tap target.
        if (shopInfo.getKind().equals("xiche")) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageBitmap(BitmapDecoder.decodeBase64BitmapToList(
                    kkcarApp.getInstance().bitmaps, shopInfo.getPic()));
            holder.container.setOnClickListener(
                    new ShopCarWashClickListener(this, shopInfo));
        } else if (shopInfo.getKind().equals("fuwu")) {
            holder.icon.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(shopAllAty.getString(R.string.base_urlnew)
                    + shopInfo.getPic(), context, holder.icon);
            holder.container.setOnClickListener(
                    new ShopServiceClickListener(this, shopInfo));
        } else if (shopInfo.getKind().equals("shangcheng")) {
            holder.icon.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(shopAllAty.getString(R.string.base_urlnew)
                    + shopInfo.getPic(), context, holder.icon);
            holder.container.setOnClickListener(
                    new ShopGoodsClickListener(this, shopInfo));
        } else {
            // INVISIBLE keeps the icon's space in the row for unknown kinds, and NoOpClickListener
            // replaces any listener left over from recycling.
            holder.icon.setVisibility(View.INVISIBLE);
            holder.container.setOnClickListener(new NoOpClickListener(this));
        }
        return convertView;
    }
}
