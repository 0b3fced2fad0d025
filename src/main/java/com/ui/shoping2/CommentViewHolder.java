/*
 * Caches the four views of one comment row so a recycled row is rebound without repeating
 * findViewById.
 */
package com.ui.shoping2;

import android.widget.LinearLayout;
import android.widget.TextView;

class CommentViewHolder {
    final ShopCommentAdapter owner;

    LinearLayout imageContainer;

    TextView noteText;

    TextView nameText;

    TextView timeText;

    CommentViewHolder(ShopCommentAdapter owner) {
        this.owner = owner;
    }
}
