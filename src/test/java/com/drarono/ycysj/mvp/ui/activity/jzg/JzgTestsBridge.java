package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.ycysj.host.UiDriver;

import java.io.IOException;


/**
 * The evaluation tests' helpers (JzgTests) for the media tests of other packages.
 */
public final class JzgTestsBridge {

    private JzgTestsBridge() {
    }

    public static View item(RecyclerView list, int position) {
        return JzgTests.item(list, position);
    }

    public static void pickPicture(UiDriver ui) throws IOException {
        JzgTests.pickPicture(ui);
    }

    /**
     * From the main screen (logged in): my evaluations, then the returned one.
     */
    public static JzgBackActivity openReturnedEvaluation(UiDriver ui) {
        JzgTests.openEvaluations(ui);
        ui.settle(1000);
        JzgTests.tapEvaluation(ui, "LHGCV1658M8012345");
        JzgBackActivity back = ui.waitFor(JzgBackActivity.class, 5000);
        ui.settle(1000);
        return back;
    }
}
