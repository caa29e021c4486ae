/*
 * Gives screens whose content is a View rather than a layout id the same lifecycle and helpers as
 * BaseActivity, on top of SuperActivity. onCreate sets that view, then calls onViewClicked,
 * initHeaderView and loadData in that order, so click wiring is in place before data loads.
 * Status-bar colouring, hiding the keyboard on outside presses, launch shortcuts and the
 * return-to-SplashActivity logic keyed on last_run_time behave as in BaseActivity. It adds
 * showInput to focus a field and raise the keyboard.
 */
package com.norretia.imgeditor.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.graphics.ColorUtils;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.main.activity.SplashActivity;
import com.norretia.imgeditor.ui.no_ad.CommentUploadActivity;
import com.norretia.imgeditor.ui.user.UserInfoActivity;
import com.norretia.imgeditor.util.MainUtil;

import java.util.List;

/**
 * 类说明：Activity基类.
 */
public abstract class BaseActivity2 extends SuperActivity {

  protected Bundle savedInstanceState;
  /**
   * False only between an onStop that found the app in the background and the next onResume, which
   * sets it back.
   */
  private boolean isActive = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.savedInstanceState = savedInstanceState;
    // getLayoutRes is called once per onCreate, and the View it returns becomes the whole content.
    setContentView(getLayoutRes());
    onViewClicked();
    initHeaderView(savedInstanceState);
    loadData();
  }

  protected void setBackgroundStatusBar() {
    setStatusBar(getResources().getColor(R.color.colorPrimaryDark));
  }

  protected void setTransparentStatusBar() {
    setStatusBar(Color.TRANSPARENT);
  }

  protected void setStatusBar(int color) {
    Window window = this.getWindow();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
      int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
      // Overwrites all visibility flags, so the light-status-bar flag is decided again in the API
      // 23 branch.
      window.getDecorView().setSystemUiVisibility(flag);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      //设置状态栏颜色
      window.setStatusBarColor(color);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      int vis = window.getDecorView().getSystemUiVisibility();
      // Luminance of at least 0.5 selects dark status-bar icons, so white sets the flag and
      // transparent (RGB 0) clears it.
      if (isLightColor(color)) {
        vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      } else {
        vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      }
      if (window.getDecorView().getSystemUiVisibility() != vis) {
        window.getDecorView().setSystemUiVisibility(vis);
      }
    }
  }

  private boolean isLightColor(int color) {
    return ColorUtils.calculateLuminance(color) >= 0.5;
  }

  protected int getStatusBarColor() {
    return -1;
  }

  protected abstract View getLayoutRes();

  protected abstract void initHeaderView(Bundle savedInstanceState);

  protected abstract void setData();

  protected abstract void loadData();

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      // The keyboard hides only for a press outside the focused EditText, and the event still
      // reaches super afterwards.
      if (isShouldHideInput(v, ev)) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
          imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
      }
      return super.dispatchTouchEvent(ev);
    }
    // 必不可少，否则所有的组件都不会有TouchEvent了
    if (getWindow().superDispatchTouchEvent(ev)) {
      return true;
    }
    return onTouchEvent(ev);
  }

  /**
   * Example: a field at (100,200) sized 300x50 returns true for a touch at (50,220) and false for
   * one at (150,220); its exact edges count as outside.
   */
  public boolean isShouldHideInput(View v, MotionEvent event) {
    if (v != null && (v instanceof EditText)) {
      int[] l = { 0, 0 };
      v.getLocationInWindow(l);
      int left = l[0],
          top = l[1],
          bottom = top + v.getHeight(),
          right = left + v.getWidth();
      return !(event.getX() > left
          && event.getX() < right
          && event.getY() > top
          && event.getY() < bottom);
    }
    return false;
  }

  protected void startActivity(Class<?> cls) {
    Intent intent = new Intent(BaseActivity2.this, cls);
    startActivity(intent);
  }

  protected void startActivity(Class<?> cls, String name, int data) {
    Intent intent = new Intent(BaseActivity2.this, cls);
    intent.putExtra(name, data);
    startActivity(intent);
  }

  protected void startActivity(Class<?> cls, String name, String data) {
    Intent intent = new Intent(BaseActivity2.this, cls);
    intent.putExtra(name, data);
    startActivity(intent);
  }

  protected void startActivityForResult(Class<?> cls, int requestCode) {
    startActivityForResult(new Intent(this, cls), requestCode);
  }

  protected abstract void initView();

  protected abstract void onViewClicked();

  @Override
  protected void onResume() {
    super.onResume();
    // Does nothing unless onStop recorded a move to the background since the last resume.
    if (isActive) {
      return;
    }
    isActive = true;
    // A stored 0 means no background time exists yet.
    if (MainUtil.getInstance().getLong("last_run_time") == 0) {
      return;
    }
    // Minutes truncated: 119 seconds away gives 1.
    int minute = (int) ((System.currentTimeMillis() - MainUtil.getInstance().getLong(
        "last_run_time")) / 1000 / 60);
    // Over 10 minutes finishes all activities before SplashActivity opens. For shorter absences
    // SplashActivity opens with data=1, but on CommentUploadActivity or UserInfoActivity only
    // after more than 1 minute.
    if (minute > 10) {
      MyApp.finishAllActivity();
      startActivity(SplashActivity.class);
    } else {
      Activity activity = MyApp.currentActivity();
      if (activity instanceof CommentUploadActivity || activity instanceof UserInfoActivity) {
        if (minute > 1) {
          startActivity(SplashActivity.class, "data", 1);
        }
      } else {
        startActivity(SplashActivity.class, "data", 1);
      }
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Only a real move of the app to the background records last_run_time, not a switch between
    // its own screens.
    if (!isAppOnForeground()) {
      // app 进入后台
      isActive = false; //记录当前已经进入后台
      MainUtil.getInstance()
          .putLong("last_run_time",
              System.currentTimeMillis()); // 记录 app 退出到后台的时间
    }
  }

  public boolean isAppOnForeground() {
    // Returns a list of application processes that are running on the device
    ActivityManager activityManager =
        (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
    String packageName = getApplicationContext().getPackageName();
    List<ActivityManager.RunningAppProcessInfo> appProcesses =
        activityManager.getRunningAppProcesses();
    // A null process list is treated as not in the foreground.
    if (appProcesses == null) return false;
    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
      // The name of the process that this object is associated with.
      if (appProcess.processName.equals(packageName)
          && appProcess.importance == ActivityManager.RunningAppProcessInfo
          .IMPORTANCE_FOREGROUND) {
        return true;
      }
    }
    return false;
  }

  public void showInput(EditText edContent) {
    // Focus is requested first so the keyboard opens for this field.
    edContent.requestFocus();
    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    inputManager.showSoftInput(edContent, InputMethodManager.SHOW_IMPLICIT);
  }
}
