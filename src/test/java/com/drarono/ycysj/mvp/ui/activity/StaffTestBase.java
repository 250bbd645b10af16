package com.drarono.ycysj.mvp.ui.activity;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.List;

import stubs.backend.BackendServer;

/**
 * Base of the staff jobs' tests (finance, dealers, shops, collection): the staff user of the
 * backend's users.json signed in, and the way from the app's start to an entry of the workbench.
 */
public abstract class StaffTestBase extends AppTestBase {

    /**
     * The upload services the screens bind to: Robolectric hands a bound screen only the binder it
     * was given, so each service is created here and its own binder handed out for its intent.
     */
    @Before
    public void bindUploadServices() {
        bind(MyUploadService.class);
        bind(ImageUploadService.class);
    }

    private void bind(Class<? extends Service> type) {
        Intent intent = new Intent(ui.app(), type);
        Service service = Robolectric.setupService(type);
        Shadows.shadowOf(ui.app()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(ui.app(), type), service.onBind(intent));
    }

    /** The staff user's session, kept as the log-in screen keeps it. */
    protected void signIn() {
        SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user");
        sp.putString("token", "t13800000001");
        sp.putString("user_name", "13800000001");
        sp.putString("user", "{\"mobile\":\"13800000001\",\"name\":\"张三\",\"ycs_user_id\":\"10001\","
                + "\"id_auth_status\":\"2\",\"enterprise_certification_status\":\"2\"}");
    }

    /** From the app's start: the Mine tab, the workbench, then the workbench entry with this title. */
    protected void openFromWorkbench(String title) {
        signIn();
        startApp();
        ui.tap("item5Layout");
        ui.tap("workBenchLayout");
        ui.settle(1000);
        ui.tapText(title);
        ui.settle(1000);
    }

    /** Opens a screen of the app directly, with the extras its callers put. */
    protected <T extends Activity> T open(Class<T> screen, Bundle extras) {
        signIn();
        Intent intent = new Intent(ui.app(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ui.launch(intent);
        ui.settle(1000);
        return on(screen);
    }

    /** The last request the backend saw on this path; fails when there was none. */
    protected BackendServer.Recorded last(String path) {
        List<BackendServer.Recorded> seen = requests(path);
        if (seen.isEmpty()) {
            throw new AssertionError("no request to " + path + "\n" + ui.describe());
        }
        return seen.get(seen.size() - 1);
    }
}
