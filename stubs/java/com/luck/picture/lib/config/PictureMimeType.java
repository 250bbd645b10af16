// Stand-in for the PictureSelector 2.x library (not served by Maven Central in this API): only the
// members this app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    /** Chooser type for pictures, passed to openGallery/openCamera. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
