/*
 * Click handler that sets result code 1 on the MyxfjlAty screen and then finishes it, so the
 * caller sees that code.
 */
package com.ui.main4;

import android.view.View;

class CloseResultClickListener implements View.OnClickListener {
    final MyxfjlAty host;
    CloseResultClickListener(MyxfjlAty host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        host.setResult(1);
        host.finish();
    }
}
