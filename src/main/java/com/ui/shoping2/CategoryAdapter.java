/*
 * Renders the category list for ShopingAty2. Each row is the navigation_item layout used directly
 * as a TextView that shows the category name, blue when its id equals the activity's typeId and
 * black otherwise.
 */
package com.ui.shoping2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.Shop2Bean;
import com.calvabex.hello.R;

import java.util.List;

class CategoryAdapter extends BaseListAdapter {
    final CategoryCallback parent;

    CategoryAdapter(CategoryCallback parent, Context context, List items) {
        super(context, items);
        this.parent = parent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Shop2Bean bean = (Shop2Bean) items.get(position);

        TextView tv = null;
        // A recycled row is reused as it is and only its text and color are reset, so both must be
        // set on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.navigation_item, null);
            tv = (TextView) convertView;
        } else {
            tv = (TextView) convertView;
        }
        tv.setText(bean.getName());
        // Comparing against typeId on each call lets a redraw move the highlight to the current
        // category.
        if (bean.getId().equals(this.parent.activity.typeId)) {
            tv.setTextColor(this.parent.activity.getResources().getColor(R.color.color_tblue));
        } else {
            tv.setTextColor(this.parent.activity.getResources().getColor(R.color.black));
        }
        return convertView;
    }
}
