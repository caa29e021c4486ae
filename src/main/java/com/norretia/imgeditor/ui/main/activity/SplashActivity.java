/*
 * Launch screen that first shows a privacy popup while the show_private flag is set (it defaults
 * to true, and this class never clears it), then starts analytics and a launch ad. It moves to
 * MainActivity either when the ad reports a skip or, if no ad is available, after a 2000 ms delay.
 * A "data" extra of 1 makes it simply finish instead. The handler and runnable fields let
 * onDestroy cancel a pending delayed redirect.
 */
package com.norretia.imgeditor.ui.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity;
import com.norretia.imgeditor.base.MyApp;
import com.norretia.imgeditor.ui.ad.LauncherAD;
import com.norretia.imgeditor.ui.setting.PrivatePop;
import com.norretia.imgeditor.util.MainUtil;

public class SplashActivity extends BaseActivity {

    private static final int AD_TIME_OUT_NO = 2000;

    @BindView(R.id.fl_ad_content)
    FrameLayout adContent;
    @BindView(R.id.skip_view)
    TextView skipView;
    @BindView(R.id.img_ad)
    ImageView imgAd;

    LauncherAD ad;


    @Override
    protected int getLayoutRes() {
        return R.layout.splash_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        // Agreeing moves on to initView. Disagreeing closes the activity without opening the main
        // screen.
        if (MainUtil.getInstance().getBoolean("show_private", true)) {
            PrivatePop pop = new PrivatePop(this);
            pop.setOnClose(new PrivatePop.OnClose() {
                @Override
                public void agree() {
                    initView();
                }

                @Override
                public void disagree() {
                    finish();
                }
            });
            pop.showPopupWindow();
        } else {
            initView();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The ad is created only in initView, which may not have run yet while the popup is
        // showing, hence the null checks.
        if (ad != null) {
            ad.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ad != null) {
            ad.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ad != null) {
            ad.destroy();
        }
        // Removing the pending redirect stops a delayed redirectTo from starting MainActivity
        // after this activity is gone.
        if (mHandler != null) {
            if (redirectRunnable != null) {
                mHandler.removeCallbacks(redirectRunnable);
            }
        }
    }

    Handler mHandler;
    Runnable redirectRunnable;

    private void initSplash() {
        mHandler = new Handler();
        redirectRunnable = () -> {
            redirectTo();
        };
        mHandler.postDelayed(redirectRunnable, AD_TIME_OUT_NO);
    }

    private void redirectTo() {
        // Defaults to 0, so a normal launch opens MainActivity. A caller passing 1 only gets this
        // screen closed.
        int data = getIntent().getIntExtra("data", 0);
        if (data != 1) {
            startActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    protected void initView() {
        MyApp.getInstances().initUmeng();
        setTransparentStatusBar();
        ad = new LauncherAD(this, "50283", adContent, skipView);
        // skip redirects at once. noAd falls back to the timed redirect in initSplash.
        ad.setOnClose(new LauncherAD.OnClose() {
            @Override
            public void skip() {
                redirectTo();
            }

            @Override
            public void noAd() {
                initSplash();
            }
        });
    }
}
