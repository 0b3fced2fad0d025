/*
 * List adapter for Tab_c rows of ShopItem. Each row shows car name and time, and the detail text
 * always opens the detail screen. A count badge and a row click opening the list screen appear
 * only for items whose order flag isn't "1" and whose count isn't "0". The click listeners receive
 * this adapter so they can start activities through tabFragment.
 */
package com.ui;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.util.ToastUtils;

import java.util.List;

class TabCListAdapter extends BaseListAdapter {
	private FragmentActivity activity;
    private LayoutInflater inflater;
	final Tab_c tabFragment;

    public TabCListAdapter(Tab_c tabFragment, FragmentActivity activity, List list) {
		this.tabFragment = tabFragment;
        this.activity = activity;
        this.context = activity;
        this.list = list;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored, so no badge or listener
        // carries over from a previously shown item.
        View view = inflater.inflate(R.layout.tab_c_item, null);
		TextView tv_num = (TextView)view.findViewById(R.id.tab_c_item_num);
        TextView _title = (TextView)view.findViewById(R.id.tab_c_item_title);
        TextView _detail = (TextView)view.findViewById(R.id.tab_c_item_detail);
        TextView _time = (TextView)view.findViewById(R.id.tab_c_item_time);
        ShopItem item = (ShopItem)list.get(position);
        _title.setText(item.getCarName());
        _time.setText(item.getTime());
		LinearLayout llt = (LinearLayout)view.findViewById(R.id.tab_c_llt);
		// getOrderFlag() and getNum() must be non-null here. A flag of "1" toasts each time the
		// row is drawn and leaves the row with no badge and no row click.
		if (item.getOrderFlag().equals("1")){
			ToastUtils.showToast("已经下单");
		}else {
			if(!item.getNum().equals("0")){
				tv_num.setVisibility(View.VISIBLE);
				// The badge text is padded with spaces, so a count of "3" displays as " 3 ".
				tv_num.setText(" "+item.getNum() +" ");

				llt.setOnClickListener(new DamageListClickListener(this, item));
			}

		}
		_detail.setOnClickListener(new DamageDetailClickListener(this, item));
        return view;
    }
}
