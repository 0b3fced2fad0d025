/*
 * Reads image files from disk, either decoding one as it is or shrinking it to fit roughly within
 * 768x1024 and writing it back out as a JPEG.
 */
package com.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

public class BitmapFileUtils {
	/**
	 * Returns null when the file does not exist; otherwise the whole image is decoded at full
	 * size.
	 */
	public static Bitmap decodeFile(String filePath) {
	      Bitmap bitmap = null;
	      try {
	          bitmap = BitmapFactory.decodeStream(new FileInputStream(filePath));
	      } catch (FileNotFoundException e) {
	          e.printStackTrace();
	      }
	      return bitmap;
	  }
  
  public static boolean compressImage(String srcPath,String dstPath){
	  boolean success = true;
	  try {
		  int h = 1024;
		  int w = 768;
  
		  BitmapFactory.Options newOpts = new BitmapFactory.Options();
		  // This first pass only fills outWidth and outHeight; no pixels are allocated and the
		  // returned bitmap is null.
		  newOpts.inJustDecodeBounds = true;
		  InputStream inputStream = new FileInputStream(srcPath);  
		  Bitmap bitmap = BitmapFactory.decodeStream(inputStream,null,newOpts);
		  newOpts.inJustDecodeBounds = false;
		  int w1 = newOpts.outWidth;
		  int h1 = newOpts.outHeight;
		  // Ratios round up: a 3000x4000 image gives hratio ceil(4000/1024)=4 and wratio
		  // ceil(3000/768)=4, so inSampleSize becomes 4.
		  int hratio = (int) Math.ceil((float) h1/ (float) h);
		  int wratio = (int) Math.ceil((float) w1/ (float) w);
		  
		  // Images already within both limits keep the default sample size and decode at full
		  // size; otherwise the larger ratio wins.
		  if(hratio > 1 || wratio > 1){
			  if (hratio > wratio){   
				  newOpts.inSampleSize = hratio;  
			  }else  
				  newOpts.inSampleSize = wratio;  
		  }
		  inputStream.close();
		  // A fresh stream is opened because the first one was consumed by the bounds pass.
		  bitmap=android.graphics.BitmapFactory.decodeStream(new FileInputStream(srcPath),null,newOpts);
		  FileOutputStream fs = new FileOutputStream(dstPath);
		  // Writes a quality-60 JPEG; any exception along the way, including a missing source
		  // file, makes the method return false.
		  bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fs);  
		  fs.close();  
	  } catch (Exception e) {
		  success = false;
		  e.printStackTrace();
	  }
	  return success; 
  }
}
