/*
 * Handles swipe-menu clicks on the address list by asking for confirmation before deleting. The
 * confirm and cancel buttons get listeners that carry this object, and through it the activity.
 */
package com.ui.main2;

import android.content.DialogInterface;

import com.Menu.OnMenuItemClickListener;
import com.Menu.SwipeMenu;
import com.bean.ShopItem;
import com.dialog.ConfirmDialog;
import com.calvabex.hello.R;

class DeleteMenuItemClickListener implements OnMenuItemClickListener
{
	DeleteMenuItemClickListener(SelsectaddressAty activity)
	{
		this.activity = activity;
	}

	final SelsectaddressAty activity;

	@Override
	public void onMenuItemClick(int index, SwipeMenu menu, int switch_position)
	{
		ShopItem address;
		ConfirmDialog dialog;
		// Position 0 is the delete item, the only one DeleteMenuCreator adds. Any other position
		// is ignored.
		switch (switch_position)
		{
			case 0:
				// The address is taken at click time and handed on together with its index.
				address = activity.addresses.get(index);
				dialog = new ConfirmDialog(activity);
				dialog.setTitle(R.string.dialog_title);
				dialog.setMessage("是否要删除此地址？");
				dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DeleteConfirmListener(
						this, index, address));
				dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", 
						new DeleteCancelListener(this));
				dialog.show();
				break;
			default:
				break;
		}
	}
}
