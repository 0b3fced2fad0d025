/*
 * Asks for confirmation before a refund. The positive button hands off to
 * RefundConfirmClickListener, which sends the request; the negative one only closes the dialog.
 */
package com.ui.main4;

import android.content.DialogInterface;
import android.view.View;

import com.dialog.ConfirmDialog;

//退款按钮的点击监听
class RefundClickListener implements View.OnClickListener {
	
	final MyshopdeDetailListener parent;
	
	RefundClickListener(MyshopdeDetailListener parent) {
		this.parent=parent;
	}

	@Override
	public void onClick(View v) {
		//构建了一个确认对话框
		ConfirmDialog cd=new ConfirmDialog(parent.activity);
		cd.setTitle("\u9000\u6b3e");//标题：退款
		cd.setMessage("\u786e\u5b9a\u8981\u9000\u6b3e\u5417\uff1f");//文字：是否退款
		//加确认按钮，加监听器RefundConfirmClickListener
		cd.setButton(DialogInterface.BUTTON_POSITIVE, "\u786e\u5b9a", new RefundConfirmClickListener(this));
		//加取消按钮，点击此按钮对话框就会消失，没执行任何其他操作
		cd.setButton(DialogInterface.BUTTON_NEGATIVE, "\u53d6\u6d88", new RefundCancelClickListener(this));
		// Both child listeners hold this object so they can walk back to the detail activity
		// through parent.activity.
		cd.show();
	}

}
