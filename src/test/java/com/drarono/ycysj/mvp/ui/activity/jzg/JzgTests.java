package com.drarono.ycysj.mvp.ui.activity.jzg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.ycysj.R;
import com.drarono.ycysj.host.UiDriver;
import com.drarono.ycysj.mvp.ui.fragment.JzgStatusFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;


/**
 * What the evaluation tests share: the way from the home screen to "my evaluations", the tabs and
 * rows of that list, list dialogs, the system picker and where uploads go.
 */
final class JzgTests {

    private JzgTests() {
    }

    /**
     * The item view at position of a list, laid out in full first (a list below the fold has no
     * item views until it is given room).
     */
    static View item(RecyclerView list, int position) {
        int width = list.getWidth() > 0 ? list.getWidth() : 360;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no item " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    /**
     * On a screen that asked for an album picture (the EasyPhotos picker open), picks a copy of the
     * stand-in's car picture, as the system picker would hand it back.
     */
    static void pickPicture(UiDriver ui) throws IOException {
        File picture = File.createTempFile("car", ".png", ui.app().getCacheDir());
        Files.copy(new File("stubs/backend/data/files/car1.png").toPath(), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Intent asked = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        shadowOf(ui.current()).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ui.settle(1500);
    }

    /**
     * Chooses an item of the list dialog on top, as a tap on it would.
     */
    static void chooseInDialog(UiDriver ui, String item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                ui.settle(500);
                return;
            }
        }
        throw new AssertionError("no " + item + " in the dialog");
    }

    /**
     * Taps the row of the evaluation list that shows the VIN.
     */
    static void tapEvaluation(UiDriver ui, String vin) {
        ui.tapText("车架号:" + vin);
    }

    /**
     * On the home screen: brings the "二手车评估" tile of the service grid into view and taps it.
     */
    static MyassessmentListActivity openEvaluations(UiDriver ui) {
        RecyclerView grid = (RecyclerView) ui.view("rv_list_3");
        for (int position = 0; position < grid.getAdapter().getItemCount(); position++) {
            grid.scrollToPosition(position);
            ui.settle(100);
            for (int i = 0; i < grid.getChildCount(); i++) {
                View tile = grid.getChildAt(i);
                TextView title = tile.findViewById(R.id.tv_title);
                if (title != null && "二手车评估".equals(title.getText().toString())) {
                    tile.findViewById(R.id.ll_item).performClick();
                    ui.settle(500);
                    return ui.waitFor(MyassessmentListActivity.class, 5000);
                }
            }
        }
        throw new AssertionError("no 二手车评估 tile\n" + ui.describe());
    }

    /**
     * The tab of the given status (0 all, 1 to 5) of the evaluation list.
     */
    static JzgStatusFragment tab(MyassessmentListActivity screen, int type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof JzgStatusFragment && f.getArguments() != null && f.getArguments().getInt("type") == type) {
                return (JzgStatusFragment) f;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /**
     * The evaluations a tab lists.
     */
    static int rows(JzgStatusFragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.rvList);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
