// Stand-in for the MVPArms library (not served by Maven Central here): only the members this app calls.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities, in the order they were created, by watching the activity
 * lifecycle of the application it was installed on.
 */
public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;
    private Application installedOn;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * Starts watching the activities of the application; a second call for the same application does
     * nothing.
     */
    public synchronized AppManager init(Application application) {
        if (installedOn == application) {
            return this;
        }
        installedOn = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (AppManager.this) {
                    activities.remove(activity);
                    activities.add(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                synchronized (AppManager.this) {
                    currentActivity = activity;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                synchronized (AppManager.this) {
                    if (currentActivity == activity) {
                        currentActivity = null;
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (AppManager.this) {
                    activities.remove(activity);
                    if (currentActivity == activity) {
                        currentActivity = null;
                    }
                }
            }
        });
        return this;
    }

    /**
     * The activity in the foreground, or null while none is resumed.
     */
    public synchronized Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * The most recently created activity that is still alive, or null when there is none.
     */
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes every live activity of the class.
     */
    public void killActivity(Class<?> activityClass) {
        List<Activity> copy;
        synchronized (this) {
            copy = new ArrayList<>(activities);
        }
        for (Activity activity : copy) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every live activity.
     */
    public void killAll() {
        List<Activity> copy;
        synchronized (this) {
            copy = new ArrayList<>(activities);
        }
        for (Activity activity : copy) {
            activity.finish();
        }
    }
}
