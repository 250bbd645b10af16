package com.drarono.ycysj.mvp.ui.activity.jzg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvatec.testing.LoggedInTestBase;
import com.drarono.ycysj.mvp.ui.fragment.JzgStatusFragment;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import stubs.backend.BackendServer;

/**
 * My evaluations, by status, reached from the home screen's service grid.
 */
public class MyassessmentListActivityTest extends LoggedInTestBase {

    @Test
    public void myEvaluationsByStatusFromTheHomeScreen() {
        startLoggedIn();
        MyassessmentListActivity screen = JzgTests.openEvaluations(ui);
        ui.settle(1000);

        assertEquals("我的评估", screen.toolbarMytitle.getText().toString());
        // One list request a tab: 0 (all) to 5 (closed), each for the first page of ten.
        Set<String> statuses = new HashSet<>();
        for (BackendServer.Recorded r : requests("/app/v1/jzg/list")) {
            statuses.add(r.params.get("order_status"));
            assertEquals("1", r.params.get("page"));
            assertEquals("10", r.params.get("size"));
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("0", "1", "2", "3", "4", "5")), statuses);
        // The "all" tab shows the first ten of the seventeen evaluations, newest data as served.
        JzgStatusFragment all = JzgTests.tab(screen, 0);
        assertEquals(10, JzgTests.rows(all));
        assertTrue(ui.texts().contains("车架号:LSVAU2180N2123456"));
        assertTrue(ui.texts().contains("车辆所在地：北京市朝阳区"));
        // The "returned" tab holds the one returned evaluation.
        assertEquals(1, JzgTests.rows(JzgTests.tab(screen, 4)));
    }
}
