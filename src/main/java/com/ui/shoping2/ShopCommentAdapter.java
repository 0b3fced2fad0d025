/*
 * Binds comment rows for ShopCommentAty from its list of Shop2evaBean. Each row shows a masked
 * nickname, the time, the note and one image view per picture path, and tapping an image opens the
 * image screen. Rows are reused through a CommentViewHolder stored in the view's tag.
 */
package com.ui.shoping2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.Shop2evaBean;
import com.calvabex.hello.R;
import com.util.ImageLoader;
import com.util.StringUtils;

import java.util.List;

class ShopCommentAdapter extends BaseListAdapter {
    final ShopCommentAty activity;

    ShopCommentAdapter(ShopCommentAty activity, Context context, List items) {
        super(context, items);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentViewHolder holder = null;
        // A new row is inflated and its views looked up only when there is none to recycle;
        // otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            holder = new CommentViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.main1_vipdetail_item, null);
            holder.imageContainer = (LinearLayout) convertView.findViewById(R.id.quick2_llt);
            holder.noteText = (TextView) convertView.findViewById(R.id.textView3);
            holder.nameText = (TextView) convertView.findViewById(R.id.textView1);
            holder.timeText = (TextView) convertView.findViewById(R.id.textView2);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }
        Shop2evaBean bean = (Shop2evaBean) items.get(position);
        String nickname = bean.getNickname();
        // Example: "13812345678" is shown as "138****5678". An empty or null nickname, or one
        // shorter than seven characters, is set as it is.
        if (StringUtils.isNotEmpty(nickname) && nickname.length() >= 7) {
            // Mask characters 3 to 6 of the nickname
            nickname = new StringBuilder().append(bean.getNickname().substring(0, 3)).append("****").append(bean.getNickname().substring(7, nickname.length())).toString();
            holder.nameText.setText(nickname);
        } else {
            holder.nameText.setText(nickname);
        }
        // The container is emptied in both branches because a recycled row still holds the
        // previous comment's images.
        if (bean.getPics() != null) {
            holder.imageContainer.removeAllViews();
            // Paths are separated by an apostrophe. For example, "a.jpg'b.jpg" gives two images,
            // and a string with no apostrophe gives one.
            String[] imgs = bean.getPics().split("'");
            for (int i = 0; i < imgs.length; i++) {
                View view = activity.getLayoutInflater().inflate(R.layout.imgaelistitem, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.item_image);
                // The URL is built once for the click listener and again for loading, and both are
                // base_urlnew followed by the path.
                String imgUrl = new StringBuilder().append(activity.getString(R.string.base_urlnew)).append(imgs[i]).toString();
                ImageLoader.loadImage((new StringBuilder().append(activity.getString(R.string.base_urlnew)).append(imgs[i])).toString(), activity.getApplicationContext(), imageView);
                imageView.setOnClickListener(new CommentImageClickListener(this, imgUrl));
                holder.imageContainer.addView(view);
            }
        } else {
            holder.imageContainer.removeAllViews();
        }
        // Time and note are set on every call for the same reason, since recycled rows carry the
        // previous comment's text.
        holder.timeText.setText(bean.getAddtime());
        holder.noteText.setText(bean.getNote());
        return convertView;
    }
}
