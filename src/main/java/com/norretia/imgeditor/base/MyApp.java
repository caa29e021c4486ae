/*
 * Application object that stores itself in a static field, sets up MainUtil storage, and on API
 * 24+ turns off StrictMode's crash on exposed file URIs via reflection. Umeng is only
 * pre-initialised in onCreate. initUmeng must be called later to finish analytics setup, switch
 * page tracking to manual, log the channel and set up the ad holder.
 */
package com.norretia.imgeditor.base;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.ad.TTAdManagerHolderOppo;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.MainUtil;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Method;

/**
 * 全局Application
 */
public class MyApp extends SuperApplication {

  private static MyApp instances;

  @Override
  protected void onAppExit() {

  }

  @Override
  public void onCreate() {
    super.onCreate();
    instances = this;

    MainUtil.getInstance().init(instances);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      try {
        // The call is made by reflection because disableDeathOnFileUriExposure is not public API,
        // and a failure is only printed.
        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
        m.invoke(null);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    UMConfigure.setLogEnabled(false);
    UMConfigure.preInit(this, getString(R.string.UMENG_KEY), getString(R.string.UMENG_CHANNEL));
  }

  public void initUmeng() {
    UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,
        getString(R.string.UMENG_CHANNEL));
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    LogUtil.e("渠道号：" + AnalyticsConfig.getChannel(this));
    TTAdManagerHolderOppo.init(this,"YOUR_TT_AD_APP_ID");
  }

  public static MyApp getInstances() {
    // Null until onCreate has run.
    return instances;
  }

  public static Context getContext() {
    return mContext;
  }
}
