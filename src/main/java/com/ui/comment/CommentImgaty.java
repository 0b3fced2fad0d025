/*
 * Image detail screen: loads the picture named by the url extra into a zoomable TouchImageView,
 * fitted to the view. The back button finishes with result code 1, and the matrix-change listener
 * does nothing.
 */
package com.ui.comment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.custom.TouchImageView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.ImageLoader;

/**
 * @类说明：图片详情
 */
public class CommentImgaty extends BaseActivity {
	
	TouchImageView touchImage;
    
    @Override  
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imgaty);
        kkcarApp.getAppManager().addActivity(this);
        
        TextView topTextView = (TextView) findViewById(R.id.base_top_text1);
		topTextView.setText("图片详情");
		//返回功能监听器
		ImageView backButton = (ImageView) findViewById(R.id.base_top_left_btn);
		backButton.setOnClickListener(new ImgatyBackListener(this));

		//图片
        touchImage=   (TouchImageView)findViewById(R.id.img);
		//图片居中适应控件
        touchImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The starting intent must carry extras with url, since getExtras is used without a null
        // check.
        String url = getIntent().getExtras().getString("url");
        ImageLoader.loadImage(url, getApplicationContext(), touchImage);


		touchImage.setOnTouchImageViewListener(new ImgatyTouchListener(this));
    }
}
