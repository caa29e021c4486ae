/*
 * Keeps a static list of every live Activity, filled in onActivityCreated and emptied in
 * onActivityDestroyed by callbacks registered in onCreate. The static helpers read that list to
 * reach the newest Activity or to finish all of them. When the last tracked Activity is destroyed,
 * and it is not being rebuilt for a configuration change, subclasses get onAppExit.
 */
package com.norretia.imgeditor.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：Application基类，记录存活的Activity.
 */
public abstract class SuperApplication extends Application {

  /**
   * Assigned in onCreate, so it stays null until the application object has been created.
   */
  protected static Context mContext;
  private static List<Activity> activities = new ArrayList<>();

  @Override
  public void onCreate() {
    super.onCreate();
    mContext = getApplicationContext();
    // Replacing the list here drops anything the static initializer held, so tracking starts from
    // an empty list.
    activities = new ArrayList<>();
    registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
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
        activities.remove(activity);
        // A rotation destroys the Activity and then recreates it, which leaves the list empty for
        // a moment; without the isChangingConfigurations check, onAppExit would run on every
        // rotation.
        if (activities.isEmpty() && !activity.isChangingConfigurations()) {
          onAppExit();
        }
      }
    });
  }

  /**
   * 最后一个Activity销毁时调用
   */
  protected abstract void onAppExit();

  /**
   * 结束所有Activity
   */
  public static void finishAllActivity() {
    // Iterates over a copy, so removals that onActivityDestroyed makes from the live list cannot
    // break this loop.
    for (Activity activity : new ArrayList<>(activities)) {
      activity.finish();
    }
  }

  /**
   * 当前（最后创建的）Activity
   */
  public static Activity currentActivity() {
    // Returns the most recently created Activity that is still alive, which is not necessarily the
    // resumed one; returns null when none is tracked.
    return activities.isEmpty() ? null : activities.get(activities.size() - 1);
  }
}
