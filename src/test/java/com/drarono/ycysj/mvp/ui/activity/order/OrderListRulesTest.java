package com.drarono.ycysj.mvp.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The rules the order and credit lists rest on: pages of ten rows, an expired session, an empty
 * answer and a failed one.
 */
public class OrderListRulesTest extends AppTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;

    /** The shared data, or a folder of its own where a test replaces answers. */
    @Override
    protected File dataDir() {
        return data != null ? data : super.dataDir();
    }

    private void logIn() {
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").putString("token", "t13800000001");
    }

    @Test
    public void aFullPageOfTenAsksForTheNextOne() {
        logIn();
        ui.launch(new Intent(ui.app(), OrderManagerActivity.class));
        ui.settle(1500);
        RecyclerView list = (RecyclerView) ui.view("recyclerView");
        // scrolling to the end asks for page 2, which holds the last two of the twelve orders
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ui.settle(1500);
        assertEquals("2", requests("/app/trade/list").get(1).params.get("page"));
        assertEquals("10", requests("/app/trade/list").get(1).params.get("size"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ui.settle(1500);
        // a page of fewer than ten rows is the last: no third page is asked for
        assertEquals(2, requests("/app/trade/list").size());
    }

    @Test
    public void anExpiredSessionOpensTheLogin() {
        // no token stored: the server answers 402
        ui.launch(new Intent(ui.app(), OrderTypeActivity.class));
        ui.waitFor(LoginActivity.class, 3000);
    }

    @Test
    public void anEmptyAnswerShowsTheNoDataView() throws IOException {
        data = copyOfData("app/credit/returned.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":{\"total\":0,\"list\":[]}}");
        restartBackend();
        logIn();
        ui.launch(new Intent(ui.app(), com.drarono.ycysj.mvp.ui.activity.credit.CreditListReturnActivity.class));
        ui.settle(1500);
        assertEquals(View.VISIBLE, ui.current().findViewById(ui.id("vNoData")).getVisibility());
        assertEquals(View.GONE, ui.current().findViewById(ui.id("vLoadError")).getVisibility());
    }

    @Test
    public void aFailedAnswerShowsTheErrorViewAndItsMessage() throws IOException {
        data = copyOfData("app/tradeApplicant/index.json", "{\"error_no\":500,\"error_msg\":\"服务器繁忙\",\"result\":{}}");
        restartBackend();
        logIn();
        ui.launch(new Intent(ui.app(), com.drarono.ycysj.mvp.ui.activity.CheckPersonListActivity.class));
        ui.settle(1500);
        assertEquals(View.VISIBLE, ui.current().findViewById(ui.id("vLoadError")).getVisibility());
        assertTrue(ui.newToasts().contains("服务器繁忙"));
    }

    /** A copy of the shared data folder with one answer replaced. */
    private File copyOfData(String path, String answer) throws IOException {
        File root = folder.newFolder("data");
        File from = super.dataDir();
        copy(from, root);
        File f = new File(root, path);
        Files.write(f.toPath(), answer.getBytes(StandardCharsets.UTF_8));
        return root;
    }

    private static void copy(File from, File to) throws IOException {
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            File t = new File(to, f.getName());
            if (f.isDirectory()) {
                t.mkdirs();
                copy(f, t);
            } else {
                Files.copy(f.toPath(), t.toPath());
            }
        }
    }

    private void restartBackend() throws IOException {
        stopBackend();
        startBackend();
    }
}
