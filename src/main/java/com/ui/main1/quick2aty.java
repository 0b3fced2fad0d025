/*
 * Collects damage photos and a note for a car, then submits them in two requests. Photos come from
 * the gallery (request code 0) or the camera (request code 1) through PhotoSourceListener.
 * onActivityResult writes each one into cacheDir, records the File in imageFiles and adds a
 * thumbnail to imageContainer, and tapping the thumbnail offers to remove it. getSignType sends
 * imageFiles as a multipart upload, UploadResponseListener hands the returned paths to signOrder,
 * and signOrder's QuickRequest posts the car id, model values, note and paths. The upload button
 * is hidden from the tap on and only shown again after a failure.
 */
package com.ui.main1;

import com.android.volley.Request;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.net.multipart.MultipartRequest;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;
import com.util.BitmapFileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class quick2aty extends BaseActivity
{
    /**
     * Car id from the id extra; sent both in the image upload's params and in QuickRequest.
     */
    String carId;
    /**
     * Model values from the str extra, passed through unchanged to QuickRequest.
     */
    String modelValues;
    /**
     * Extra form fields for the multipart upload; rebuilt on each getSignType call.
     */
    Map<String, String> params;
    /**
     * Fixed directory for the compressed and camera images; created in onCreate if it is absent.
     */
    File cacheDir;
    EditText noteInput;
    LinearLayout imageContainer;
    Button uploadButton;
    /**
     * Files to upload, in the order they were added; the delete-confirm listeners remove entries
     * by reference.
     */
    List<File> imageFiles;
    /**
     * Output file given to the camera; set by PhotoSourceListener and read when request code 1
     * returns.
     */
    File cameraFile;
    /**
     * infoDialog holds the upload-success dialog; currentDialog holds the open delete dialog so
     * its cancel button can dismiss it.
     */
    AlertDialog infoDialog;
    AlertDialog currentDialog;
    private ImageView imageView;
    private static com.android.volley.RequestQueue volleyQueue;

    /**
     * Starts the image upload: posts imageFiles and params as a multipart request to the imgupload
     * endpoint, and UploadResponseListener continues to signOrder on success.
     */
    final void getSignType() {
        String urlString = this.getString(R.string.base_urlnew) + this.getString(R.string.imgupload_url);
        this.params = new HashMap<>();
        this.params.put("", carId);
        if(this.imageFiles.size() < 0) {
            Toast.makeText(this.getApplicationContext(), "", 0).show();
        } else {
            // UploadResponseListener or UploadErrorListener hides this progress again.
            this.showProgress();
            this.addRequest(new MultipartRequest(urlString, new UploadResponseListener(this), new UploadErrorListener(this), "", this.imageFiles, this.params));
        }

    }

    /**
     * Second step: shows progress and posts the claim through QuickRequest with the joined picture
     * paths. QuickResponseListener handles the reply, and createErrorListener supplies the error
     * handler.
     */
    final void signOrder(String pics) {
        this.showProgress();
        String urlString = this.getString(R.string.base_urlnew) + this.getString(R.string.quick_url);
        this.addRequest(new QuickRequest(this, Request.Method.POST, urlString, new QuickResponseListener(this), this.createErrorListener(), pics));
    }

    /**
     * Writes bmp as a JPEG to cacheDir/fileName and returns that File. It first compresses at
     * quality 100 into memory, only to measure the size, then picks a quality scaled to aim near
     * 3,000,000 bytes.
     */
    public File saveCompressedBitmap(Bitmap bmp, String fileName) {
        File file = new File(this.cacheDir + "/" + fileName);
        FileOutputStream out = null;

        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // lower the JPEG quality so the output stays around 3 MB
        int quality = (int)(3000000.0D / (double)baos.toByteArray().length * 100.0D);
        // A quality of 0 or less, which only occurs for encodings over 300,000,000 bytes, also
        // falls back to 100.
        if(quality > 0 && quality < 100) {
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } else {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }

        try {
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.getContentResolver();
        // Request code 0 is the gallery pick that PhotoSourceListener started.
        if(requestCode == 0) {
            try {
                // The picked image's file path is read from the _data column of its content URI.
                Uri uri = data.getData();
                String[] projection = new String[]{"_data"};
                Cursor cursor = this.getContentResolver().query(uri, projection, (String)null, (String[])null, (String)null);
                cursor.moveToFirst();
                String path = cursor.getString(cursor.getColumnIndex(projection[0]));
                // The copy gets a fresh millisecond-timestamp name in cacheDir, so the gallery
                // original is only read.
                String fileName = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date()) + ".jpg";
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                File file = this.saveCompressedBitmap(bitmap, fileName);
                // Only if the source path decodes to a bitmap is the copy added to imageFiles and
                // a thumbnail added to the container.
                if(BitmapFileUtils.decodeFile(path) != null) {
                    this.imageFiles.add(file);
                    cursor.close();
                    View item = this.getLayoutInflater().inflate(R.layout.imgaelistitem, this.imageContainer, false);
                    ImageView imgView = (ImageView)item.findViewById(R.id.item_image);
                    imgView.setImageBitmap(BitmapFactory.decodeFile(path));
                    this.imageContainer.addView(item);
                    // The listener receives this exact File so that deletion can match it by
                    // reference.
                    imgView.setOnClickListener(new ImageItemClickListener(this, item, file));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(requestCode == 1) {
            try {
                String fileName = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date()) + ".jpg";
                String filePath = this.cacheDir + "/" + fileName;
                File fileTemp = new File(this.cameraFile + "");
                // The raw capture is compressed into a new timestamped file and then deleted,
                // leaving only the compressed copy.
                BitmapFileUtils.compressImage(this.cameraFile + "", filePath);
                fileTemp.delete();
                // As with gallery picks, a file that fails to decode is not added.
                if(BitmapFileUtils.decodeFile(filePath) != null) {
                    File captured = new File(filePath);
                    this.imageFiles.add(captured);
                    View view = this.getLayoutInflater().inflate(R.layout.imgaelistitem, this.imageContainer, false);
                    ImageView imgView = (ImageView)view.findViewById(R.id.item_image);
                    imgView.setImageBitmap(BitmapFileUtils.decodeFile(filePath));
                    // Camera thumbnails use CapturedImageClickListener, whose delete flow matches
                    // ImageItemClickListener's.
                    imgView.setOnClickListener(new CapturedImageClickListener(this, view, captured));
                    this.imageContainer.addView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.quick2);
        kkcarApp.getInstance().addActivity(this);
        // Images are cached in a fixed directory on external storage, created along with any
        // missing parents.
        this.cacheDir = new File("/sdcard/kkcarimgcache/");
        if(!this.cacheDir.exists()) {
            this.cacheDir.mkdirs();
        }

        // Both extras are read without checks; if no extras Bundle was passed, getExtras returns
        // null and this throws NullPointerException.
        this.carId = this.getIntent().getExtras().getString("id");
        this.modelValues = this.getIntent().getExtras().getString("str");
        TextView textView1 = (TextView)this.findViewById(R.id.base_top_text1);
        this.uploadButton = (Button)this.findViewById(R.id.uplaod);
        this.imageFiles = new ArrayList<>();
        volleyQueue = kkcarApp.getInstance().getRequestQueue();
        textView1.setText("");
        ImageView imageView1 = (ImageView)this.findViewById(R.id.base_top_left_btn);
        imageView1.setOnClickListener(new QuickCloseListener(this));
        JSONObject eventInfo = new JSONObject();

        try {
            eventInfo.put("", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics.getInstance().onEvent(this.getApplicationContext(), "", eventInfo);
        this.imageContainer = (LinearLayout)this.findViewById(R.id.quick2_llt);
        TextView tv2 = (TextView)this.findViewById(R.id.base_top_text2);
        tv2.setText("添加照片");
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        tv2.setTextColor(-1);
        this.imageView = (ImageView)this.findViewById(R.id.imageView1);
        this.noteInput = (EditText)this.findViewById(R.id.yijian_yijian);
        // The header text acts as the add-photo button, and the upload button starts getSignType
        // through UploadClickListener.
        tv2.setOnClickListener(new PhotoChooserClick(this));
        this.uploadButton.setOnClickListener(new UploadClickListener(this));
    }
}
