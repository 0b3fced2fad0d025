/*
 * Builds one row view per ShopItem for the order lists of MyshopAty. Each row shows the title and
 * trade time, and tapping it opens that order's detail screen.
 */
package com.ui.main4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;

import java.util.List;

//引用BaseListAdapter类
class MyshopOrderAdapter extends BaseListAdapter {
	
	final MyshopAty activity;
	
	//MyshopOrderAdapter类的构造方法
	public MyshopOrderAdapter(MyshopAty activity,MyshopAty c, List da) {
		// context and data are inherited from BaseListAdapter. MyshopOrderListListener passes the
		// same activity twice. data is the activity's own list reference, not a copy.
		this.activity=activity;
		context=c;
		data=da;
	}
	
	@Override
	public View getView(int pp, View arg1, ViewGroup arg2) {
		View v=LayoutInflater.from(context).inflate(R.layout.main4_mylovecar_item, null);//使用已有的"main4_mylovecar_item"布局
		TextView a1=(TextView) v.findViewById(R.id.mylove_item_text);//在v中寻找id为mylove_item_text的TextView，赋值给a1
		TextView a2=(TextView) v.findViewById(R.id.mylove_item_text1);//同上，寻找mylove_item_text1
		LinearLayout ll2=(LinearLayout) v.findViewById(R.id.addcar_city1);//同上，寻找addcar_city1
		final ShopItem ss=(ShopItem) data.get(pp);//取出第pp项ShopItem对象ss
		// The listener captures this row's item, so a tap on the row's addcar_city1 area opens the
		// detail of exactly that order.
		ll2.setOnClickListener(new MyshopOrderClickListener(this,ss));//为ll2设置监听器
		a2.setText(ss.getTitle());//设置a2的text值为ss.getTitle（）
		a1.setText(ss.getTradeTime());//根据ss的getTradeTime（） 的值设置a1的text
		return v;
	}
}
