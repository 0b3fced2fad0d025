package com.ui.main1;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.dialog.ConfirmDialog;
import com.calvabex.hello.R;

/**
 * Handles a tap on a phone row by asking for confirmation first; the call itself is placed only
 * from the positive button.
 */
class CallItemClickListener implements AdapterView.OnItemClickListener {
    final BaoResponseListener parent;

    CallItemClickListener(BaoResponseListener outer) {
        parent = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent1, View view, int position, long id) {
        parent1.getItemIdAtPosition(position);
        ConfirmDialog dialog = new ConfirmDialog(parent.activity);
        dialog.setTitle(R.string.dialog_title);
        dialog.setMessage("是否要拨打电话？");
        // The tapped position travels with the confirm listener and later indexes beans, so
        // that list must not change while the dialog is open.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new CallConfirmListener(this, position));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new CallCancelListener(this));
        dialog.show();
    }
}
