/*
 * Opens ShopAty for the seller whose id was captured when the order details were loaded.
 */
package com.ui.main4;

import android.os.Bundle;
import android.view.View;

import com.ui.main1.ShopAty;

class ShopClickListener implements View.OnClickListener {
	
	final MyshopdeDetailListener parent;
	private final String shopId;
	
	ShopClickListener(MyshopdeDetailListener parent,String id) {
		this.parent=parent;
		//设置实例内部变量shopid的值为传进去的参数id
		shopId = id;
	}
	@Override
	public void onClick(View v) {
		//点击此服务方后，进入点击的具体店铺的详情页面
		Bundle d14=new Bundle();

		// The id comes from the response's "sellerid" field and is passed under the key "id".
		d14.putString("id", shopId);
		//通过bundle把店铺的id传给ShopAty
		parent.activity.openActivity(ShopAty.class,d14);
	}

}
