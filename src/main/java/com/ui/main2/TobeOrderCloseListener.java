/*
 * Close button for the order screen; it sets result code 1 before finishing so the opening
 * activity receives that code.
 */
package com.ui.main2;

import android.view.View;

class TobeOrderCloseListener implements View.OnClickListener {

    final TobeOrderAty tobeOrderAty;

    TobeOrderCloseListener(TobeOrderAty aty) {
        this.tobeOrderAty = aty;
    }

    @Override
    public void onClick(View view) {
        tobeOrderAty.setResult(1);
        tobeOrderAty.finish();
    }
}
