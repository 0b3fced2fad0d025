/*
 * Handles taps on the swipe menu built by DeleteMenuCreator. For menu index 0 on a row whose
 * commodity id is not "ceshi", it stores the row's id in selectedId and shows a confirm dialog. OK
 * removes the row and sends CancelRequest, and Cancel reloads the list. Other indexes do nothing.
 */
package com.ui.mycoll;

import android.content.DialogInterface;
import android.os.Bundle;

import com.Menu.OnMenuItemClickListener;
import com.Menu.SwipeMenu;
import com.dialog.CustomDialog;
import com.calvabex.hello.R;

class SwipeMenuItemClickListener implements OnMenuItemClickListener {
    final MycollAty activity;

    SwipeMenuItemClickListener(MycollAty activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            case 0:
                String trim = activity.items.get(position).getCommodityId();
                if ("ceshi".equals(trim)) {
                } else {
                    Bundle b=new Bundle();
                    b.putString("id", activity.items.get(position).getId());
                    // Stored before the dialog opens because CancelRequest reads this field, not
                    // the position, when it builds its parameters.
                    activity.selectedId = activity.items.get(position).getId();
                    CustomDialog builder = new CustomDialog(activity);
                    builder.setTitle(R.string.dialog_title);
                    builder.setMessage("是否要删除此收藏？");
                    builder.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new RemoveItemConfirmListener(this, position));
                    builder.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new RemoveItemCancelListener(this));
                    builder.show();
                }
                break;
        }
    }
}
