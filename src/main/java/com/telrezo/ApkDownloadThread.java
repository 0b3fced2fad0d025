/*
 * Downloads the update package on a background thread into a download folder on external storage.
 * While it runs it writes downloadDir and progress on the shared UpdateManager and sends message 1
 * to its handler after every read. When the stream ends it sends message 2, which makes the
 * handler install the file, and it always dismisses the progress dialog when it stops.
 */
package com.telrezo;

import android.os.Environment;

import com.calvabex.hello.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class ApkDownloadThread extends Thread {
    final UpdateManager updater;

    ApkDownloadThread(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        try {
            // Without mounted external storage nothing is fetched and message 2 is never sent, so
            // installApk does not run.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                String SDPATH = Environment.getExternalStorageDirectory() + "/";
                // This must be set before message 2 is sent, because installApk rebuilds the file
                // path from this field.
                updater.downloadDir = SDPATH + "download";
                URL url = new URL(updater.context.getString(R.string.base_urlnew) + updater.urlSuffix);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                int length = conn.getContentLength();
                InputStream ins = conn.getInputStream();
                File fsDir = new File(updater.downloadDir);
                if (!fsDir.exists())
                    fsDir.mkdir();
                File file = new File(updater.downloadDir, "app_update.apk");
                FileOutputStream fos = new FileOutputStream(file);
                int count = 0;
                byte buffer[] = new byte[1024];
                while (true) {
                    int numRead = ins.read(buffer);
                    count += numRead;
                    // The percentage of the reported content length. With a length of 2048, the
                    // first 1024-byte read gives 50.
                    updater.progress = (int) (((float) count / length) * 100);
                    updater.handler.sendEmptyMessage(1);
                    // A read of -1 marks the end of the stream. Only this path asks for
                    // installation, so a cancelled or failed download is never installed.
                    if (numRead <= 0) {
                        updater.handler.sendEmptyMessage(2);
                        break;
                    }
                    fos.write(buffer, 0, numRead);
                    // Checked after each write, and breaking here skips message 2.
                    if (updater.cancelled) {
                        break;
                    }
                }
                fos.close();
                ins.close();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached on success, on cancellation and after I/O errors alike.
        updater.progressDialog.dismiss();
    }
}
