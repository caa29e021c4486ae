/*
 * Abstract fragment base that inflates a subclass-supplied layout once and hands the same root
 * view back each time the view is recreated, binding it and calling initHeaderView then loadData
 * only on that first inflation. On every resume it calls initStateBar and then colours the host
 * activity's status bar: transparent when isFullScreen is set, otherwise the primary dark colour
 * plus a top margin equal to the status bar height when isBaseFragment is set. The start helpers
 * build explicit intents from the context stored in onAttach.
 */
package com.norretia.imgeditor.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;

import butterknife.ButterKnife;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.util.ScreenUtil;

/**
 * 类说明：Fragment基类.
 */
public abstract class BaseFragment extends SuperFragment {
  protected boolean isFullScreen = false;
  protected boolean isBaseFragment = true;
  protected View mRootView;
  protected Context mContext;
  protected LayoutInflater mInflater;

  @Override
  public void onAttach(Context context) {
    mContext = context;
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A cached root view may still sit in its previous container; detaching it first stops the
    // framework from failing when it adds the view again.
    if (mRootView != null) {
      ViewGroup parent = (ViewGroup) mRootView.getParent();
      if (parent != null) {
        parent.removeView(mRootView);
      }
    } else {
      // attachToRoot is false because the framework adds the returned view to the container
      // itself.
      mRootView = inflater.inflate(getLayoutRes(), container, false);
      mInflater = inflater;
      // Binding and the init hooks run only while mRootView is null, so a recreated view keeps its
      // earlier state.
      ButterKnife.bind(this, mRootView);
      initHeaderView();
      loadData(mRootView);
    }
    return mRootView;
  }

  protected abstract void setData();

  @Override
  public void onResume() {
    super.onResume();
    // Without an inflated view there is nothing to colour or offset.
    if (mRootView == null) {
      return;
    }
    initStateBar();
    // isFullScreen wins over isBaseFragment; with both false only initStateBar runs.
    if (isFullScreen) {
      setTransparentStatusBar();
    } else if (isBaseFragment) {
      setBackgroundStatusBar();
      //make sure the rootView is under the statebar
      ScreenUtil.setMargins(mRootView, 0, ScreenUtil.getStatusHeight(mContext), 0, 0);
    }
  }

  @Override
  public void onDetach() {
    // The start helpers depend on mContext, so they must not be called after detaching.
    mContext = null;
    super.onDetach();
  }

  protected void setBackgroundStatusBar() {
    setStatusBar(getResources().getColor(R.color.colorPrimaryDark));
  }

  protected void setTransparentStatusBar() {
    setStatusBar(Color.TRANSPARENT);
  }

  protected void setStatusBar(int color) {
    if (getActivity() == null) {
      return;
    }
    Window window = getActivity().getWindow();
    // From Lollipop the window drops the translucent flag, lays content out under the status bar
    // and paints the bar's background itself.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
      int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
      window.getDecorView().setSystemUiVisibility(flag);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      //设置状态栏颜色
      window.setStatusBarColor(color);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // From Marshmallow dark icons are chosen for light colours; Color.TRANSPARENT has black RGB,
      // luminance 0, so the light flag is cleared and icons stay light.
      int vis = window.getDecorView().getSystemUiVisibility();
      if (isLightColor(color)) {
        vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      } else {
        vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      }
      // The visibility is written only when the flag actually changed.
      if (window.getDecorView().getSystemUiVisibility() != vis) {
        window.getDecorView().setSystemUiVisibility(vis);
      }
    }
  }

  private boolean isLightColor(int color) {
    // Luminance runs from 0 to 1; white gives 1.0 and counts as light.
    return ColorUtils.calculateLuminance(color) >= 0.5;
  }

  protected abstract int getLayoutRes();

  protected int getStatusBarColor() {
    return -1;
  }

  protected abstract void initStateBar();

  protected abstract void loadData(View rootView);

  protected abstract void initHeaderView();

  protected abstract void initView();

  protected void startActivity(Class<?> cls) {
    Intent intent = new Intent(mContext, cls);
    startActivity(intent);
  }

  protected void startActivity(Class<?> cls, String name, int data) {
    Intent intent = new Intent(mContext, cls);
    intent.putExtra(name, data);
    startActivity(intent);
  }

  protected void startActivity(Class<?> cls, String name, String data) {
    Intent intent = new Intent(mContext, cls);
    intent.putExtra(name, data);
    startActivity(intent);
  }

  protected void startActivityForResult(Class<?> cls, int requestCode) {
    Intent intent = new Intent(mContext, cls);
    startActivityForResult(intent, requestCode);
  }
}
