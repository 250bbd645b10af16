/*
 * Holds fixed string codes for upload categories. Also returns an "ad" folder under the app's
 * external Pictures directory, creating it if it is absent.
 */
package com.drarono.ycysj.mvp.module.imageUp.model.entity;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class Global {
    //授权
    public static final String KEY_UPLOAD_AUTHPICS="2";
    //征信
    public static final String KEY_UPLOAD_CREDITPICS="3";
    //车商
    public static final String KEY_UPLOAD_CAR_DEALER="18";
    public static final String KEY_UPLOAD_CAR_USED="19";
    public static final String KEY_UPLOAD_Cerdit_USED="20";
    //身份证
    public static final String KEY_UPLOAD_IDPICS="1";
    //其他
    public static final String KEY_UPLOAD_OTHERPICS="15";




    /**
     * Appends File.separator and "ad" to the external Pictures path. mkdirs also creates any
     * missing parent folders, and an existing folder is returned as it is.
     */
    public static File getADDir(Context context) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "ad");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
