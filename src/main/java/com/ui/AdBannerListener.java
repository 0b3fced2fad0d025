/*
 * Builds the ad banner on Tab_A from a JSON reply: one pager page and one indicator dot per ad. It
 * then hands both lists to BannerPagerAdapter and starts timed paging through the owner's handler.
 * It writes straight into the owner's dotLayout, dotViews, bannerDots, currentIndex and
 * bannerPager, so those fields hold whatever the last reply built. A single ad becomes three
 * identical pages with hidden dots, while two or more ads get per-page click and touch listeners
 * plus the pager listeners that pause and resume paging.
 */
package com.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.Response;
import com.calvabex.hello.R;
import com.util.BitmapDecoder;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdBannerListener implements Response.Listener<String> {
    final Tab_A owner;

    AdBannerListener(final Tab_A tab_A) {
        owner = tab_A;
    }

    @Override
    public void onResponse(String s) {
        try {
            // loadToday runs before parsing, so it happens even when the reply is not valid JSON
            // or reports a failure.
            owner.loadToday();
            JSONObject response = new JSONObject(s);
            if (response.optInt("status") == 1) {
                final JSONArray advertiseArray = response.getJSONArray("adinfo");
                // Old dots and pages are cleared first, so a repeated reply rebuilds the banner
                // instead of adding to it.
                owner.dotLayout.removeAllViews();
                //实例化小圆点
                ImageView image;
                LayoutInflater inflater = LayoutInflater
                        .from(owner.getActivity());
                owner.dotViews.clear();
                int i;
                for (i = 0; i < advertiseArray.length(); i++) {
                    image = (ImageView) inflater.inflate(R.layout.tab_lun1,
                            null).findViewById(R.id.imageView1);
                    image.setImageResource(R.drawable.banner_default);
                    owner.dotViews.add(image);
                    owner.dotLayout.addView(inflater.inflate(
                            R.layout.advertisement_board_dot, null));
                }

                // A single ad gets two more placeholder pages and dots, giving three in all; an
                // empty adinfo array makes no pages or dots.
                if (advertiseArray.length() == 1) {
                    for (i = 0; i < 2; i++) {
                        image = (ImageView) inflater.inflate(R.layout.tab_lun1,
                                null).findViewById(R.id.imageView1);
                        image.setImageResource(R.drawable.banner_default);
                        owner.dotViews.add(image);
                        owner.dotLayout.addView(inflater.inflate(
                                R.layout.advertisement_board_dot, null));
                    }

                }
                // Each dot is read back from dotLayout by index, so the root view of the dot
                // layout must be an ImageView or the cast throws.
                owner.bannerDots = new ImageView[owner.dotViews.size()];

                for (i = 0; i < owner.dotViews.size(); i++) {
                    owner.bannerDots[i] = (ImageView) owner.dotLayout
                            .getChildAt(i);
                    owner.bannerDots[i].setEnabled(true);
                }
                // All dots start enabled and the dot for page 0 is disabled to mark the current
                // page; for 4 ads dot 0 is disabled and dots 1 to 3 stay enabled.
                owner.currentIndex = 0;
                if (owner.bannerDots.length > 0) {
                    owner.bannerDots[owner.currentIndex].setEnabled(false);
                }
                // All three pages show ad 0's image and open ad 0's link, and the dots are hidden
                // because every dot would stand for the same ad.
                if (advertiseArray.length() == 1) {
                    for (i = 0; i < owner.dotViews.size(); i++) {
                        JSONObject jb = advertiseArray.getJSONObject(0);
                        Bitmap url = BitmapDecoder
                                .decodeBase64BitmapForDisplay(jb
                                        .getString("img"));
                        String link = jb.getString("link");

                        owner.dotViews.get(i).setImageBitmap(url);
                        owner.dotViews.get(i)
                                .setOnClickListener(
                                        new AdLinkClickListener(this,link));
                    }
                    for (i = 0; i < owner.bannerDots.length; i++) {
                        owner.bannerDots[i].setVisibility(View.GONE);
                    }

                } else {
                    for (i = 0; i < advertiseArray.length(); i++) {
                        // getString throws JSONException when an entry lacks img or link, which
                        // leaves the banner half built and skips the paging message.
                        JSONObject jb = advertiseArray.getJSONObject(i);
                        Bitmap url = BitmapDecoder
                                .decodeBase64BitmapForDisplay(jb
                                        .getString("img"));
                        String link = jb.getString("link");
                        owner.dotViews.get(i).setImageBitmap(url);
                        owner.dotViews.get(i)
                                .setOnClickListener(
                                        new AdItemClickListener(this,link));
                        owner.dotViews.get(i).setOnTouchListener(
                                new BannerTouchListener2(this));
                    }
                }

                BannerPagerAdapter adapter = new BannerPagerAdapter(
                        owner, owner.dotViews, owner.bannerDots);
                owner.bannerPager.setAdapter(adapter);
                owner.bannerPager.setCurrentItem(0);
                // Only multi-ad banners get the listeners that pause paging on touch and move the
                // dot on page change; a single-ad banner gets setNoScroll(false) instead.
                if (advertiseArray.length() > 1) {
                    owner.bannerPager
                            .setOnPageChangeListener(new BannerPageChangeListener2(this));
                    owner.bannerPager
                            .setOnTouchListener(new BannerPressListener(this));
                } else {
                    owner.bannerPager.setNoScroll(false);
                }
                // Sent after every successful reply with a page to turn to, 3000 ms later.
                if (owner.bannerDots.length > 0) {
                    owner.handlerHolder.sendEmptyMessageDelayed(1, 3000);
                }
            } else {
                // A status other than 1 shows the server's msg; if msg is missing, getString
                // throws and the catch below handles it.
                ToastUtils.showToast(response.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
