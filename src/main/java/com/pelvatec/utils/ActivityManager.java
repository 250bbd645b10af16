package com.pelvatec.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.drarono.ycysj.app.base.BaseApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities of the app so that screens of one class can be closed from elsewhere,
 * for example the steps of a finished flow. From its first use it watches every activity's
 * lifecycle; BaseActivity also adds itself, so the screen that first uses it is known too.
 */
public class ActivityManager {

    private static volatile ActivityManager instance;

    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (ActivityManager.this) {
                    activities.remove(activity);
                }
            }
        });
    }

    public static ActivityManager getInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager(BaseApp.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Adding an activity that is already kept does nothing.
     */
    public synchronized void add(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * The most recently created live activity, or null.
     */
    public synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    /**
     * Finishes every live activity of the class cls.
     */
    public void remove(Class<? extends Activity> cls) {
        List<Activity> toFinish = new ArrayList<>();
        synchronized (this) {
            for (Activity activity : activities) {
                if (activity.getClass() == cls) {
                    toFinish.add(activity);
                }
            }
            activities.removeAll(toFinish);
        }
        for (Activity activity : toFinish) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Same as remove(cls).
     */
    public void delete(Class<? extends Activity> cls) {
        remove(cls);
    }
}
