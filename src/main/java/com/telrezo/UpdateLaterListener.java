/*
 * Later button of the optional-update dialog: it closes the dialog and opens the main screen for a
 * logged-in user, or the login screen otherwise. Unlike UpdateManager.openNextScreen, it skips the
 * first-run check, so the logo screen is never shown from here.
 */
package com.telrezo;

import android.content.DialogInterface;
import android.content.Intent;

import com.util.UserSession;
import com.calvabex.hello.LoginAty;
import com.calvabex.hello.MainActivity;

class UpdateLaterListener implements DialogInterface.OnClickListener {
    final UpdateManager updater;

    UpdateLaterListener(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (UserSession.isLoggedIn()) {
            Intent intent = new Intent(updater.context, MainActivity.class);
            updater.context.startActivity(intent);
        } else {
            Intent intent1 = new Intent(updater.context, LoginAty.class);
            updater.context.startActivity(intent1);

        }
    }
}
