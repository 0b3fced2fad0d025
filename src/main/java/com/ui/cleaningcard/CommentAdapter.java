/*
 * List adapter that builds one row per CommentBean for the detail screen's comment list: a masked
 * or plain user name, the note, the time and a strip of thumbnails. Each thumbnail URL is the
 * base_urlnew string resource plus one name from the bean's pics field. ImageLoader loads each
 * thumbnail, and a click on it opens the full image through ImageClickListener. The
 * VipDetailCallback it receives supplies the detail activity used for inflating, resources and
 * context.
 */
package com.ui.cleaningcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvabex.hello.R;
import com.bean.CommentBean;
import com.util.ImageLoader;
import com.util.StringUtils;
import com.adp.BaseListAdapter;

import java.util.List;

class CommentAdapter extends BaseListAdapter {
    final VipDetailCallback parent;

    CommentAdapter(VipDetailCallback vipdetailcallback, Context context, List list) {
        super(context, list);
        parent = vipdetailcallback;

    }

    @Override
    public View getView(int i, View view, ViewGroup group) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.main1_vipdetail_item, null);
        LinearLayout imageLayout = (LinearLayout) itemView.findViewById(R.id.quick2_llt);
        TextView timeView = (TextView) itemView.findViewById(R.id.textView3);
        TextView nameView = (TextView) itemView.findViewById(R.id.textView1);


        TextView noteView = (TextView) itemView.findViewById(R.id.textView2);
        CommentBean comment = (CommentBean) list.get(i);
        // Only strings that StringUtils.isMobile accepts are masked; an 11-character one keeps its
        // first three and last four characters around the four stars.
        String s = comment.getUserName();
        // mask the middle digits of a phone number
        if (StringUtils.isMobile(s))
            nameView.setText((new StringBuilder()).append(comment.getUserName().substring(0, 3)).append("****").append(comment.getUserName().substring(7, s.length())).toString());
        else
            nameView.setText(s);
        // A null field, the literal text "null" or an empty string all mean no pictures, and the
        // strip is cleared.
        if (comment.getPics() == null || comment.getPics().equals("null") || comment.getPics().equals("")) {
            imageLayout.removeAllViews();
        } else {
            // Names are separated by apostrophes, so a.jpg'b.jpg gives two thumbnails.
            String pics[] = comment.getPics().split("'");
            imageLayout.removeAllViews();
            int j = 0;
            while (j < pics.length) {
                // Inflating against imageLayout without attaching gives the item proper layout
                // params; addView below attaches it.
                View imageItem = parent.detail.getLayoutInflater().inflate(R.layout.imgaelistitem, imageLayout, false);
                ImageView imageView = (ImageView) imageItem.findViewById(R.id.item_image);
                String s1 = (new StringBuilder()).append(parent.detail.getString(R.string.base_urlnew)).append(pics[j]).toString();
                ImageLoader.loadImage((new StringBuilder()).append(parent.detail.getString(R.string.base_urlnew)).append(pics[j]).toString(), parent.detail.getApplicationContext(), imageView);
                imageView.setOnClickListener(new ImageClickListener(this, s1));
                imageLayout.addView(imageItem);
                j++;
            }
        }
        noteView.setText(comment.getNote());
        timeView.setText(comment.getAddTime());

        return itemView;
    }
}
