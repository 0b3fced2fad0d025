/*
 * Binds comment rows for the detail screen reached through VipdetailCallback. Each row shows a
 * masked or raw phone, the comment, a title and a strip of images. Each image is loaded from the
 * base URL plus its path. ImageClickListener opens each image in full.
 */
package com.ui.vippush2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.CommentBean;
import com.calvabex.hello.R;
import com.util.ImageLoader;
import com.util.StringUtils;

import java.util.List;

/**
 * The owner callback supplies the detail activity used for inflating image items, reading resource
 * strings and opening activities.
 */
class VipdetailAdapter extends BaseListAdapter {

    final VipdetailCallback owner;

    VipdetailAdapter(VipdetailCallback callback, Context context, List list) {
        super(context, list);
        owner = callback;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        DetailViewHolder holder;
        CommentBean commentbean;
        if (view == null) {
            holder = new DetailViewHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.main1_vipdetail_item, null);
            holder.container = (LinearLayout) view.findViewById(R.id.quick2_llt);
            holder.title = (TextView) view.findViewById(R.id.textView3);
            holder.phone = (TextView) view.findViewById(R.id.textView1);
            holder.comment = (TextView) view.findViewById(R.id.textView2);
            view.setTag(holder);
        } else {
            holder = (DetailViewHolder) view.getTag();
        }

        commentbean = (CommentBean) list.get(i);

        String phone = commentbean.getPhone();
        // Example: "12345678901" shows as "123****8901", keeping the first 3 characters and
        // everything from index 7 on. Text that isMobileNumber rejects is shown unchanged.
        if (StringUtils.isMobileNumber(phone)) {
            // hide the middle digits of the phone number
            String s1 = (new StringBuilder())
                    .append(commentbean.getPhone().substring(0, 3))
                    .append("****")
                    .append(commentbean.getPhone().substring(7, phone.length()))
                    .toString();

            holder.phone.setText(s1);
        } else {
            holder.phone.setText(phone);
        }

        // A null images value and the literal text "null" both mean no images. The strip is
        // emptied in both branches, so a recycled row never keeps another comment's pictures.
        if ((commentbean.getImages() == null) || (commentbean.getImages().equals("null"))) {
            holder.container.removeAllViews();
        } else {
            holder.container.removeAllViews();
            // image paths are separated by an apostrophe
            String[] list = commentbean.getImages().split("'");

            for (int i1 = 0; i1 < list.length; i1++) {
                // Inflated against the activity's detailLayout with attachToRoot false, so it
                // takes that parent's layout params but is added to the row container instead.
                View view1 = owner.detail.getLayoutInflater().inflate(
                        R.layout.imgaelistitem, owner.detail.detailLayout, false);
                ImageView imageView = (ImageView) view1.findViewById(R.id.item_image);
                String url = owner.detail.getString(R.string.base_urlnew) + list[i1];

                ImageLoader.loadImage((new StringBuilder())
                        .append(owner.detail.getString(R.string.base_urlnew))
                        .append(list[i1])
                        .toString(), owner.detail.getApplicationContext(), imageView);

                imageView.setOnClickListener(new ImageClickListener(this, url));
                holder.container.addView(view1);
            }
        }

        holder.comment.setText(commentbean.getComment());
        holder.title.setText(commentbean.getTitle());
        return view;
    }
}
