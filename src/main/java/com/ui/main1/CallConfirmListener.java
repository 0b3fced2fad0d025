package com.ui.main1;

import android.content.DialogInterface;

import com.app.kkcarApp;

class CallConfirmListener implements DialogInterface.OnClickListener {
    final CallItemClickListener outer;
    private final int position;

    CallConfirmListener(CallItemClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog before placing the call. Position must still be a valid index into the
        // activity's beans at this point.
        dialog.dismiss();
        kkcarApp.callPhone(outer.parent.activity, outer.parent.activity.beans.get(position).value);
    }
}
