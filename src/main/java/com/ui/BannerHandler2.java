/*
 * Handles Tab_A's banner messages. Message 1 reloads today's data, then reads the ad JSON held in
 * tab.cityCode. For each ad it builds one banner page and one indicator dot, and it pads a single
 * ad out to three pages. It decodes each base64 image and attaches click and touch listeners. It
 * then installs a BannerPagerAdapter and schedules auto-advance by posting message 1 to
 * tab.handlerHolder. Message 0 only reloads today's data. The static Tab_A.bannerDots,
 * tab.dotViews and tab.currentIndex set here are later read by BannerPageChangeListener.
 */
package com.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.calvabex.hello.R;
import com.util.BitmapDecoder;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BannerHandler2 extends Handler {
    final Tab_A tab;

    BannerHandler2(final Tab_A tab) {
        this.tab = tab;
    }

    @Override
    public void handleMessage(final Message msg) {
        if (msg.what == 1) {
            tab.loadToday();
            try {
                // A status of 1 is expected with an "adinfo" array whose entries carry "img" and
                // "link" strings.
                JSONObject jobj = new JSONObject(tab.cityCode);
                if( jobj.optInt("status") == 1){
                    JSONArray jarray = jobj.getJSONArray("adinfo");
                    // Clearing both the dot layout and dotViews keeps a repeated message 1 from
                    // stacking extra pages and dots on top of the old ones.
                    tab.dotLayout.removeAllViews();
                    View dotView;
                    LayoutInflater inflater = LayoutInflater.from(tab.getActivity());
                    tab.dotViews.clear();
                    for( int i = 0; i < jarray.length(); i++){
                        // The page view and the dot view are inflated from two different layouts.
                        // The ImageView from tab_lun1 becomes a page, and the inflated dot goes
                        // into dotLayout, so page i and dot i stay paired.
                        dotView = inflater.inflate(R.layout.tab_lun1, null);
                        ImageView bannerView = (ImageView)dotView.findViewById(R.id.imageView1);
                        bannerView.setImageResource(R.drawable.banner_default);
                        tab.dotViews.add(bannerView);
                        dotView = inflater.inflate(R.layout.advertisement_board_dot, null);
                        tab.dotLayout.addView(dotView);
                    }
                    // With one ad, two more default pages are added, so 1 ad gives 3 pages and 3
                    // dots.
                    if( jarray.length() == 1) {
                        for (int i = 0; i< 2; i++) {
                            dotView = inflater.inflate(R.layout.tab_lun1, null);
                            ImageView bannerView = (ImageView) dotView.findViewById(R.id.imageView1);
                            bannerView.setImageResource(R.drawable.banner_default);
                            tab.dotViews.add(bannerView);
                            dotView = inflater.inflate(R.layout.advertisement_board_dot, null);
                            tab.dotLayout.addView(dotView);
                        }
                    }


                    // Child i of dotLayout is dot i. This holds because removeAllViews above left
                    // only the dots added in this pass.
                    Tab_A.bannerDots = new ImageView[tab.dotViews.size()];
                    for( int i = 0; i<tab.dotViews.size(); i++){
                        Tab_A.bannerDots[i] = (ImageView) tab.dotLayout.getChildAt(i);
                        Tab_A.bannerDots[i].setEnabled(true);
                    }
                    tab.currentIndex = 0;
                    // With zero adinfo entries, bannerDots is empty and no dot is marked.
                    if (Tab_A.bannerDots.length > 0) {
                        // A disabled dot marks the current page, and every other dot stays
                        // enabled.
                        Tab_A.bannerDots[tab.currentIndex].setEnabled(false);
                    }

                    // With a single ad, all three pages show the same image and link and use
                    // BannerSingleClickListener. They have no touch listener, and every dot is
                    // hidden.
                    if( jarray.length() == 1) {
                        for (int i = 0; i < tab.dotViews.size(); i++) {
                            JSONObject adjobj = jarray.getJSONObject(0);
                            String img = adjobj.getString("img");
                            Bitmap adbmp = BitmapDecoder.decodeBase64BitmapForDisplay(img);
                            String link = adjobj.getString("link");
                            tab.dotViews.get(i).setImageBitmap(adbmp);
                            tab.dotViews.get(i).setOnClickListener(new BannerSingleClickListener(this, link));
                        }
                        for (int i = 0; i < Tab_A.bannerDots.length; i++) {
                            Tab_A.bannerDots[i].setVisibility(View.GONE);
                        }
                    }else{
                        // With several ads, each page gets its own ad. BannerTouchListener pauses
                        // auto-advance on press and resumes it 3000 ms after release.
                        for (int i = 0; i < jarray.length(); i++) {
                            JSONObject adjobj = jarray.getJSONObject(i);
                            String img = adjobj.getString("img");
                            Bitmap adbmp = BitmapDecoder.decodeBase64BitmapForDisplay(img);
                            String link = adjobj.getString("link");
                            tab.dotViews.get(i).setImageBitmap(adbmp);
                            tab.dotViews.get(i).setOnClickListener(new BannerClickListener(this, link));
                            tab.dotViews.get(i).setOnTouchListener(new BannerTouchListener(this));
                        }
                    }

                    BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(tab, tab.dotViews, Tab_A.bannerDots);
                    tab.bannerPager.setAdapter(bannerAdapter);
                    tab.bannerPager.setCurrentItem(0);
                    // Page-change and touch handling on the pager are installed only when there
                    // are two or more ads.
                    if( jarray.length() > 1) {
                        tab.bannerPager.setOnPageChangeListener(new BannerPageChangeListener(this));
                        tab.bannerPager.setOnTouchListener(new BannerScrollTouchListener(this));
                    } else {
                        tab.bannerPager.setNoScroll(false);
                    }
                    // Message 1 is posted to handlerHolder after 3000 ms, when there is a page to
                    // turn to.
                    if (Tab_A.bannerDots.length > 0) {
                        tab.handlerHolder.sendEmptyMessageDelayed(1, 3000);
                    }
                }else {
                    // Any status other than 1 shows the server's "msg" and leaves the existing
                    // banner as it was.
                    ToastUtils.showToast(jobj.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (msg.what == 0) {
            tab.loadToday();
        }
        super.handleMessage(msg);
    }
}
