/*
 * Back-button handler for ShopAty: sets result code 1, then finishes the activity so the caller
 * receives that code.
 */
package com.ui.main1;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 返回按钮的点击事件
 */
class ShopBackClickListener implements OnClickListener {
          final ShopAty shop;
          ShopBackClickListener(ShopAty shop){
        	this.shop=shop;
          }

			@Override
			public void onClick(View v) {
				shop.setResult(1);
				
				shop.finish();
			}
		}
