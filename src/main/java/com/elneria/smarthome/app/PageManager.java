/*
 * Keeps a static, insertion-ordered list of open activities so the app can finish all of them,
 * finish the most recent few, or find the top one. Callers must register each activity with
 * attachActivity and remove it with detachActivity, because nothing here follows activity
 * lifecycles.
 */
package com.elneria.smarthome.app;

import android.app.Activity;

import java.util.ArrayList;

public class PageManager {
    public static final String TAG = "tuya";
    //管理Activity（堆栈）
    private static ArrayList<Activity> activityStack = new ArrayList<Activity>();

    /**
     * 退出应用程序的方法
     */
    public static void exitApplication() {
        finishActivity();
    }

    /**
     * An activity already in the list is not added again, so each appears at most once.
     */
    public static void attachActivity(Activity act) {
        if (act == null) {
            return;
        }
        boolean isNull = activityStack.indexOf(act) == -1;
        if (isNull) {
            activityStack.add(act);
        }

    }

    public static void detachActivity(Activity act) {
        if (act == null) {
            return;
        }
        activityStack.remove(act);
    }

    /**
     * 清空activityStack,finish所有activit
     */
    public static void finishActivity() {
        for (Activity act : activityStack) {
            if (act != null) {
                act.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出倒数的activity
     * 比如backNum=2 就退出倒数的两个activity
     */
    public static void finishLastActivity(int backNum) {
        if (backNum < 1) {
            return;
        }
        if (activityStack == null) {
            return;
        }
        ArrayList<Activity> arrayList = new ArrayList<>();
        int totalNub = activityStack.size();
        if (totalNub <= backNum) {
            backNum = totalNub - 1;
        }
        int count = 1;
        for (int i = totalNub - 1; i >= 0 && count <= backNum; i--) {
            Activity activity = activityStack.get(i);
            if (activity != null) {
                activity.finish();
                arrayList.add(activity);
            }
            if (count == backNum) {
                break;
            }
            count++;
        }
        for (Activity activity : arrayList) {
            activityStack.remove(activity);
        }
        arrayList.clear();
    }

    /**
     * 获得当前的Activity
     */
    public static Activity currentActivity() {
        //返回当前activity
        int activityNum = activityStack.size();
        // Precondition: at least one activity is attached, since an empty list makes get(-1) throw
        // IndexOutOfBoundsException.
        Activity currentActivity = activityStack.get(activityNum - 1);
        return currentActivity;
    }

}
