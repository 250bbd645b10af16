// Stand-in for the BGAPhotoPicker library (its served 1.1.9 is support-library based, with other signatures): only the members this app calls.
package cn.bingoogolapple.photopicker.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Loads a picture (file path or URL) into an ImageView, at most the given size. */
public class BGAImage {

    private BGAImage() {
    }

    /** placeholderResId shows while loading and when loading fails. */
    public static void display(ImageView imageView, int placeholderResId, String path, int width, int height) {
        Glide.with(imageView)
                .load(path)
                .apply(new RequestOptions().placeholder(placeholderResId).error(placeholderResId).override(width, height))
                .into(imageView);
    }
}
