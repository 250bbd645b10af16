/*
 * Each test builds subscribers whose four hooks log into the shared calls list, feeds them
 * hand-made answers through onNext, and checks that list. For codes that change the screen it
 * instead reads, through Robolectric's shadows, the next started activity and the latest toast.
 */
package com.drarono.ycysj.app.http;

import android.app.Activity;
import android.content.Intent;

import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.drarono.ycysj.mvp.ui.activity.jzg.PhotonoticeActivity;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.drarono.ycysj.mvp.ui.activity.login.UpVersionActivity;
import com.google.gson.JsonElement;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * How the app's own network stack routes an answer by its code: 200 to the caller's success, 402
 * to the log-in screen (not over the log-in screen or the main screen), 510 to the update screen in a new
 * task, 424 and 503 to their own hooks, any other code to the caller's failure.
 */
@RunWith(RobolectricTestRunner.class)
public class MyErrorHandleSubscriberTest {

    /**
     * Each hook below appends one line here, in call order; JUnit makes a new test instance per
     * test method, so the list starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * A new subscriber per answer, all sharing calls, built on the running app's error handler
     * taken from its component.
     */
    private MyErrorHandleSubscriber<JsonElement> subscriber() {
        return new MyErrorHandleSubscriber<JsonElement>(BaseApp.getInstance().getAppComponent().rxErrorHandler()) {
            @Override
            protected void onSuccess(JsonElement data) {
                calls.add("success " + data);
            }

            @Override
            protected void onFailed(int code, String msg) {
                calls.add("failed " + code + " " + msg);
            }

            @Override
            protected void onServiceUp(int code, String msg) {
                calls.add("service up " + code);
            }

            @Override
            protected void onLoginPushedDown() {
                calls.add("pushed down");
            }
        };
    }

    /**
     * Builds an answer as the network stack receives it: result is parsed as JSON into data, and a
     * null result leaves data null. For example, "{\"a\":1}" prints back as {"a":1} in the success
     * line.
     */
    private static ResponseResult<JsonElement> answer(int code, String msg, String result) {
        ResponseResult<JsonElement> r = new ResponseResult<>();
        r.code = code;
        r.msg = msg;
        r.data = result == null ? null : JsonParser.parseString(result);
        return r;
    }

    /**
     * Runs the activity through its setup lifecycle, so that a screen of the app is open when
     * onNext runs.
     */
    private static Activity screen(Class<? extends Activity> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    @Test
    public void successAndFailureGoToTheCaller() {
        subscriber().onNext(answer(200, "", "{\"a\":1}"));
        subscriber().onNext(answer(400, "手机号、密码或验证码错误", null));
        // 201 shows that any code other than 200 fails, not only the 4xx codes.
        subscriber().onNext(answer(201, "其它", null));
        assertEquals("success {\"a\":1}", calls.get(0));
        assertEquals("failed 400 手机号、密码或验证码错误", calls.get(1));
        assertEquals("failed 201 其它", calls.get(2));
    }

    @Test
    public void pushedDownAndServiceUpHaveTheirOwnHooks() {
        subscriber().onNext(answer(424, "", null));
        subscriber().onNext(answer(503, "", null));
        assertEquals("pushed down", calls.get(0));
        assertEquals("service up 503", calls.get(1));
    }

    @Test
    public void expiredSessionOpensTheLogInScreen() {
        // Built first so that a screen is open when the 402 arrives; calls stays empty because the
        // 402 reaches none of the four hooks.
        Activity top = screen(PhotonoticeActivity.class);
        subscriber().onNext(answer(402, "登录已过期，请重新登录", null));

        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void expiredSessionOnTheLogInScreenOpensNoOtherOne() {
        Activity top = screen(LoginActivity.class);
        // Drains an intent the log-in screen may have started during setup, so the next read sees
        // only what the 402 started.
        shadowOf(top).getNextStartedActivity();
        subscriber().onNext(answer(402, "登录已过期，请重新登录", null));

        Intent next = shadowOf(top).getNextStartedActivity();
        // Passes on null or on another screen; only a second log-in screen fails.
        assertTrue(next == null || !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void expiredSessionOnTheMainScreenOpensNoLogInScreen() {
        Activity top = screen(MainDraroNo2Activity.class);
        // The main screen starts other screens as it sets up; all of them are drained first.
        while (shadowOf(top).getNextStartedActivity() != null) {
            // screens the main screen opened itself
        }
        subscriber().onNext(answer(402, "登录已过期，请重新登录", null));

        Intent next = shadowOf(top).getNextStartedActivity();
        assertTrue(next == null || !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forcedUpdateOpensTheUpdateScreenInANewTask() {
        Activity top = screen(PhotonoticeActivity.class);
        subscriber().onNext(answer(510, "请更新到最新版本",
                "{\"need_update\":\"1\",\"force_update\":\"1\",\"newversion\":{\"version\":\"9.9.9\",\"remark\":\"r\",\"download_url\":\"\"}}"));

        Intent next = shadowOf(top).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UpVersionActivity.class.getName(), next.getComponent().getClassName());
        // With CLEAR_TASK set, the update screen replaces the task instead of stacking on the open
        // screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The data JSON arrives as a VersionUpBean in the versionBean extra, with the nested
        // newversion object mapped as well.
        VersionUpBean bean = (VersionUpBean) next.getSerializableExtra("versionBean");
        assertEquals("1", bean.getForce_update());
        assertEquals("9.9.9", bean.getNewversion().getVersion());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void expiredSessionAnswerWithoutAScreenIsOnlyShown() {
        subscriber().onNext(answer(402, "登录已过期，请重新登录", null));
        // With no screen built, the 402 must start nothing at all.
        assertNull(shadowOf(BaseApp.getInstance()).getNextStartedActivity());
    }
}
