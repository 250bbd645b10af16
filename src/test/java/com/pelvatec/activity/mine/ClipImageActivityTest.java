/*
 * Builds the crop screen directly with Robolectric, passing type 1 and a picture file URI as the
 * intent data. For an 800 by 500 red PNG written to app storage, tapping the second child of the
 * bottom bar must give RESULT_OK with an image that decodes to 600 by 600. A URI to a file never
 * written must make the screen finish during setup with RESULT_CANCELED.
 */
package com.pelvatec.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.drarono.ycysj.host.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The avatar crop of the profile: the part of the picture under the frame comes back as a
 * square JPEG file; a picture that cannot be read closes the screen without a result.
 */
public class ClipImageActivityTest extends AppTestBase {

    /**
     * Writes a single-colour PNG and returns its file URI. PNG is lossless, so the quality of 100
     * has no effect. The fixed file name means each call overwrites the last picture.
     */
    private Uri picture(int width, int height) throws Exception {
        File file = new File(ui.app().getFilesDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 40, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void confirmReturnsTheClippedSquare() throws Exception {
        Intent intent = new Intent(ui.app(), ClipImageActivity.class).putExtra("type", 1).setData(picture(800, 500));
        ActivityController<ClipImageActivity> controller = Robolectric.buildActivity(ClipImageActivity.class, intent).setup();
        ClipImageActivity activity = controller.get();
        ui.settle(200);

        // The bar is child 1 of the content root, and the confirm button is the bar's child 1;
        // both are found by position, and the text check catches a change in layout order.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        android.view.ViewGroup bar = (android.view.ViewGroup) root.getChildAt(1);
        assertEquals("确定", ((android.widget.TextView) bar.getChildAt(1)).getText().toString());
        bar.getChildAt(1).performClick();

        // Confirming must finish the screen at once; the result is read from the shadow without
        // settling.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri clipped = shadowOf(activity).getResultIntent().getData();
        Bitmap out = BitmapFactory.decodeFile(clipped.getPath());
        // An 800 by 500 source still gives 600 by 600, so the output size does not follow the
        // source's shorter side of 500.
        assertEquals(600, out.getWidth());
        assertEquals(600, out.getHeight());
    }

    @Test
    public void unreadablePictureClosesWithoutResult() {
        Intent intent = new Intent(ui.app(), ClipImageActivity.class).putExtra("type", 1)
                .setData(Uri.fromFile(new File(ui.app().getFilesDir(), "missing.png")));
        ActivityController<ClipImageActivity> controller = Robolectric.buildActivity(ClipImageActivity.class, intent).setup();

        // Setup alone, with no tap, must end the screen when the file is missing.
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
    }
}
