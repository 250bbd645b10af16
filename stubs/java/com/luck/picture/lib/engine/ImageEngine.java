// Stand-in for the PictureSelector 2.x library (not served by Maven Central in this API): the
// loader the app hands to the selector; the preview screen draws each picture through it.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    /** url is a local path or an http(s) address. */
    void loadImage(Context context, String url, ImageView imageView);
}
