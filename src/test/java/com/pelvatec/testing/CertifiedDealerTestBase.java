package com.pelvatec.testing;

import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.WelcomeActivity;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.utils.SpUtil;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the trader-area tests (car sources, seek-car posts, the circle, chat groups, news): the
 * app is started as a returning user and a certified dealer of the backend data (赵六 of
 * 六顺二手车行, user 10019, whose own car sources, seek-car posts and circle entries the data
 * holds) logs in through the log-in screen.
 */
public abstract class CertifiedDealerTestBase extends LoggedInTestBase {

    protected static final String CERTIFIED_DEALER = "13800000019";

    protected MainDraroNo2Activity startAsCertifiedDealer() {
        bindLikeTheSystem(MyUploadService.class);
        bindLikeTheSystem(ImageUploadService.class);
        SpUtil.put("firstRun", false);
        ui.launch(WelcomeActivity.class);
        for (int t = 0; t < 8000 && !(ui.current() instanceof LoginActivity) && !(ui.current() instanceof MainDraroNo2Activity); t += 200) {
            ui.settle(200);
        }
        if (!(ui.current() instanceof LoginActivity)) {
            on(MainDraroNo2Activity.class);
            ui.settle(500);
            openMineTab();
            ui.tap("ll_click_login");
            on(LoginActivity.class);
        }
        ui.type("etPhoneNumber", CERTIFIED_DEALER);
        ui.type("etPassword", PASSWORD);
        ui.tap("btnLogin");
        MainDraroNo2Activity main = ui.waitFor(MainDraroNo2Activity.class, 8000);
        ui.settle(500);
        return main;
    }

    /**
     * Lets the screen run for about {@code millis} while drawing a frame every 16 ms, as the
     * device does: animations that move on at drawing time (a drawer sliding in) come to their end.
     */
    protected void settleDrawing(long millis) {
        android.graphics.Bitmap frame = null;
        for (long t = 0; t < millis; t += 16) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            android.view.View decor = ui.current().getWindow().getDecorView();
            if (decor.getWidth() > 0 && decor.getHeight() > 0) {
                if (frame == null || frame.getWidth() != decor.getWidth() || frame.getHeight() != decor.getHeight()) {
                    frame = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                }
                decor.draw(new android.graphics.Canvas(frame));
            }
        }
        ui.settle(100);
    }

    /** Opens the car-source tab (车源) of the main screen. */
    protected void openCarSourceTab() {
        ui.tap("item2Layout");
        ui.settle(1500);
    }
}
