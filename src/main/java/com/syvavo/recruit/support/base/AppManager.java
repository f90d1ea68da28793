/*
 * Keeps the open activities on a stack so appExit can finish them all at once.
 */
package com.syvavo.recruit.support.base;

import android.app.Activity;

import java.util.Stack;

/**
 * 管理打开的Activity，用于退出应用
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void appExit() {
        // Iterates over a copy, so removeActivity calls made during finishing cannot disturb the
        // loop.
        for (Activity activity : new Stack<Activity>() {{ addAll(activityStack); }}) {
            activity.finish();
        }
        activityStack.clear();
    }
}
