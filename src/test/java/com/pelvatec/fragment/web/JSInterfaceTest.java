/*
 * Opens the about page in WebPublicActivity and takes the object that the WebView holds under the
 * name "android_js" from Robolectric's shadow. The tests call its postMessage directly with JSON
 * messages and observe the results. They check the last URL loaded into the view, the next
 * activity started, or whether the screen is finishing.
 */
package com.pelvatec.fragment.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.mine.SettingActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

/**
 * The "about us" page opens in the web screen, whose JS bridge (android_js) gives the page the
 * user's token, opens app pages by route ("/qpp" written for "/app") and closes the page. A page on
 * another host, reached by a link from the app's page, gets no token.
 */
public class JSInterfaceTest extends AppTestBase {

    /**
     * The one-element array hands the opened activity back to the caller, alongside the bridge
     * that the method returns.
     */
    private JSInterface openAbout(WebPublicActivity[] screen) {
        startApp();
        TestSession.logIn(ui);
        ui.tap("item5Layout");
        ui.tap("ll_click_about");
        WebPublicActivity web = on(WebPublicActivity.class);
        screen[0] = web;
        // The url extra must start with the stub backend's base URL followed by the about path.
        assertTrue(web.getIntent().getStringExtra("url").startsWith(backend.baseUrl() + "/h5/#/ycsk/about"));
        WebView view = web.findViewById(R.id.mywebView);
        return (JSInterface) Shadows.shadowOf(view).getJavascriptInterface("android_js");
    }

    @Test
    public void pageGetsTheTokenAndOpensAnAppPage() {
        WebPublicActivity[] screen = new WebPublicActivity[1];
        JSInterface bridge = openAbout(screen);
        ShadowWebView shadow = Shadows.shadowOf((WebView) screen[0].findViewById(R.id.mywebView));

        bridge.postMessage("{\"type\":\"get_user_token\"}");
        ui.settle(200);
        // The token is answered by loading a javascript: URL that calls send_user_token with the
        // current token.
        assertEquals("javascript:send_user_token('" + UserManager.getInstance().getTokenString() + "')", shadow.getLastLoadedUrl());

        // An open_url of "qpp/SettingActivity" leads to SettingActivity.
        bridge.postMessage("{\"type\":\"open_vc\",\"param\":{\"open_url\":\"qpp/SettingActivity\"}}");
        ui.settle(500);
        on(SettingActivity.class);
    }

    @Test
    public void pageOnAnotherHostGetsNoToken() {
        WebPublicActivity[] screen = new WebPublicActivity[1];
        JSInterface bridge = openAbout(screen);
        WebView view = screen[0].findViewById(R.id.mywebView);
        String outside = "https://www.wjx.cn/jq/90580539.aspx";
        // The web view now shows a page on another host.
        view.loadUrl(outside);

        bridge.postMessage("{\"type\":\"get_user_token\"}");
        ui.settle(200);
        // The last loaded URL is still the outside page, so no token call was loaded into it.
        assertEquals(outside, Shadows.shadowOf(view).getLastLoadedUrl());

        // Posting the token string on the default EventBus also loads nothing into the outside
        // page.
        EventBus.getDefault().post(UserManager.getInstance().getTokenString());
        ui.settle(200);
        assertEquals(outside, Shadows.shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void pageClosesItself() {
        WebPublicActivity[] screen = new WebPublicActivity[1];
        JSInterface bridge = openAbout(screen);
        bridge.postMessage("{\"type\":\"popVC\"}");
        ui.settle(500);
        // The popVC message finishes the web screen.
        assertTrue(screen[0].isFinishing());
    }
}
