// Stand-in for the BGAPhotoPicker library (its served 1.1.9 is support-library based, with other signatures): only the members this app calls.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView that tells its Delegate each time it gets a new drawable. */
public class BGAImageView extends AppCompatImageView {

    private Delegate delegate;

    public BGAImageView(Context context) {
        super(context);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (delegate != null) {
            delegate.onNecessityLoadLongImage(drawable);
        }
    }

    public interface Delegate {
        void onNecessityLoadLongImage(Drawable drawable);
    }
}
