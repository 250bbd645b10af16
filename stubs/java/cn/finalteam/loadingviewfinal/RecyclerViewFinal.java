// Stand-in for the LoadingViewFinal library (not served by Maven Central here): only the members this app calls.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The library's RecyclerView with an optional load-more footer; this app uses none of the footer's
 * members, so the list behaves as a plain RecyclerView.
 */
public class RecyclerViewFinal extends RecyclerView {

    public RecyclerViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
