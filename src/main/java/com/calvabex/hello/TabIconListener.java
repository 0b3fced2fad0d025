/*
 * Keeps the top icons of the four bottom tab buttons in step with the checked tab. For each index
 * from 0 to 3 it looks up every button in MainActivity's layout, loads a drawable per button,
 * sizes it from the activity's iconWidth and iconHeight, and installs it above the label. Every
 * call rewrites all four icons, so no record of the previously checked tab is needed. As a side
 * effect it writes the activity's tabGroup field.
 */
package com.calvabex.hello;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.adp.CheckedChangeListener;

class TabIconListener extends CheckedChangeListener {
    /**
     * MainActivity supplies the views, the icon size fields and the tabGroup field this listener
     * writes. Its layout must already contain tabs_rg and tab_rb_a to tab_rb_d; otherwise the
     * lookups return null and the calls on them throw NullPointerException.
     */
    final MainActivity activity;

    TabIconListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Swaps the tab icons so that only the tab at checkedIndex shows its selected drawable
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId, int checkedIndex) {
        RadioButton rb;
        Drawable draw;
        // checkedIndex picks the single button that gets its alternate drawable: 0 gives tab_rb_a
        // home, 1 gives tab_rb_b active, 2 gives tab_rb_c baosunxinxia, and 3 gives tab_rb_d mine.
        // Every other button gets its default of home1, active1, baosunxinxi or mine1.
        switch (checkedIndex) {
            case 0:
                // Each case finds the RadioGroup again and stores it in the activity's tabGroup
                // field, so that field is refreshed on every change to index 0 to 3.
                this.activity.tabGroup = (RadioGroup) this.activity.findViewById(R.id.tabs_rg);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_a);
                draw = ContextCompat.getDrawable(this.activity, R.drawable.home);
                // Bounds run from (0, 4) to (iconWidth, iconHeight). With iconWidth 60 and
                // iconHeight 64 the icon is drawn 60 by 60 and shifted 4 pixels down. The int
                // casts drop any fraction, so 59.7 becomes 59.
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                // setCompoundDrawables uses the bounds set above instead of intrinsic ones, which
                // is why setBounds must come first. Passing the drawable as the second argument
                // places it above the text and clears the other three sides.
                rb.setCompoundDrawables(null, draw, null, null);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_b);
                draw = ContextCompat.getDrawable(this.activity, R.drawable.active1);
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                rb.setCompoundDrawables(null, draw, null, null);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_c);
                draw = ContextCompat.getDrawable(this.activity, R.drawable.baosunxinxi);
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                rb.setCompoundDrawables(null, draw, null, null);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_d);
                draw = ContextCompat.getDrawable(this.activity, R.drawable.mine1);
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                rb.setCompoundDrawables(null, draw, null, null);
                // Returning here keeps the switch from falling through into the next case, which
                // would overwrite these icons.
                return;
            case 1:
                this.activity.tabGroup = (RadioGroup) this.activity.findViewById(R.id.tabs_rg);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_a);
                draw = ContextCompat.getDrawable(this.activity, R.drawable.home1);
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                rb.setCompoundDrawables(null, draw, null, null);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_b);
                draw = ContextCompat.getDrawable(this.activity, R.drawable.active);
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                rb.setCompoundDrawables(null, draw, null, null);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_c);
                draw = ContextCompat.getDrawable(this.activity, R.drawable.baosunxinxi);
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                rb.setCompoundDrawables(null, draw, null, null);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_d);
                draw = ContextCompat.getDrawable(this.activity, R.drawable.mine1);
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                rb.setCompoundDrawables(null, draw, null, null);
                return;
            case 2:
                this.activity.tabGroup = (RadioGroup) this.activity.findViewById(R.id.tabs_rg);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_a);
                draw = ContextCompat.getDrawable(this.activity, R.drawable.home1);
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                rb.setCompoundDrawables(null, draw, null, null);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_b);
                draw = ContextCompat.getDrawable(this.activity, R.drawable.active1);
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                rb.setCompoundDrawables(null, draw, null, null);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_c);
                // baosunxinxia, not baosunxinxi, marks tab_rb_c as the checked button in this
                // case.
                draw = ContextCompat.getDrawable(this.activity, R.drawable.baosunxinxia);
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                rb.setCompoundDrawables(null, draw, null, null);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_d);
                draw = ContextCompat.getDrawable(this.activity, R.drawable.mine1);
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                rb.setCompoundDrawables(null, draw, null, null);
                return;
            case 3:
                this.activity.tabGroup = (RadioGroup) this.activity.findViewById(R.id.tabs_rg);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_a);
                draw = ContextCompat.getDrawable(this.activity, R.drawable.home1);
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                rb.setCompoundDrawables(null, draw, null, null);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_b);
                draw = ContextCompat.getDrawable(this.activity, R.drawable.active1);
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                rb.setCompoundDrawables(null, draw, null, null);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_c);
                draw = ContextCompat.getDrawable(this.activity, R.drawable.baosunxinxi);
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                rb.setCompoundDrawables(null, draw, null, null);
                rb = (RadioButton) this.activity.findViewById(R.id.tab_rb_d);
                // mine replaces mine1 only in this case, for the checked tab_rb_d.
                draw = ContextCompat.getDrawable(this.activity, R.drawable.mine);
                draw.setBounds(0, 4, (int) this.activity.iconWidth, (int) this.activity.iconHeight);
                rb.setCompoundDrawables(null, draw, null, null);
                return;
            // Any index outside 0 to 3 leaves all icons and tabGroup unchanged.
            default:
                return;
        }
    }
}
