/*
 * Click listener for ShopAllAdapter views that holds the adapter but does nothing when clicked.
 */
package com.ui.cleaningcard;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final ShopAllAdapter adapter;

    NoOpClickListener(final ShopAllAdapter shopAllAdapter) {
        adapter = shopAllAdapter;
    }

    @Override
    public void onClick(View v) {
    }
}
