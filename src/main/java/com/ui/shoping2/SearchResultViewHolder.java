/*
 * Caches the seven row views that SearchResultAdapter looks up on inflation, so reused rows skip
 * findViewById; the adapter fills the fields.
 */
package com.ui.shoping2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class SearchResultViewHolder {
    ImageView image;
    TextView buyNum;
    LinearLayout infoLayout;
    TextView money;
    TextView note;
    TextView oldPrice;
    TextView title;
    final SearchResultAdapter host;

    SearchResultViewHolder(SearchResultAdapter searchResultAdapter) {
        this.host = searchResultAdapter;
    }
}
