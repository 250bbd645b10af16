package com.drarono.ycysj.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drarono.ycysj.mvp.ui.activity.WelcomeActivity;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.pelvatec.activity.start.GuideActivity;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch alone: each control is touched
 * through its window ({@link UiDriver#touch}), which fails when it is 0 px, off the screen or
 * covered, and each screen on the way shows no control or text a user can't reach.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkTest extends AppTestBase {

    @Test
    public void fromTheStartEveryControlOnTheWayHasRoomAndTakesTheTouch() {
        ui.launch(WelcomeActivity.class);
        ui.settle(1000);
        touch("rightTv");                       // agree to the terms
        at(GuideActivity.class);
        touch("startTv");                       // leave the guide
        ui.back();                              // close the page the guide hands on
        at(MainDraroNo2Activity.class);
        for (String tab : new String[]{"item2Layout", "item4Layout", "item1Layout", "item5Layout"}) {
            touch(tab);
            assertReachable();
        }
        touch("ll_click_login");                // the Mine tab's header opens the log-in
        at(LoginActivity.class);
        ui.type("etPhoneNumber", "13800000011");
        ui.type("etPassword", "Car2024");
        touch("btnLogin");
        at(MainDraroNo2Activity.class);
        touch("item3Layout");                   // the publish menu
        assertTrue(ui.windows().size() > 1);
        assertReachable();
        touch("sendBto1Iv");
    }

    private void touch(String idName) {
        ui.touch(ui.view(idName));
    }

    private void at(Class<? extends Activity> screen) {
        on(screen);
        ui.settle(500);
        assertReachable();
    }

    private void assertReachable() {
        assertEquals(String.join("\n", ui.views()), "[]", ui.layoutFaults().toString());
    }
}
