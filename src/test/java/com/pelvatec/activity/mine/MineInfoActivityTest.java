package com.pelvatec.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * A8: the dealer opens the profile from the Mine tab, sees the stored birthday and saves; the save
 * posts the avatar and birthday and returns to the Mine tab.
 */
public class MineInfoActivityTest extends LoggedInTestBase {

    @Test
    public void profileShowsStoredBirthdayAndSavesIt() {
        startLoggedIn();
        openMineTab();
        ui.tap("ll_click_login");
        MineInfoActivity info = on(MineInfoActivity.class);
        ui.settle(1500);
        assertEquals("1990-03-07", ((TextView) ui.view("birthdayTv")).getText().toString());

        ui.tap("title_rightTv");
        ui.settle(1500);

        BackendServer.Recorded save = requests("/app/v2_4/User/saveInfo").get(0);
        assertTrue(save.body, save.body.contains("\"birthday\":\"1990-03-07\""));
        assertTrue(save.body, save.body.contains("/files/avatar.png"));
        assertTrue(info.isFinishing());
    }
}
