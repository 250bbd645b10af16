// Stand-in for the MNUpdateAPK library (not served by Maven Central here): only the members this
// app calls. The app starts no download through this class (it opens the download address in a
// browser), so there is no download here to be running; installing hands the apk to the platform
// installer (ACTION_VIEW with the apk type, shared through the app's FileProvider on Android 7+).
package com.maning.updatelibrary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;

public final class InstallUtils {

    private static boolean downloading;
    private static DownloadCallBack downloadCallBack;

    private InstallUtils() {
    }

    /** Progress of a download made by this class. */
    public interface DownloadCallBack {

        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallCallBack {

        void onSuccess();

        void onFail(Exception e);
    }

    public static boolean isDownloading() {
        return downloading;
    }

    /** Replaces the callback of the running download. */
    public static void setDownloadCallBack(DownloadCallBack callBack) {
        downloadCallBack = callBack;
    }

    public static void installAPK(Activity activity, String apkPath, InstallCallBack callBack) {
        File apk = apkPath == null ? null : new File(apkPath);
        if (apk == null || !apk.isFile()) {
            callBack.onFail(new FileNotFoundException("No apk at " + apkPath));
            return;
        }
        try {
            Uri uri;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String authority = fileProviderAuthority(activity);
                if (authority == null) {
                    callBack.onFail(new IllegalStateException("The app declares no FileProvider"));
                    return;
                }
                uri = FileProvider.getUriForFile(activity, authority, apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            callBack.onSuccess();
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            callBack.onFail(e);
        }
    }

    private static String fileProviderAuthority(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    if (FileProvider.class.getName().equals(provider.name)) {
                        return provider.authority;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }
}
