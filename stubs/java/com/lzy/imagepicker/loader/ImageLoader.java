// Stand-in for the (customised) ImagePicker library (not served by Maven Central here): only the
// members this app calls (the app's GlideImageLoader implements this).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Loads a local picture into a view for the picker's screens.
 */
public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
