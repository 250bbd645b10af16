/*
 * Opens the version history from settings after logging in and taps entries by their title in the
 * tvVersionUpTitle list. An entry with notes starts VersionInfoActivity with its title and remark
 * in the intent. An entry with a page starts WebPublicActivity with a URL built on the stub
 * backend's base URL.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.app.TestTaps;
import com.drarono.ycysj.host.AppTestBase;

import org.junit.Test;

/**
 * The version history (opened from the settings) lists the versions; one with notes shows them, one with a page opens it.
 */
public class VersionListActivityTest extends AppTestBase {

    private void openHistory() {
        startApp();
        TestSession.logIn(ui);
        ui.tap("item5Layout");
        ui.tap("ll_click_set");
        on(SettingActivity.class);
        ui.tap("rlVersionRecorid");
        on(VersionListActivity.class);
    }

    @Test
    public void versionWithNotesShowsThem() {
        openHistory();
        assertTrue(ui.texts().contains("4.0.0 版本更新"));
        // No tvLoadError view on screen means the list loaded without entering its error state.
        assertTrue(ui.find("tvLoadError").isEmpty());
        TestTaps.tapTextOf(ui, "tvVersionUpTitle", "4.0.0 版本更新");
        VersionInfoActivity info = on(VersionInfoActivity.class);
        assertEquals("4.0.0 版本更新", info.getIntent().getStringExtra("Title"));
        assertTrue(info.getIntent().getStringExtra("Remark").contains("新增工作台菜单"));
    }

    @Test
    public void versionWithAPageOpensIt() {
        openHistory();
        TestTaps.tapTextOf(ui, "tvVersionUpTitle", "3.8.0 版本介绍");
        WebPublicActivity web = on(WebPublicActivity.class);
        // The page path is appended to the stub backend's base URL, so the check holds whatever
        // port the backend runs on.
        assertEquals(backend.baseUrl() + "/h5/#/version/380", web.getIntent().getStringExtra("url"));
    }
}
