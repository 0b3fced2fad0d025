/*
 * Shows a confirmation dialog before an order's receipt is confirmed. The positive button starts
 * the receipt request through ReceiptConfirmClickListener, and the negative one only closes the
 * dialog.
 */
package com.ui.main4;

import android.content.DialogInterface;
import android.view.View;

import com.dialog.ConfirmDialog;

class ReceiptClickListener implements View.OnClickListener {
	
	final MyshopdeDetailListener parent;
	
	ReceiptClickListener(MyshopdeDetailListener parent) {
		this.parent=parent;
	}

	@Override
	public void onClick(View v) {
		//构建了一个确认对话框
		ConfirmDialog cd=new ConfirmDialog(parent.activity);
		cd.setTitle("\u786e\u8ba4\u6536\u8d27");//标题：确认收货
		cd.setMessage("\u8bf7\u68c0\u67e5\u662f\u5426\u6536\u5230\u5546\u54c1\uff0c\u786e\u8ba4\u6536\u8d27\u5417\uff1f");//文字：是否收到了商品，确定确认收货
		//加上确认按钮，为这个按钮添加监听器ReceiptConfirmClickListener
		cd.setButton(DialogInterface.BUTTON_POSITIVE, "\u786e\u5b9a", new ReceiptConfirmClickListener(this));
		//加取消按钮，点击此按钮对话框就会消失，没执行任何其他操作
		cd.setButton(DialogInterface.BUTTON_NEGATIVE, "\u53d6\u6d88", new ReceiptCancelClickListener(this));
		// Both child listeners keep this object so they can reach the detail activity through
		// parent.activity.
		cd.show();
	}

}
