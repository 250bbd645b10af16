/*
 * Runs the app's start through the ui helper and checks which screen is current and what the
 * backend was asked. Each test begins at WelcomeActivity with a different stored firstRun flag or
 * backend data: a first run goes through the consent and the guide, while a returning user gets
 * the launch advert or, when the advert list is empty, the main screen at once. The backend's data
 * comes from dataDir(), which one test points at a changed copy kept in a temporary folder.
 */
package com.drarono.ycysj.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;
import com.pelvatec.activity.start.AdvertActivity;
import com.pelvatec.activity.start.GuideActivity;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;

/** The program's start: consent, guide or launch advert, then the main screen and its tabs. */
public class WelcomeActivityTest extends AppTestBase {

    /**
     * Holds the changed copy of the backend data; JUnit makes the folder fresh for each test and
     * deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Null unless a test has made its own copy, so every other test is served the shared data.
     */
    private File data;

    @Override
    protected File dataDir() {
        return data != null ? data : super.dataDir();
    }

    @Test
    public void firstRunAgreesSeesTheGuideThenTheMainScreenWithItsTabs() {
        ui.launch(WelcomeActivity.class);
        assertTrue(ui.texts().stream().anyMatch(t -> t.contains("《用户服务协议》《用户隐私协议》")));
        ui.tap("rightTv");
        // Agreeing stores firstRun as false, which is the flag the returning-user tests set by
        // hand to skip the consent.
        assertFalse(SpUtil.get("firstRun", true));
        on(GuideActivity.class);
        ui.tap("startTv");
        // The guide hands the consult page on as a banner: the main screen opens it over itself.
        on(WebPublicActivity.class);
        ui.back();
        MainDraroNo2Activity main = on(MainDraroNo2Activity.class);
        // The guide starts the main screen once, with the banner: one main screen.
        assertEquals(1, requests("/app/v3_1/user/checkRegActive").size());
        List<String> texts = ui.texts();
        for (String tab : new String[]{"首页", "寻车", "工作台", "我的"}) {
            assertTrue(tab, texts.contains(tab));
        }
        // The home tab is filled from the backend's data.
        assertFalse(requests("/app/v2_5/service/productList").isEmpty());
        assertTrue(texts.contains("车辆估值"));

        // The tabs do not map to pages in their own order: item2Layout shows page 1, item4Layout
        // page 2 and item5Layout page 3, while item3Layout leaves the pager on page 3 and brings
        // up the view sendBto1Iv instead.
        NoScrollViewPager pager = (NoScrollViewPager) ui.view("viewPager");
        ui.tap("item2Layout");
        assertEquals(1, pager.getCurrentItem());
        ui.tap("item4Layout");
        assertEquals(2, pager.getCurrentItem());
        ui.tap("item5Layout");
        assertEquals(3, pager.getCurrentItem());
        ui.tap("item3Layout");
        assertEquals(3, pager.getCurrentItem());
        assertFalse(ui.find("sendBto1Iv").isEmpty());
    }

    @Test
    public void aReturningUserSeesTheLaunchAdvertAndMaySkipIt() {
        // With firstRun stored as false the consent is skipped, so the start goes to the advert,
        // which asks for the banner list with pos 2.
        SpUtil.put("firstRun", false);
        ui.launch(WelcomeActivity.class);
        on(AdvertActivity.class);
        assertEquals("2", requests("/app/v1/banner/list").get(0).params.get("pos"));
        ui.tap("skipLayout");
        on(MainDraroNo2Activity.class);
    }

    @Test
    public void withoutALaunchAdvertTheMainScreenOpensAtOnce() throws IOException {
        // The order matters: the backend is stopped, the data is copied and its banner list
        // replaced by an empty one, and only then is the backend started again, with dataDir() now
        // returning the copy.
        backend.stop();
        data = copyOfData();
        Files.write(data.toPath().resolve("app/v1/banner/list.json"),
                "{\"error_no\":200,\"error_msg\":\"\",\"result\":{\"list\":[]}}".getBytes(StandardCharsets.UTF_8));
        startBackend();
        SpUtil.put("firstRun", false);
        ui.launch(WelcomeActivity.class);
        on(MainDraroNo2Activity.class);
    }

    @Test
    public void decliningTheTermsTwiceQuits() {
        ui.launch(WelcomeActivity.class);
        // The first refusal keeps the consent on screen with its agree button still there; only
        // the second leaves no current activity, and nothing is stored for firstRun.
        ui.tap("leftTv");
        assertTrue(ui.current() instanceof WelcomeActivity);
        assertFalse(ui.find("rightTv").isEmpty());
        ui.tap("leftTv");
        assertNull(ui.current());
        assertTrue(SpUtil.get("firstRun", true));
    }

    /**
     * Copies the whole default data tree into the temporary folder. Files.walk yields each folder
     * before its contents, so folders exist before files are copied into them, and the tree's root
     * maps onto the target folder itself. The try block closes the stream, and the cast lets the
     * for loop iterate it.
     */
    private File copyOfData() throws IOException {
        Path from = super.dataDir().toPath();
        Path to = tmp.newFolder("data").toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return to.toFile();
    }
}
