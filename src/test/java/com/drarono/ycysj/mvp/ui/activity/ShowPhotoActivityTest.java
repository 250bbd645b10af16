/*
 * Builds the "list" extra from UploadItemEntity objects that point at stub backend files, and
 * launches each viewer with it and a title. It drives the grid's rows through JzgTestsBridge.item.
 * A tap on a photo opens the preview screen at that position, and a tap on a video opens the
 * player with the clip's address. The delete icon shrinks the adapter's count.
 */
package com.drarono.ycysj.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.ui.activity.image.ImagePreviewLookActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.JzgTestsBridge;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;

import org.junit.Test;

import java.util.ArrayList;

/**
 * The photo and video viewers, opened the way the collection and credit screens open them (a
 * "list" of uploaded items and a "Title"): a tap shows the picture large or plays the clip, the
 * delete icon takes an item off the shown list.
 */
public class ShowPhotoActivityTest extends AppTestBase {

    /**
     * Item numbers start at 1, so the item at list index i uses car(i+1).png and, for "video",
     * clip(i+1).mp4.
     */
    private ArrayList<UploadItemEntity> items(String kind, int n) {
        ArrayList<UploadItemEntity> list = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            UploadItemEntity item = new UploadItemEntity();
            item.path = backend.baseUrl() + "/files/car" + i + ".png";
            // path and url name the same file.
            item.url = item.path;
            // Only the "video" kind gets a clip address; photos leave videoUrl null.
            item.videoUrl = "video".equals(kind) ? backend.baseUrl() + "/files/jzg/clip" + i + ".mp4" : null;
            // Each item gets status 3.
            item.status = 3;
            list.add(item);
        }
        return list;
    }

    @Test
    public void photosAreShownLargeFromTheTappedOne() {
        ui.launch(new Intent(ui.app(), ShowPhotoActivity.class).putExtra("list", items("photo", 2)).putExtra("Title", "客户照片"));
        ShowPhotoActivity photos = on(ShowPhotoActivity.class);
        assertTrue(ui.texts().contains("客户照片"));
        RecyclerView grid = (RecyclerView) ui.view("recyclerView");

        // Row 1 is the second photo; the preview reports it as position 1 (counted from zero) and
        // shows "2/2" (counted from one).
        JzgTestsBridge.item(grid, 1).performClick();
        ui.settle(300);
        ImagePreviewLookActivity preview = on(ImagePreviewLookActivity.class);
        assertEquals(1, preview.getCurrentPosition());
        assertTrue(ui.texts().contains("2/2"));
        ui.back();

        on(ShowPhotoActivity.class);
        // The delete icon of the first row removes that item, so the count goes from 2 to 1.
        JzgTestsBridge.item(grid, 0).findViewById(R.id.ivDedele).performClick();
        ui.settle(300);
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void aVideoIsPlayedFromItsAddress() {
        ui.launch(new Intent(ui.app(), ShowVideoActivity.class).putExtra("list", items("video", 2)).putExtra("Title", "催收视频"));
        on(ShowVideoActivity.class);
        RecyclerView grid = (RecyclerView) ui.view("recyclerView");

        // Row 1 holds the item numbered 2, which is why the player must get clip2.mp4.
        JzgTestsBridge.item(grid, 1).performClick();
        ui.settle(300);
        SimplePlayer player = on(SimplePlayer.class);
        assertEquals(backend.baseUrl() + "/files/jzg/clip2.mp4", player.getIntent().getStringExtra("url"));
        // The player's screen shows its own title text.
        assertTrue(ui.texts().contains("视频播放"));
    }
}
