/*
 * Closes the detail activity after setting result code 1 for whichever activity started it for a
 * result.
 */
package com.ui.cleaningcard;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final Vipdetail detail;

    FinishClickListener(Vipdetail vip) {

        detail = vip;
    }

    @Override
    public void onClick(View view) {
        detail.setResult(1);
        detail.finish();
    }
}
