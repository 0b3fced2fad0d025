/*
 * Button of the success dialog from FreeWashCallback: it closes detail.priceDialog and starts
 * CommentAty with the shop id under "id" and request code 2, which differs from the 1 that
 * AddCarClickListener uses.
 */
package com.ui.cleaningcard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

class OpenCommentListener implements DialogInterface.OnClickListener {
    final FreeWashCallback callback;

    OpenCommentListener(FreeWashCallback freeWashCallback) {

        callback = freeWashCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // This depends on priceDialog still holding the dialog that FreeWashCallback stored.
        callback.detail.priceDialog.dismiss();
        Intent intent = new Intent(callback.detail, CommentAty.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", callback.detail.shopId);
        intent.putExtras(bundle);
        callback.detail.startActivityForResult(intent, 2);
    }
}
