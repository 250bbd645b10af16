/*
 * Claims and gives back orders on the two overdue lists and checks the recorded pick, unPick and
 * list requests. The first list is asked with type 1. After the claim there are more list requests
 * than before, which shows the lists were reloaded.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;

import org.junit.Test;

/**
 * The overdue orders from the workbench: one claimed from the unclaimed list, one given back
 * from the claimed list; each change reloads the lists.
 */
public class CollectionListJobTest extends StaffTestBase {

    @Test
    public void claimsOneOrderAndGivesAnotherBack() {
        openFromWorkbench("逾期催收");
        on(CollectionListActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("王建国"));
        assertFalse(ui.texts().contains("重新加载"));
        assertTrue(requests("/app/collection/list").stream().anyMatch(r -> "1".equals(r.params.get("type"))));

        // Counts the list requests before the claim, so the reload shows up as a higher count.
        int listed = requests("/app/collection/list").size();
        ui.tap("tvbutton3");
        ui.settle(1000);
        assertEquals("YQ202405010001", last("/app/collection/pick").params.get("order_id"));
        assertTrue(requests("/app/collection/list").size() > listed);

        ui.tapText("已认领列表");
        ui.settle(1000);
        assertTrue(ui.describe(), ui.texts().contains("陈晓明"));
        // On the claimed list, tvbutton1 gives back that row's order.
        ui.tap("tvbutton1");
        ui.settle(1000);
        assertEquals("YQ202405040004", last("/app/collection/unPick").params.get("order_id"));
    }
}
