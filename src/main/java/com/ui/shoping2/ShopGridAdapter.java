/*
 * Binds the top-level shop grid for ShopingAty from its list of Shop2Bean. Each cell shows a name
 * and an image loaded from base_urlnew plus the bean's pic path. It shows a divider unless it ends
 * a row or the list, and tapping it opens ShopingAty2 for that item. Views are cached in a
 * ShopGridViewHolder stored in the row's tag.
 */
package com.ui.shoping2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.Shop2Bean;
import com.calvabex.hello.R;
import com.util.ImageLoader;

import java.util.List;

class ShopGridAdapter extends BaseListAdapter {
    final ShopGridCallback parent;

    ShopGridAdapter(ShopGridCallback parent, Context context, List items) {
        super(context, items);
        this.parent = parent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopGridViewHolder holder = null;
        if (convertView == null) {
            convertView = this.parent.activity.getLayoutInflater().inflate(R.layout.shoping2aty_item, null);
            holder = new ShopGridViewHolder(this);
            holder.imageView = (ImageView) convertView.findViewById(R.id.shop2_item_img);
            holder.nameText = (TextView) convertView.findViewById(R.id.shop2_item_text);
            holder.dividerText = (TextView) convertView.findViewById(R.id.shop2_item_lin);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.shop2_item_llt);
            convertView.setTag(holder);
        } else {
            holder = (ShopGridViewHolder) convertView.getTag();
        }
        // No divider after the last column of a row or after the last item
        if (position%3 ==2||position==this.items.size()-1){
            // For example, with seven items positions 2 and 5 end rows (5 % 3 == 2) and 6 is the
            // last, so only 0, 1, 3 and 4 keep their divider.
            holder.dividerText.setVisibility(View.GONE);
        }else {
            // The divider is set explicitly because a recycled cell may have had it hidden.
            holder.dividerText.setVisibility(View.VISIBLE);
        }
        Shop2Bean bean = (Shop2Bean) items.get(position);
        holder.nameText.setText(bean.getName());
        ImageLoader.loadImage((new StringBuilder().append(this.parent.activity.getString(R.string.base_urlnew)).append(bean.getPic())).toString(), context, holder.imageView);
        // A new listener is attached on each bind so a recycled cell opens its current item, not
        // the one it was first built for.
        holder.itemLayout.setOnClickListener(new ShopItemClickListener(this, bean));
        return convertView;
    }
}
