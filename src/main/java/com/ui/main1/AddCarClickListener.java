/*
 * Opens AddcarAty from QuickAty on click, passing an empty "vendor" string and the int 2 under
 * "aaa", the same extras CarSelectedListener sends when the add-car spinner entry is picked.
 */
package com.ui.main1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class AddCarClickListener implements View.OnClickListener {
    final QuickAty activity;

    AddCarClickListener(QuickAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("vendor", "");
        bundle.putInt("aaa", 2);
        this.activity.startActivity((new Intent(this.activity, AddcarAty.class)).putExtras(bundle));
    }
}
