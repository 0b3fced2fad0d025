/*
 * Reacts to the swipe menu on a collection row. For index 0, the delete item, it records the row's
 * value in owner.collectId and shows a confirmation dialog. Its positive button goes to
 * CollRemoveConfirmListener, which carries the row position, and its negative button goes to
 * CollRemoveCancelListener. Rows whose commodity id is "ceshi" get no dialog.
 */
package com.ui.main4;

import android.content.DialogInterface;
import android.os.Bundle;

import com.dialog.ConfirmDialog;
import com.calvabex.hello.R;
import com.Menu.OnMenuItemClickListener;
import com.Menu.SwipeMenu;

class CollMenuItemListener implements OnMenuItemClickListener {

    final MycollAty owner;

    CollMenuItemListener(MycollAty mycollAty) {
        this.owner = mycollAty;
    }

    @Override
    public void onMenuItemClick(final int position, SwipeMenu menu, int index) {

        Bundle typebundle = null;
        // Other indexes fall through and do nothing.
        switch (index) {
            case 0:// 删除收藏
                typebundle = new Bundle();
                String commodityId = owner.items.get(position).getCommodityId();
                if ("ceshi".equals(commodityId)) {
                    break;
                }
                String id = owner.items.get(position).getValue();

                typebundle.putString("id", id);
                // CollRequest.getParams reads this field as its "id" parameter, so it holds
                // whichever row was swiped last when the request body is built.
                owner.collectId = (owner.items.get(position).getValue());
                ConfirmDialog confirmDialog = new ConfirmDialog(owner);
                confirmDialog.setTitle(R.string.dialog_title);
                confirmDialog.setMessage("是否要删除此收藏？");
                confirmDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
                        new CollRemoveConfirmListener(this, position));
                confirmDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                        new CollRemoveCancelListener(this));
                confirmDialog.show();

                break;
        }

    }
}
