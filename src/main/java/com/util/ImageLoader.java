/*
 * Loads a remote image into an ImageView with Glide, showing the loading drawable while it is
 * fetched and the banner default if loading fails.
 */
package com.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calvabex.hello.R;

import java.util.concurrent.ExecutorService;

public class ImageLoader {
    private static ExecutorService executor = null;

    public static void loadImage(String url, Context context, ImageView imgView) {
    	Glide.with(context).load(url).placeholder(R.drawable.loading).error(R.drawable.banner_default).into(imgView);
    }
}
