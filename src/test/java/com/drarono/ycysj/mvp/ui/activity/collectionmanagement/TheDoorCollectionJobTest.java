package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;

import org.junit.Test;

/**
 * G4: an on-site collection: the form for a claimed order, which is not sent without photos of
 * the visit; the photo screen with its shooting notice; and a saved visit shown with its photos.
 */
public class TheDoorCollectionJobTest extends StaffTestBase {

    @Test
    public void aVisitIsNotSentWithoutPhotos() {
        openFromWorkbench("逾期催收");
        on(CollectionListActivity.class);
        ui.tapText("已认领列表");
        ui.settle(1000);
        ui.tap("tvbutton2");
        on(TheDoorCollectionActivity.class);
        assertEquals("YQ202405040004", last("/app/overdue/contactList").params.get("order_id"));

        ui.tap("llcollectionback");
        ui.tapText("确定");
        ui.tap("llStart");
        ui.tapText("确定");
        ui.tap("llback");
        ui.tapText("确定");
        ui.type("cePhone", "2800");
        ui.newToasts();
        ui.tap("btnSave");
        assertEquals("[请添加催收照片]", ui.newToasts().toString());
        assertTrue(requests("/app/overdue/submitVisitCollection").isEmpty());

        ui.tap("llmoreimage");
        MyCollectionAliImageUpActivity photos = on(MyCollectionAliImageUpActivity.class);
        assertEquals("9999", photos.getIntent().getStringExtra("photoType"));
        ui.tap("toolbar_right");
        on(CollectionPhotonoticeActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("拍照说明"));
    }

    @Test
    public void aSavedVisitShowsItsPhotos() {
        Bundle extras = new Bundle();
        extras.putSerializable("type", "2");
        extras.putSerializable("getCollection_id", "CR7002");
        open(TheDoorCollectionActivity.class, extras);
        assertEquals("CR7002", last("/app/overdue/visitCollectionDetail").params.get("collection_id"));
        assertEquals("(2)", ((TextView) ui.view("tvmoreimage")).getText().toString());
        assertTrue(ui.describe(), ui.texts().contains("安贞路5号"));
        assertTrue(ui.describe(), ui.texts().contains("无意向"));
    }
}
