// Stand-in for the ImageWatcher library (not served by Maven Central here): only the members this app calls.
package ch.ielse.view.imagewatcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The full-screen image viewer layer of a screen. It stays empty and lets touches through until
 * images are shown; this app only sets it up (loader, error image, long-press listener, status bar
 * offset) and shows none.
 */
public class ImageWatcher extends FrameLayout {

    private int translucentStatus;
    private int errorImageRes;
    private OnPictureLongPressListener onPictureLongPressListener;
    private Loader loader;

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Height in px of a see-through status bar the viewer must keep clear of. */
    public void setTranslucentStatus(int statusBarHeight) {
        translucentStatus = statusBarHeight;
    }

    /** Shown for an image that failed to load. */
    public void setErrorImageRes(int resErrorImage) {
        errorImageRes = resErrorImage;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        onPictureLongPressListener = listener;
    }

    /** Loads the images the viewer shows. */
    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public interface Loader {
        void load(Context context, String url, LoadCallback lc);
    }

    /** How a Loader hands the viewer its image. */
    public interface LoadCallback {
        void onResourceReady(Bitmap resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, String url, int pos);
    }
}
