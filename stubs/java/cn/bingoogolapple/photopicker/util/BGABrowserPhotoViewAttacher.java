// Stand-in for the BGAPhotoPicker library (its served 1.1.9 is support-library based, with other signatures): only the members this app calls.
package cn.bingoogolapple.photopicker.util;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/** A PhotoViewAttacher that can show a tall picture as wide as the view, from its top. */
public class BGABrowserPhotoViewAttacher extends PhotoViewAttacher {

    private boolean isSetTopCrop;

    public BGABrowserPhotoViewAttacher(ImageView imageView) {
        super(imageView);
    }

    public void setIsSetTopCrop(boolean isSetTopCrop) {
        this.isSetTopCrop = isSetTopCrop;
    }

    /** Fits the picture anew; with top crop set it fills the width and starts at its top edge. */
    public void setUpdateBaseMatrix() {
        update();
        ImageView imageView = getImageView();
        Drawable drawable = imageView == null ? null : imageView.getDrawable();
        RectF shown = getDisplayRect();
        if (!isSetTopCrop || drawable == null || shown == null || shown.width() <= 0) {
            return;
        }
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float scale = viewWidth / shown.width();
        Matrix topCrop = new Matrix();
        topCrop.setRectToRect(shown, new RectF(0, 0, viewWidth, shown.height() * scale), Matrix.ScaleToFit.FILL);
        setDisplayMatrix(topCrop);
    }
}
