// Stand-in for the PictureSelector 2.x library (not served by Maven Central in this API): only the
// members this app calls.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** selectionMode: more than one item may be chosen. */
    public static final int MULTIPLE = 2;
    /** Result extra: ArrayList of entity.LocalMedia. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
