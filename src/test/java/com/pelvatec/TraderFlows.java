package com.pelvatec;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.ycysj.host.UiDriver;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.activity.login.AccountData;
import com.drarono.ycysj.mvp.ui.activity.login.AccountFlows;
import com.pelvatec.javabean.receive.qiye.CompanyConfigBean;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the trader-area tests share: the user of the backend's data logs in from the program's
 * start, then opens a service of the home grid or of the SaaS workbench.
 */
public final class TraderFlows {

    /** The user of stubs/backend/data/users.json, with a password the log-in screen accepts. */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "abc12345";

    private TraderFlows() {
    }

    /** The backend's data with the user's password set to {@link #PASSWORD}. */
    public static File data() {
        return AccountData.withPassword(PASSWORD);
    }

    /**
     * Starts the app, logs in with phone and password and waits for the main screen. The app's
     * upload services are bound as the system would bind them.
     */
    public static MainDraroNo2Activity logIn(UiDriver ui) {
        bindLikeTheSystem(ui, MyUploadService.class);
        bindLikeTheSystem(ui, ImageUploadService.class);
        AccountFlows.openLogIn(ui);
        ui.type("etPhoneNumber", PHONE);
        ui.type("etPassword", PASSWORD);
        ui.tap("btnLogin");
        MainDraroNo2Activity main = ui.waitFor(MainDraroNo2Activity.class, 8000);
        ui.settle(1500);
        return main;
    }

    /** The upload services the screens of the last logIn bind. */
    public static MyUploadService uploads;
    public static ImageUploadService images;

    /** A screen that binds the service gets what the service's onBind returns. */
    private static void bindLikeTheSystem(UiDriver ui, Class<? extends Service> service) {
        Service running = Robolectric.setupService(service);
        if (running instanceof MyUploadService) {
            uploads = (MyUploadService) running;
        }
        if (running instanceof ImageUploadService) {
            images = (ImageUploadService) running;
        }
        Intent intent = new Intent(ui.app(), service);
        shadowOf(ui.app()).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(ui.app(), service), running.onBind(intent));
    }

    /** Waits long enough (in real time) for a screen's double-tap guard to let the next tap in. */
    public static void pauseBetweenTaps() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Settles until the top screen shows the text: on a loaded machine an answer may come late. */
    public static void waitForText(UiDriver ui, String text) {
        for (int i = 0; i < 40 && !ui.texts().contains(text); i++) {
            ui.settle(250);
        }
    }

    /** Taps a service of the home grid, scrolling the horizontal grid until it shows. */
    public static void openHomeService(UiDriver ui, String name) {
        ui.tap("item1Layout");
        ui.settle(500);
        RecyclerView grid = (RecyclerView) ui.view("rv_list_3");
        for (int i = 0; i < grid.getAdapter().getItemCount() && !ui.texts().contains(name); i += 2) {
            grid.scrollToPosition(i);
            ui.settle(200);
        }
        ui.tapText(name);
        ui.settle(1500);
    }

    /**
     * Opens the SaaS workbench tab and taps one of its services: the menu lists groups, each a
     * grid of services; the group is scrolled into view and the grid item with that name clicked.
     */
    public static void openSaasService(UiDriver ui, String name) {
        ui.tap("item4Layout");
        ui.settle(1500);
        RecyclerView menu = null;
        for (View v : ui.find("recyclerView")) {
            if (v.isShown() && v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                    && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
                menu = (RecyclerView) v;
            }
        }
        if (menu == null) {
            throw new AssertionError("no SaaS menu\n" + ui.describe());
        }
        for (int group = 0; group < menu.getAdapter().getItemCount(); group++) {
            menu.scrollToPosition(group);
            ui.settle(300);
            for (int c = 0; c < menu.getChildCount(); c++) {
                List<View> grids = new ArrayList<>();
                collect(menu.getChildAt(c), GridView.class, grids);
                for (View g : grids) {
                    GridView grid = (GridView) g;
                    for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                        Object item = grid.getAdapter().getItem(i);
                        if (item instanceof CompanyConfigBean.ResultBean.ListBean.GroupListBean
                                && name.equals(((CompanyConfigBean.ResultBean.ListBean.GroupListBean) item).getService_name())) {
                            grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, grid.getItemIdAtPosition(i));
                            ui.settle(1500);
                            return;
                        }
                    }
                }
            }
        }
        throw new AssertionError("no SaaS service '" + name + "'\n" + ui.describe());
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }
}
