package com.pelvatec.utils.proUtil;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class CameraUtils {

    /**
     * Any source other than "camera" opens the gallery. b turns on cropping, b1 adds a camera
     * entry in the gallery, and i caps how many gallery items can be picked.
     */
    public static void requestCameraAndCrop(Context typeBranchActivity, int i, String s, boolean b, boolean b1) {
        if ("camera".equals(s)){
            openCamera(typeBranchActivity,b);
            return;
        }
        openGallery(typeBranchActivity, i, b, b1);
    }


    public static void requestCameraAndOpen(Context typeBranchActivity, int i, String s) {
        requestCameraAndCrop(typeBranchActivity,i,s,false,false);
    }

    private static void openCamera(Context typeBranchActivity, boolean b) {
        // The Context must be an Activity or this cast throws. Both paths return their result with
        // request code 188.
        PictureSelector.create((Activity) typeBranchActivity)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(b)
                .compress(true)
                .scaleEnabled(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(false)
                .forResult(188);
    }

    private static void openGallery(Context typeBranchActivity, int i, boolean b, boolean b1) {
        PictureSelector.create((Activity) typeBranchActivity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(i)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(b1)
                .enableCrop(b)
                .compress(true)
                .scaleEnabled(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(false)
                .forResult(188);
    }
}
