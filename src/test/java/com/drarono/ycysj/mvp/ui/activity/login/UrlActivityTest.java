/*
 * Sets the backend address through UrlActivity, reached by clicking the hidden tvCutUrl view of
 * the log-in screen or by tapping it on the SMS log-in screen. A valid address is stored under
 * app_js in SpUtil and as a UrlBean in the database. Once the user returns, the config script at
 * that address is fetched one more time, checked by counting the recorded /getappconfig.js
 * requests before and after. An address that is not a URL is refused and leaves app_js unchanged,
 * and an address where nothing answers closes the loading dialog and shows a toast.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.IntentKeys;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.network.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Choose the backend address. The log-in screen's entry to it (tvCutUrl) is hidden in
 * this build; it is pressed here as its code would be.
 */
public class UrlActivityTest extends AppTestBase {

    @Test
    public void aNewAddressIsKeptAndItsConfigFetched() {
        LoginActivity login = AccountFlows.openLogIn(ui);
        SharedPreferencesUtil js = SharedPreferencesUtil.newInstance(RuntimeEnvironment.getApplication(), IntentKeys.MYJS);
        // Clears the stored script, so the check at the end sees it filled by the new fetch rather
        // than left over from the start.
        js.putString("JSURL", "");
        // Fetches made while starting are counted here, so only the one after the address change
        // is checked.
        int fetchedBefore = requests("/getappconfig.js").size();

        // performClick calls the click listener directly, whether or not the view is visible.
        login.findViewById(R.id.tvCutUrl).performClick();
        ui.settle(500);
        on(UrlActivity.class);
        String address = backend.baseUrl() + "/getappconfig.js";
        ui.type("etUrl", address);
        ui.newToasts();
        ui.tap("tvSetting");
        assertTrue(ui.newToasts().contains("设置为新的url"));
        assertEquals(address, SpUtil.get("app_js", ""));
        assertTrue(BaseApp.getMyInstance().getDaoSession().getUrlBeanDao().loadAll().stream()
                .anyMatch(u -> address.equals(u.getUrl())));

        // Returning to the log-in screen and settling gives the new config fetch time to finish
        // before the count.
        ui.back();
        on(LoginActivity.class);
        ui.settle(1500);
        assertEquals(fetchedBefore + 1, requests("/getappconfig.js").size());
        assertTrue(js.getString("JSURL", "").contains(backend.baseUrl()));
    }

    @Test
    public void anAddressChosenFromTheSmsLogInIsFetched() {
        AccountFlows.openLogIn(ui);
        ui.tap("btnQuickLogin");
        on(QuickloginActivity.class);
        int fetchedBefore = requests("/getappconfig.js").size();

        // On the SMS log-in screen, tvCutUrl is tapped through the UI driver.
        ui.tap("tvCutUrl");
        on(UrlActivity.class);
        ui.type("etUrl", backend.baseUrl() + "/getappconfig.js");
        ui.tap("tvSetting");
        ui.back();
        on(QuickloginActivity.class);
        ui.settle(1500);
        assertEquals(fetchedBefore + 1, requests("/getappconfig.js").size());
    }

    @Test
    public void anAddressThatIsNoUrlIsRefused() {
        LoginActivity login = AccountFlows.openLogIn(ui);
        // Whatever value the start left stored must still be there after the refusal.
        String before = SpUtil.get("app_js", "");
        login.findViewById(R.id.tvCutUrl).performClick();
        ui.settle(500);
        on(UrlActivity.class);
        ui.type("etUrl", "not an address");
        ui.newToasts();
        ui.tap("tvSetting");

        assertTrue(ui.newToasts().contains("不是正确的url"));
        assertEquals(before, SpUtil.get("app_js", ""));
    }

    @Test
    public void anAddressThatAnswersNothingLiftsTheLoadingAndSaysSo() {
        LoginActivity login = AccountFlows.openLogIn(ui);
        login.findViewById(R.id.tvCutUrl).performClick();
        ui.settle(500);
        on(UrlActivity.class);
        // Port 1 on the local host gets no answer, so the fetch fails.
        ui.type("etUrl", "http://127.0.0.1:1/getappconfig.js");
        ui.tap("tvSetting");
        ui.newToasts();
        ui.back();
        on(LoginActivity.class);
        ui.settle(3000);

        // The latest dialog is the loading dialog shown for the fetch; it must be closed once the
        // fetch has failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ui.newToasts().contains("请重新修改域名"));
    }
}
