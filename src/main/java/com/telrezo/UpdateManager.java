/*
 * Decides whether a newer app version exists and drives the update flow. hasNewVersion compares
 * the given latest version with the installed version name, and the caller then shows the optional
 * or the forced dialog. Those buttons either open the next screen or call showProgressDialog,
 * which starts ApkDownloadThread. The thread fills the shared package-private fields and posts to
 * UpdateHandler, and installApk hands the file to the system installer only after the signature
 * check passes.
 */
package com.telrezo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.util.SharedPrefsUtils;
import com.util.StringUtils;
import com.util.UserSession;
import com.calvabex.hello.LoginAty;
import com.calvabex.hello.LogoActivity;
import com.calvabex.hello.MainActivity;
import com.calvabex.hello.R;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateManager {

    /**
     * Used to build dialogs, start activities and query the package manager, and the helper
     * classes read it directly.
     */
    Context context;
    private String latestVersion;
    /**
     * ApkDownloadThread appends this to the base download URL resource.
     */
    String urlSuffix;
    /**
     * Set by ApkDownloadThread before it sends message 2, and null until a download has started
     * with storage mounted.
     */
    String downloadDir;
    ProgressBar progressBar;
    /**
     * A percentage written by the download thread and copied to progressBar by the handler.
     */
    int progress;
    /**
     * Set by the exit button and read by the download loop after each write.
     */
    boolean cancelled = false;
    Dialog progressDialog;
    /**
     * Created during construction, so an UpdateManager must be built on a thread that has a
     * Looper.
     */
    Handler handler = new UpdateHandler(this);

    public UpdateManager(Context ctx, String latestVersion, String urlSuffix) {
        context = ctx;
        this.latestVersion = latestVersion;
        this.urlSuffix = urlSuffix;
    }

    public boolean hasNewVersion() {
        String currentVersion = getCurrentVersion(context);
        // A failed lookup yields "", and as traced in compareVersions the latest version then
        // compares lower, so no update is offered. A null latestVersion also gives false.
        return compareVersions(latestVersion, currentVersion) > 0;
    }

    public void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.soft_update_title);
        builder.setMessage(R.string.soft_update_info);
        builder.setPositiveButton(R.string.soft_update_updatebtn, new UpdateClickListener(this));
        builder.setNegativeButton(R.string.soft_update_later, new UpdateLaterListener(this));
        builder.create().show();
    }

    public void showForceUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.soft_update_title);
        builder.setMessage(R.string.soft_update_info);
        builder.setPositiveButton(R.string.soft_update_updatebtn, new ForceUpdateClickListener(this));
        builder.setNegativeButton(R.string.soft_update_later, new ForceUpdateLaterListener(this));
        Dialog dialog = builder.create();
        // Both settings keep the dialog open until one of its two buttons is pressed.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void openNextScreen() {
        // The key includes latestVersion, so the first-run flag is kept separately for each
        // version, and saving "false" below marks it as seen.
        boolean isFirstRun = StringUtils.isEmpty(SharedPrefsUtils.getDefaultPref("isNewInstall" + latestVersion));
        if (isFirstRun) {
            SharedPrefsUtils.savePrefs(null, "isNewInstall" + latestVersion, "false");
            Intent intent = new Intent(context, LogoActivity.class);
            context.startActivity(intent);
        } else {

            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
            } else {
                Intent intent1 = new Intent(context, LoginAty.class);
                context.startActivity(intent1);

            }
        }
    }

    /**
     * 显示更新进度条
     */
    public void showProgressDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.soft_updating);
        // Progress bar
        View updateView = LayoutInflater.from(context).inflate(R.layout.softupdate_progress, null);
        // progressBar and progressDialog must be assigned before startDownload, because the
        // handler writes to the bar and the thread dismisses the dialog.
        progressBar = (ProgressBar) updateView.findViewById(R.id.update_progress);
        builder.setView(updateView);
        builder.setNegativeButton(R.string.soft_update_cancel, new ExitClickListener(this));
        progressDialog = builder.create();
        progressDialog.show();
        // Download the file
        startDownload();
    }

    /**
     * Downloads the APK file.
     */
    private void startDownload() {
        Thread downLoadThread = new ApkDownloadThread(this);
        downLoadThread.start();
    }

    /**
     * Installs the downloaded APK.
     */
    final void installApk() {
        // This is the folder and file name ApkDownloadThread writes to, and the method runs on the
        // handler thread after message 2.
        File apkFile = new File(downloadDir, "app_update.apk");
        if (!apkFile.exists()) {
            return;
        }
        // A package from another app, or one signed with other certificates, is dropped silently
        // and the user sees no message.
        if (!hasMatchingSignature(apkFile)) {
            return;
        }
        // Start the installer through an Intent
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Checks that the APK belongs to this package and carries the same signing certificates.
     */
    @SuppressWarnings("deprecation")
    private boolean hasMatchingSignature(File apkFile) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // Rejects an archive that cannot be read, has no signatures, or names a different
            // package.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Comparing sets ignores the order of certificates and any duplicates, but both sides
            // must hold exactly the same certificates.
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (Exception e) {
            // Any lookup error, including the installed package not being found, counts as a
            // mismatch.
            return false;
        }
    }

    /**
     * Compares two version strings part by part.
     */
    private int compareVersions(String version1, String version2) {
        // null sorts below any non-null version, and two nulls are equal.
        if (version1 == null && version2 == null) {
            return 0;
        }
        if (version1 == null) {
            return -1;
        }
        if (version2 == null) {
            return 1;
        }
        // Splits on runs of characters that are neither letters nor digits, so "1.2-beta" becomes
        // 1, 2 and beta.
        String[] v1 = version1.split("[^a-zA-Z0-9]+");
        String[] v2 = version2.split("[^a-zA-Z0-9]+");
        int len = Math.min(v1.length, v2.length);
        // The loop runs one step past the shorter array so that equal leading parts reach the
        // length checks. For "1.2" against "1.2.1", it reaches i = 2 with v1 used up and returns
        // -1.
        for (int i = 0; i <= len; i++) {
            if (i == v1.length) {
                if (i == v2.length) {
                    return 0;
                } else {
                    return -1;
                }
            } else if (i == v2.length) {
                return 1;
            }
            // Parts that are not plain integers, including "" and values too big for an int, rank
            // as Integer.MAX_VALUE, above every numeric part, so "2b" beats "2". split leaves no
            // minus signs, so both values are non-negative and the subtraction cannot overflow.
            int val1 = Integer.MAX_VALUE;
            int val2 = Integer.MAX_VALUE;
            try {
                val1 = Integer.parseInt(v1[i]);
            } catch (Exception e) {
                // NOP
            }
            try {
                val2 = Integer.parseInt(v2[i]);
            } catch (Exception e) {
                // NOP
            }

            if (val1 != val2) {
                return val1 - val2;
            } else {
                // Equal numbers can still differ as text. "01" and "1" both parse to 1, but "01"
                // sorts lower because '0' comes before '1'. Two non-numeric parts are compared
                // purely as text here.
                int res = v1[i].compareTo(v2[i]);
                if (res != 0) {
                    return res;
                }
            }
        }
        return 0;
    }

    /**
     * Returns the installed version name.
     */
    @SuppressWarnings("deprecation")
    private String getCurrentVersion(Context srcCtx) {
        // This stays "" when the lookup fails. "".split gives one empty part, so against "2.0" the
        // comparison returns 2 - Integer.MAX_VALUE, which is negative.
        String versionName = "";
        try {
            PackageInfo info = this.context.getPackageManager().getPackageInfo(
                    this.context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionName = info.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

}
