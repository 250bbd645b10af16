/*
 * Opens PictureSelector either on the camera or on a multi-select image gallery. Both use
 * compression, free-style cropping, a crop frame without a grid, and Glide as the image loader.
 * Both paths finish with request code 188, so the calling activity reads the images in its
 * onActivityResult under 188 whichever source was used. The context passed in must be an Activity,
 * because both paths cast it.
 */
package com.pelvatec.utils.proUtil;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class CameraUtils {

    /**
     * Any source other than "camera" opens the gallery. crop turns on cropping, showCamera adds a
     * camera entry in the gallery, and maxSelectNum caps how many gallery items can be picked.
     */
    public static void requestCameraAndCrop(Context context, int maxSelectNum, String source, boolean crop, boolean showCamera) {
        // The literal is compared with equals, so a null source opens the gallery instead of
        // throwing.
        if ("camera".equals(source)){
            openCamera(context,crop);
            return;
        }
        openGallery(context, maxSelectNum, crop, showCamera);
    }


    /**
     * Plain variant with no cropping and no camera entry inside the gallery.
     */
    public static void requestCameraAndOpen(Context context, int maxSelectNum, String source) {
        requestCameraAndCrop(context,maxSelectNum,source,false,false);
    }

    private static void openCamera(Context context, boolean crop) {
        // maxSelectNum is not applied on the camera path; cropping follows crop, and compression
        // is always on.
        PictureSelector.create((Activity) context)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(crop)
                .compress(true)
                .scaleEnabled(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(false)
                .forResult(188);
    }

    private static void openGallery(Context context, int maxSelectNum, boolean crop, boolean showCamera) {
        // The gallery shows four thumbnails per row and allows up to maxSelectNum picks.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(showCamera)
                .enableCrop(crop)
                .compress(true)
                .scaleEnabled(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(false)
                .forResult(188);
    }
}
