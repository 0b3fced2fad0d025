/*
 * Binds Shop2evaBean items to list rows that show a nickname, time, note and a strip of images
 * taken from the bean's picture string. Rows are recycled through a ShopEvaViewHolder kept in the
 * view's tag, so inflation and view lookups happen only for new rows. Each image loads from
 * base_urlnew plus its path, and a tap goes to ImageClickListener, which reaches the activity
 * through aty.
 */
package com.ui.kkserve;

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

class ShopEvaAdapter extends BaseListAdapter {
    /**
     * Owning activity, which supplies the layout inflater, the base URL string and the screen
     * launcher used by image clicks.
     */
    final kkserveCommentAty aty;

    ShopEvaAdapter(kkserveCommentAty aty, Context context, List list) {
        super(context, list);
        this.aty = aty;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopEvaViewHolder holder;
        if(convertView == null) {
            holder = new ShopEvaViewHolder(this);
            convertView = LayoutInflater.from(this.context).inflate(R.layout.main1_vipdetail_item, null);
            holder.imagesLayout = (LinearLayout)convertView.findViewById(R.id.quick2_llt);
            holder.noteView = (TextView)convertView.findViewById(R.id.textView3);
            holder.nicknameView = (TextView)convertView.findViewById(R.id.textView1);
            holder.timeView = (TextView)convertView.findViewById(R.id.textView2);
            convertView.setTag(holder);
        } else {
            holder = (ShopEvaViewHolder)convertView.getTag();
        }

        Shop2evaBean bean = (Shop2evaBean)this.items.get(position);
        String nickname = bean.getNickname();
        // A nickname that passes the phone check has indices 3 to 6 replaced, so 12345678901
        // becomes 123****8901; the substrings need at least seven characters.
        if(StringUtils.isPhoneNumber(nickname)) {
            // Hide the middle digits of the phone number
            String masked = (new StringBuilder(String.valueOf(bean.getNickname().substring(0, 3)))).append("****")
                    .append(bean.getNickname().substring(7, nickname.length())).toString();
            holder.nicknameView.setText(masked);
        } else {
            holder.nicknameView.setText(nickname);
        }

        if(bean.getPics() != null) {
            // A recycled row still holds the previous item's images, so the strip is emptied
            // before new ones are added; the null branch below empties it too.
            holder.imagesLayout.removeAllViews();
            // Picture paths are separated by single quotes, so a'b gives two images, a and b.
            String[] pics = bean.getPics().split("\'");

            for(int i = 0; i < pics.length; ++i) {
                View itemView = this.aty.getLayoutInflater().inflate(R.layout.imgaelistitem, null);
                ImageView imageView = (ImageView)itemView.findViewById(R.id.item_image);
                String url = (new StringBuilder(String.valueOf(this.aty.getString(R.string.base_urlnew)))).append(pics[i]).toString();
                ImageLoader.loadImage(url, this.aty.getApplicationContext(), imageView);
                imageView.setOnClickListener(new ImageClickListener(this, url));
                holder.imagesLayout.addView(itemView);
            }
        } else {
            holder.imagesLayout.removeAllViews();
        }

        holder.timeView.setText(bean.getAddtime());
        holder.noteView.setText(bean.getNote());
        return convertView;
    }
}
