// Stand-in for the (customised) ImagePicker library (not served by Maven Central here): only the
// members this app calls. Settings shared by the picker screens (ui.ImagenewGridActivity,
// VideoGridActivity, ui.ImagePreviewDelActivity).
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public final class ImagePicker {

    /** Result code of a finished pick. */
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int REQUEST_CODE_PREVIEW = 1003;
    /** Result extra: ArrayList of the app's ImageItem. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** Preview input: ArrayList of the app's ImageItem. */
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader imageLoader;
    private int selectLimit = 9;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    // Camera tile and cropping belong to the library's own grid; the platform picker used here
    // offers neither, and the app turns both off.

    public void setShowCamera(boolean showCamera) {
    }

    public void setCrop(boolean crop) {
    }

    public void setSaveRectangle(boolean saveRectangle) {
    }

    public void setStyle(CropImageView.Style style) {
    }

    public void setFocusWidth(int focusWidth) {
    }

    public void setFocusHeight(int focusHeight) {
    }

    public void setOutPutX(int outPutX) {
    }

    public void setOutPutY(int outPutY) {
    }
}
