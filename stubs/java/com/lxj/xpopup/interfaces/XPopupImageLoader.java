// Stand-in for the XPopup library (not served by Maven Central here): only the members this app calls.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;

/** Loads the image viewer's images. */
public interface XPopupImageLoader {

    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    /** The image as a file, for saving it. */
    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
