/*
 * Back-button handler for ShopAty2 that sets result code 1 before finishing, so the caller
 * receives that code when the screen closes.
 */
package com.ui.main1;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 返回按钮的点击事件
 */
class ShopAty2BackClickListener implements OnClickListener {
          final ShopAty2 shop;

          ShopAty2BackClickListener(ShopAty2 shop){
        	this.shop=shop;
        	
          }

			@Override
			public void onClick(View v) {
				shop.setResult(1);
				
				shop.finish();
			}
		}
