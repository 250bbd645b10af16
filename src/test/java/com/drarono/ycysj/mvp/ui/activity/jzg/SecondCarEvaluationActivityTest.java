/*
 * Opens the submitted evaluation with VIN LFV2A21K6M4012345 from the evaluation list and checks
 * its detail screen. The detail request must carry order id JZG20240302002, and the text fields
 * must show the values the backend served. The grid below holds three items: item 0 opens the
 * image preview at position 0, and item 2 opens the player with the walk-around video address.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvatec.testing.LoggedInTestBase;
import com.drarono.ycysj.mvp.ui.activity.image.ImagePreviewLookActivity;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;

import org.junit.Test;

/**
 * A submitted evaluation, opened from my evaluations.
 */
public class SecondCarEvaluationActivityTest extends LoggedInTestBase {

    @Test
    public void aSubmittedEvaluationShowsItsDataPhotosAndVideo() {
        startLoggedIn();
        JzgTests.openEvaluations(ui);
        ui.settle(1000);
        JzgTests.tapEvaluation(ui, "LFV2A21K6M4012345");
        SecondCarEvaluationActivity detail = on(SecondCarEvaluationActivity.class);
        ui.settle(1000);

        assertEquals("JZG20240302002", requests("/app/v1/jzg/detailSubmited").get(0).params.get("order_id"));
        assertEquals("LFV2A21K6M4012345", detail.ceID.getText().toString());
        assertEquals("冀A12345", detail.ceIssuing.getText().toString());
        assertEquals("大众 迈腾 2021款 330TSI", detail.tvStart.getText().toString());
        assertEquals("15.80", detail.tvBankSelect.getText().toString());
        // Eighteen tagged photos in the banner; two extra photos and one video in the grid.
        assertEquals(18, SecondCarEvaluationActivity.images.size());
        assertEquals("照片18", SecondCarEvaluationActivity.images1.get(17));
        RecyclerView grid = detail.recyclerView;
        assertEquals(3, grid.getAdapter().getItemCount());

        // item lays out the grid at a fixed height first, so positions 0 and 2 have views even
        // when the grid sits below the fold.
        JzgTests.item(grid, 0).performClick();
        ui.settle(500);
        ImagePreviewLookActivity preview = on(ImagePreviewLookActivity.class);
        assertEquals(0, preview.getCurrentPosition());
        // Back returns to the detail screen so that the grid can be tapped again.
        ui.back();
        JzgTests.item(grid, 2).performClick();
        ui.settle(500);
        SimplePlayer player = on(SimplePlayer.class);
        // The expected address is a {{base}} template filled in with the backend's base URL.
        assertEquals("{{base}}/files/jzg/walkaround.mp4".replace("{{base}}", backend.baseUrl()),
                player.getIntent().getStringExtra("url"));
    }
}
