/*
 * Checks the evaluation list tabs of MyassessmentListActivity against the local backend, which
 * serves answers from a data folder. dataDir copies the shared folder to a temporary one and
 * overwrites the answers for status 5 with an empty list and for status 4 with error 500. The data
 * field keeps that copy so that write can change an answer while a test runs, as the retry test
 * does. tab picks a tab fragment by its "type" argument, adapter reaches that tab's list adapter,
 * and openList launches the screen and waits for the first loads. Every test except the last
 * starts logged in.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.ycysj.R;
import com.pelvatec.testing.LoggedInTestBase;
import com.drarono.ycysj.mvp.ui.activity.jzg.MyassessmentListActivity;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;

import stubs.backend.BackendServer;

/**
 * The rules of the evaluation list tabs: pages of ten, an empty status, a refused request and an
 * expired session.
 */
public class JzgStatusFragmentTest extends LoggedInTestBase {

    /**
     * The temporary copy made by dataDir; write resolves its paths against it, so it must be set
     * before write is first called.
     */
    private File data;

    /**
     * A copy of the stand-in's data in which "closed" (5) has no evaluation and "returned" (4) is
     * refused.
     */
    @Override
    protected File dataDir() {
        // Any IOException in the copy or the overwrites is rethrown unchecked, because this
        // override declares no checked exception.
        try {
            Path from = new File("stubs/backend/data").toPath();
            Path to = Files.createTempDirectory("jzg-data");
            // Files.walk yields the root and each directory before anything inside it, so a file's
            // folder has always been created before the file is copied.
            try (Stream<Path> all = Files.walk(from)) {
                for (Path p : (Iterable<Path>) all::iterator) {
                    // Maps each source path to the same relative place in the copy, e.g.
                    // from/app/v1/jzg/list/5.json becomes to/app/v1/jzg/list/5.json.
                    Path q = to.resolve(from.relativize(p).toString());
                    if (Files.isDirectory(p)) {
                        Files.createDirectories(q);
                    } else {
                        Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            data = to.toFile();
            // Written after the copy loop so they replace the copied answers rather than being
            // overwritten by them.
            write("app/v1/jzg/list/5.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":{\"list\":[]}}");
            write("app/v1/jzg/list/4.json", "{\"error_no\":500,\"error_msg\":\"评估服务繁忙\",\"result\":{}}");
            return data;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Files.write does not create folders, so the path's parent must already exist in the copy;
     * both paths used here sit in a folder that the copy brings over.
     */
    private void write(String path, String json) throws IOException {
        Files.write(new File(data, path).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Looks through the activity's fragments for the JzgStatusFragment whose "type" argument
     * matches, and fails the test with the missing type if none does.
     */
    private static JzgStatusFragment tab(MyassessmentListActivity screen, int type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof JzgStatusFragment && f.getArguments().getInt("type") == type) {
                return (JzgStatusFragment) f;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private static BaseQuickAdapter<?, ?> adapter(JzgStatusFragment tab) {
        // Only valid once the tab's view exists, which openList's settle provides.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) tab.getView().findViewById(R.id.rvList)).getAdapter();
    }

    private MyassessmentListActivity openList() {
        ui.launch(MyassessmentListActivity.class);
        MyassessmentListActivity screen = on(MyassessmentListActivity.class);
        // Waits one second so that each tab's first request has been answered before the
        // assertions.
        ui.settle(1000);
        return screen;
    }

    @Test
    public void aFurtherPageIsAskedForAndAppended() {
        startLoggedIn();
        MyassessmentListActivity screen = openList();
        JzgStatusFragment all = tab(screen, 0);
        // The "all" tab (type 0) shows a first page of ten items.
        assertEquals(10, adapter(all).getData().size());

        RecyclerView list = all.getView().findViewById(R.id.rvList);
        // Scrolling to the last item makes the list ask for the next page; 17 in the end means
        // page 2 added 7 items after the first 10.
        list.scrollToPosition(adapter(all).getItemCount() - 1);
        ui.settle(1000);

        assertEquals(17, adapter(all).getData().size());
        List<BackendServer.Recorded> asked = requests("/app/v1/jzg/list");
        // The load-more request is the most recent one recorded for the list path.
        BackendServer.Recorded last = asked.get(asked.size() - 1);
        assertEquals("0", last.params.get("order_status"));
        assertEquals("2", last.params.get("page"));
    }

    @Test
    public void aStatusWithoutEvaluationsShowsTheEmptyView() {
        startLoggedIn();
        MyassessmentListActivity screen = openList();
        // Status 5 is answered with an empty list by dataDir, so the empty view replaces the list.
        JzgStatusFragment closed = tab(screen, 5);
        assertEquals(View.VISIBLE, closed.getView().findViewById(R.id.vNoData).getVisibility());
        assertEquals(View.GONE, closed.getView().findViewById(R.id.rvList).getVisibility());
    }

    @Test
    public void aRefusedRequestShowsTheErrorViewAndItsRetryLoadsAgain() throws IOException {
        startLoggedIn();
        MyassessmentListActivity screen = openList();
        // Status 4 is answered with error 500, so the error view is shown and the list is hidden.
        JzgStatusFragment returned = tab(screen, 4);
        assertEquals(View.VISIBLE, returned.getView().findViewById(R.id.vLoadError).getVisibility());
        assertEquals(View.GONE, returned.getView().findViewById(R.id.rvList).getVisibility());

        // Replaces the status 4 answer with a one-item list while the screen is open, so the
        // retry's request gets this answer.
        write("app/v1/jzg/list/4.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":{\"list\":["
                + "{\"order_id\":\"JZG1\",\"vin\":\"LHGCV1658M8012345\",\"address\":\"北京市\",\"create_time\":\"2024-03-04\",\"order_status\":\"4\"}]}}");
        returned.getView().findViewById(R.id.tvLoadError).performClick();
        ui.settle(1000);

        assertEquals(View.VISIBLE, returned.getView().findViewById(R.id.rvList).getVisibility());
        assertEquals(1, adapter(returned).getData().size());
    }

    @Test
    public void anExpiredSessionLeadsToTheLogInScreen() {
        // Without startLoggedIn there is no valid session, so the screen's request ends on
        // LoginActivity.
        ui.launch(MyassessmentListActivity.class);
        ui.settle(1000);
        assertTrue(ui.current() instanceof LoginActivity);
    }
}
