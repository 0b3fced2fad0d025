/*
 * List adapter for the user's cars. Each row shows only the title of a ShopItem, which
 * LoveCarListResponse fills with the car name.
 */
package com.ui.main4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;

import java.util.List;

class LoveCarAdapter extends BaseListAdapter
{

    public LoveCarAdapter(MylovecarAty mylovecaraty, MylovecarAty context, List list)
    {
        // context and data are inherited fields that getView reads, and they are set here directly
        // after the no-argument base constructor.
        super();
        activity = mylovecaraty;
        this.context = context;
        data = list;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        View view1 = LayoutInflater.from(context).inflate(R.layout.main4_mylovecar_item, null);
        ((TextView)view1.findViewById(R.id.mylove_item_text)).setText(((ShopItem)data.get(i)).getTitle());
        return view1;
    }

    final MylovecarAty activity;
}
