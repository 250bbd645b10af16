// Stand-in for the PictureSelector 2.x library (not served by Maven Central in this API): only the
// members this app calls. Gallery and camera are the platform's (see PicturePickActivity); the
// external preview is PicturePreviewActivity.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** Engine of the preview being opened, read by PicturePreviewActivity. */
    static ImageEngine previewEngine;

    private final Activity activity;
    private int themeStyle;
    private ImageEngine engine;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(activity, true);
    }

    /** The pictures chosen, from the result of forResult; empty when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null
                : data.<LocalMedia>getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<LocalMedia>() : result;
    }

    public PictureSelector themeStyle(int themeStyle) {
        this.themeStyle = themeStyle;
        return this;
    }

    /** The preview has no download action, so there is nothing to turn off. */
    public PictureSelector isNotPreviewDownload(boolean notDownload) {
        return this;
    }

    public PictureSelector loadImageEngine(ImageEngine engine) {
        this.engine = engine;
        return this;
    }

    /** Pages through the pictures from position on. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        previewEngine = engine;
        activity.startActivity(new Intent(activity, PicturePreviewActivity.class)
                .putExtra(PicturePreviewActivity.EXTRA_POSITION, position)
                .putExtra(PicturePreviewActivity.EXTRA_THEME, themeStyle)
                .putParcelableArrayListExtra(PicturePreviewActivity.EXTRA_MEDIAS, new ArrayList<>(medias)));
    }
}
