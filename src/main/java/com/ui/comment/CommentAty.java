/*
 * Lets the user rate an order, write a note and attach photos, then posts them in one multipart
 * request. Picked or captured photos return through onActivityResult, are written as files and
 * added both to imageFiles and as preview rows in imageContainer; the delete listeners remove them
 * from both. The submit listener hides the button and calls submitComment, whose callback handles
 * the reply.
 */
package com.ui.comment;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.BitmapFileUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类说明：提交评论及图片
 */
public class CommentAty extends BaseActivity {

	Button uploadButton;
	RatingBar ratingBar;
	EditText noteEdit;
	/**
	 * Upload list in insertion order; submitComment names entries 1.jpg, 2.jpg and so on, and the
	 * pickers refuse to open once it holds six.
	 */
	List<File> imageFiles;
	private ImageView previewImage; //预览区 图像
    /**
     * The currently shown delete dialog, written by the image click listeners so their cancel
     * listeners can dismiss it.
     */
    AlertDialog deleteDialog;
    /**
     * Base path for saved and captured images; file names are concatenated directly onto its path
     * string.
     */
    File cacheDir;

    // 拍照时输出的文件
    File photoFile;

    LinearLayout imageContainer;
    String commentType;
    String orderId;
    
    @Override  
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commentaty);
        // Also registered in the order flow group, which CommentCallback closes after a successful
        // upload.
        kkcarApp.getAppManager().addActivity(this);
		kkcarApp.getAppManager().addOrderFlowActivity(this);

        cacheDir = new File("/sdcard/kkcarimgcache/");
        if(!cacheDir.exists()) {
        	cacheDir.mkdirs();
        }

        uploadButton = (Button) findViewById(R.id.uplaod);
		ratingBar=(RatingBar)findViewById(R.id.speed_ratingBar1);
        //图片列表
        imageFiles=new ArrayList<File>();

		TextView topTextView = (TextView) findViewById(R.id.base_top_text1);
		topTextView.setText("评论");
		//返回功能监听器
		ImageView backButton = (ImageView) findViewById(R.id.base_top_left_btn);
		backButton.setOnClickListener(new BackClickListener(this));

		//ddh
		orderId = getIntent().getExtras().getString("ddh");
		// Both extras are read without a null check on getExtras, so the starting intent must
		// carry extras.
		commentType = getIntent().getExtras().getString("type");

		//统计事件
		JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("评论", "点击一次");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics.getInstance().onEvent(getApplicationContext(), "主页", jsonObject);
        //图片列表
        imageContainer=(LinearLayout)findViewById(R.id.quick2_llt);

		//顶部 图像按钮
		TextView yMoreTextView = (TextView) findViewById(R.id.base_top_text2);
		yMoreTextView.setText("选择图片");
		yMoreTextView.setTextColor(Color.WHITE);
		//预览区
		previewImage =(ImageView)findViewById(R.id.imageView1);

		noteEdit = (EditText) findViewById(R.id.yijian_yijian);

		yMoreTextView.setOnClickListener(new PickImageClickListener(this));

		//提交  点击事件监听器
		uploadButton.setOnClickListener(new SubmitClickListener(this));

    }

	/**
	 * Request code 0 is the gallery and 1 the camera, matching PickSourceListener. resultCode is
	 * not consulted; a cancelled pick or any other failure throws inside the try and is only
	 * printed.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if(requestCode== 0){
            //从相册中选择照片
        	try{           
	            Uri uri = intent.getData();
	            String[] filePathColumn = { MediaStore.Images.Media.DATA };
	            Cursor cursor = getContentResolver().query(uri, filePathColumn, null,null, null);        
	            cursor.moveToFirst();
	            String picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));

	            //处理图片（存本地空间后）
	        	String timeStr = String.valueOf(DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)))+".jpg";
                //save new bitmap2Local
                File newBmp = saveBitmap(BitmapFactory.decodeFile(picturePath),timeStr);
	            // The saved copy comes from saveBitmap above; this second decode only decides
	            // whether the image is added at all.
	            Bitmap bitmap = BitmapFileUtils.decodeFile(picturePath);
	            if(bitmap != null) {
	            	//放入到文件列表：准备进行 上传
					imageFiles.add(newBmp);
	   	            cursor.close();

	   	            //每个图片对应一个自定义view放在该list里面
	                View view = getLayoutInflater().inflate(R.layout.imgaelistitem,imageContainer,false);
	                ImageView imagePreview = (ImageView)view.findViewById(R.id.item_image);
	                imagePreview.setImageBitmap(BitmapFactory.decodeFile(picturePath));
	                // Gallery items get no view tag; the file travels in ImageItemClickListener
	                // instead, which deletion matches by reference.
	                imageContainer.addView(view);
	                //设置点击删除事件
	                imagePreview.setOnClickListener(new ImageItemClickListener(this, view, newBmp));

	            }
	        }catch(Exception e)  {
	            e.printStackTrace();
	        }
        }else if(requestCode==1){
            //从摄像头获取照片
            try{
                //获取系统时间 然后将其需改为String 作为保存图片的名字
                String timeStr = String.valueOf(DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)))+".jpg";
                String final2Path = cacheDir + timeStr;
                // Recompresses the camera's full output at photoFile into final2Path, after which
                // the camera's output file is deleted.
                BitmapFileUtils.compressImage(photoFile + "",final2Path);
                //删除临时文件
                File temp = new File(photoFile + "");
                temp.delete();

                Bitmap bitmap = BitmapFileUtils.decodeFile(final2Path);
                // A null decode means the compressed file is unusable, so nothing is added and no
                // preview appears.
                if(bitmap != null){
                	//放入到文件列表：准备进行 上传
                	File imageFile = new File(final2Path);
					imageFiles.add(imageFile);

                    //每个图片对应一个自定义view放在该list里面
                    View view = getLayoutInflater().inflate(R.layout.imgaelistitem, imageContainer, false);
                    //记录该view对应的文件，删除时使用
                    view.setTag(imageFile);
                    ImageView imagePreview = (ImageView)view.findViewById(R.id.item_image);
                    imagePreview.setImageBitmap(BitmapFileUtils.decodeFile(final2Path));
                    // Camera items carry their file as the view tag, which
                    // CameraDeleteConfirmListener compares by reference.
                    imagePreview.setOnClickListener(new CameraImageClickListener(this, view));
                    //添加
                    imageContainer.addView(view);
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }// end onActivityResult

    /**
     * Writes the bitmap as JPEG to cacheDir plus name and returns that File. It first compresses
     * at quality 100 into memory to measure size, then uses quality 3,000,000 / size * 100.
     * Example: 6,000,000 bytes gives 50; 2,000,000 bytes gives 150, outside 1..99, so quality 100
     * is used.
     */
    public File saveBitmap(Bitmap bitmap, String name){
        FileOutputStream fout = null;
        File f = new File(cacheDir + name);
        try{
            fout = new FileOutputStream(f);
        }catch (FileNotFoundException e){
            e.printStackTrace();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //获取 压缩到3M所需 除数
        double length = baos.toByteArray().length;
        int quanlity = (int)(3E06 / length * 100.0);
        // Sizes above 300,000,000 bytes give quality 0 and also fall back to 100.
        if(quanlity > 0 && quanlity < 100){
            bitmap.compress(Bitmap.CompressFormat.JPEG, quanlity, fout);
        }else{
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100 ,fout);
        }
        try{
            fout.flush();
        }catch(IOException e){
            e.printStackTrace();
        }try {
            fout.close();
        }catch (IOException e){
            e.printStackTrace();
        }
        return f;
    }

    /**
     * Shows progress and posts rating, note, order id, type, the app token and every listed file
     * under f_file[] in one request; CommentCallback receives the result. Files are keyed by list
     * position, so three photos go up as 1.jpg, 2.jpg, 3.jpg.
     */
    final void submitComment(String rating, String note) {
    	showProgress();

    	Map<String, File> files = new HashMap<String, File>();
    	for(int i = 0; i < imageFiles.size(); i++) {
    		files.put((i + 1) + ".jpg", imageFiles.get(i));
    	}

    	String url = getString(R.string.base_urlnew) + getString(R.string.comment_imgupload_url);

    	OkHttpUtils
    	.post()
    	.url(url)
    	.files("f_file[]", files)
    	.addParams("ddh", orderId)
    	.addParams("type", commentType)
    	.addParams("token", kkcarApp.getToken())
    	.addParams("score", rating)
    	.addParams("note", note)
    	.tag(this)
    	.build()
    	.execute(new CommentCallback(this));
    }
    
    
}
