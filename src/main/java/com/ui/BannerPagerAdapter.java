/*
 * Feeds a looping banner pager. It reports an effectively endless page count and maps each
 * position onto the image list by remainder, reusing the same ImageView objects. destroyItem
 * removes nothing, so instantiateItem detaches an image from any earlier parent before adding it.
 */
package com.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import java.util.ArrayList;

class BannerPagerAdapter extends PagerAdapter {
    private ArrayList<ImageView> images;
    private ImageView[] dots;
    private final Tab_A tab;

    public BannerPagerAdapter(Tab_A tab, ArrayList<ImageView> images, ImageView[] dots) {
        this.tab = tab;
        this.images = images;
        this.dots = dots;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE lets the user swipe almost without end.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: 5 images, position 12 gives index 2; images must be non-empty or the remainder
        // throws.
        position %= images.size();
        // With one dot or none, the indicator is hidden.
        if (Tab_A.bannerDots.length <= 1) {
            for (int i = 0; i < Tab_A.bannerDots.length; i++)
                Tab_A.bannerDots[i].setVisibility(View.GONE);
        }
        // Maps a negative remainder back into range, e.g. -1 with 5 images becomes 4.
        if (position < 0)
            position = images.size() + position;
        ImageView iv = images.get(position);
        // The image may still sit in the pager from an earlier position, and addView rejects a
        // child that already has a parent.
        ViewParent vp = iv.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(iv);
        }
        container.addView(iv);
        return iv;
    }
}
