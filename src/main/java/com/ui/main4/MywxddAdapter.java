/*
 * Turns each ShopItem of MywxddAty's list into a row showing its title and trade time.
 */
package com.ui.main4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bean.ShopItem;
import com.adp.BaseListAdapter;
import com.calvabex.hello.R;

import java.util.List;

//维修订单列表的 Adapter
class MywxddAdapter extends BaseListAdapter {
	
	final MywxddListListener parent;

	MywxddAdapter(MywxddListListener parent, Context context, List data)
	{
		// The superclass constructor stores context and data; data is the activity's items list
		// itself, not a copy.
		super(context, data);
		this.parent=parent;
	}
	@Override
	//为列表的每一项生成视图
	public View getView(int pp, View arg1, ViewGroup arg2) {
		// Rows get no click handler here; taps are handled by MywxddItemClickListener, which is
		// set on the whole ListView.
		View v=LayoutInflater.from(context).inflate(R.layout.main4_mylovecar_item, null);//具体内容在main4_mylovecar_item中描述
		TextView a1=(TextView) v.findViewById(R.id.mylove_item_text);//交易时间
		TextView a2=(TextView) v.findViewById(R.id.mylove_item_text1);//标题
		final ShopItem ss=(ShopItem) data.get(pp);//取出第pp项
		a2.setText(ss.getTitle());//显示ShopItem的标题
		a1.setText(ss.getTradeTime());//显示ShopItem的交易时间
		return v;
	}
	
}
