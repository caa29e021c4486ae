/*
 * Runs a splash ad. It resolves an ADEntity through AdSwitchUtil, requests a CSJ splash from the
 * openvk SDK into the given FrameLayout, and reports through OnClose as either skip (move on) or
 * noAd (nothing to show). A 3000 ms guard message on WeakHandler and the SDK's own timeout race
 * the load callback. mHasLoaded lets only the first of onError, onTimeout, onSphVsLoad and the
 * guard message act. The host activity forwards its pause, resume and destroy to the matching
 * methods, so a splash left in the background is skipped on return and pending messages are
 * dropped.
 */
package com.norretia.imgeditor.ui.ad;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bykv.vk.openvk.TTAdLoadType;
import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTSphObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.ScreenUtil;
import com.norretia.imgeditor.util.StringUtil;

import java.util.Locale;

/**
 * @description: 开屏
 */
public class LauncherAD implements WeakHandler.IHandler {
    private Activity activity;
    private String adID;
    private ADEntity adEntity;
    /**
     * Receives the splash view; its earlier children are removed when an ad loads.
     */
    private FrameLayout adContent;
    //广告appID、位置ID
    private String appIdGDT = "";
    private String posIdGDT = "";
    private String appIdCSJ = "";
    private String posIdCSJ = "";

    /**
     * In milliseconds. It is used both as the delay of the guard message and as the SDK load
     * timeout.
     */
    private static final int AD_TIME_OUT = 3000;
    /**
     * Set by pause. resume then calls skip instead of returning to the splash.
     */
    private boolean mForceGoMain;//页面暂停过，恢复时直接跳过
    /**
     * Works as a first-wins latch. Whichever of the load callbacks or the guard message runs first
     * sets it, and the others return early.
     */
    private boolean mHasLoaded;//判断广告返回事件是否超过广告时间

    private static final int MSG_GO_MAIN = 1;
    /**
     * Its only message is MSG_GO_MAIN, handled in handleMsg.
     */
    private final WeakHandler mHandlerCSJ = new WeakHandler(this);

    /**
     * Clicking the skip view calls OnClose.skip directly, whatever the load state. Loading starts
     * at once, and any result that arrives before setOnClose is set is dropped by the null checks.
     */
    public LauncherAD(Activity activity, String adID, FrameLayout adContent, TextView skip) {
        this.activity = activity;
        this.adID = adID;
        this.adContent = adContent;
        skip.setOnClickListener(v -> {
            if (onClose != null) {
                onClose.skip();
            }
        });
        loadAD();
    }

    private void loadAD() {
        // A false status means there is no ad config, and that is reported as noAd.
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (adEntity, status) -> {
            if (status) {
                this.adEntity = adEntity;
                initAD();
            } else {
                if (onClose != null) {
                    onClose.noAd();
                }
            }
        });
    }

    /**
     * Uses the same id selection as the other ad classes here: the entity's own appid/gid fill the
     * pair of the network named by zt, and getOther() fills the other pair. Either way the CSJ
     * pair is requested. A zt that matches neither constant reports noAd.
     */
    public void initAD() {
        if (adEntity == null) {
            return;
        }
        if (adEntity.getZt() == ADUtil.GDT) {//广点通正常
            appIdGDT = adEntity.getAppid();
            posIdGDT = adEntity.getGid();
            appIdCSJ = adEntity.getOther().getAppid();
            posIdCSJ = adEntity.getOther().getGid();
            getCSJ();
        } else if (adEntity.getZt() == ADUtil.CSJ) {//穿山甲正常
            appIdCSJ = adEntity.getAppid();
            posIdCSJ = adEntity.getGid();
            appIdGDT = adEntity.getOther().getAppid();
            posIdGDT = adEntity.getOther().getGid();
            getCSJ();
        } else {
            if (onClose != null) {
                onClose.noAd();
            }
        }
    }


    //-------------------------------------------------穿山甲Start
    @Override
    public void handleMsg(Message msg) {
        // Fires when the 3000 ms guard expires. If no load callback has arrived yet, the splash is
        // abandoned with skip.
        switch (msg.what) {
            case MSG_GO_MAIN:
                if (!mHasLoaded) {
                    mHasLoaded = true;
                    if (onClose != null) {
                        onClose.skip();
                    }
                }
                break;
        }
    }

    private void getCSJ() {
        // Without CSJ ids nothing can be requested, so noAd is sent before any guard is posted.
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ)) {
            if (onClose != null) {
                onClose.noAd();
            }
            return;
        }
        //创建开屏广告请求参数
        TTVfNative mTTAdNative = TTAdManagerHolderOppo.get().createVfNative(activity.getApplicationContext());
        // The guard is posted before the request, so a response slower than AD_TIME_OUT still
        // leads to skip. onSphVsLoad cancels it.
        mHandlerCSJ.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT);
        // Size example: if dp2px returns 240 for 80dp, a 1080x2340 screen asks for a 1080x2100
        // image. The final AD_TIME_OUT argument is the SDK's own load timeout.
        mTTAdNative.loadSphVs(new VfSlot.Builder().setCodeId(posIdCSJ)
                //期望的开屏图片尺寸：屏幕宽度 x (屏幕高度 - 80dp)
                .setImageAcceptedSize(ScreenUtil.getScreenWidth(activity.getApplicationContext()), ScreenUtil.getScreenHeight(activity.getApplicationContext()) - ScreenUtil.dp2px(activity.getApplicationContext(), 80))
                .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次请求为预加载
                .setSplashButtonType(ADUtil.SPLASH_BUTTON_TYPE_FULL_SCREEN)
                .build(), new TTVfNative.SphVfListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", code, message));
                // An error after another path has already acted is only logged. The guard message
                // may stay queued, but it then finds mHasLoaded set and does nothing.
                if (mHasLoaded) return;
                mHasLoaded = true;
                if (onClose != null) {
                    onClose.noAd();
                }
            }

            @Override
            public void onTimeout() {
                // An SDK timeout moves on with skip rather than noAd.
                if (mHasLoaded) return;
                mHasLoaded = true;
                if (onClose != null) {
                    onClose.skip();
                }
            }

            @Override
            public void onSphVsLoad(TTSphObject ad) {
                if (mHasLoaded) return;
                mHasLoaded = true;
                // Cancels the pending guard message because the ad arrived in time.
                mHandlerCSJ.removeCallbacksAndMessages(null);
                if (ad == null) {
                    LogUtil.e("onSplashAdLoad: ad is null");
                    return;
                }
                //将开屏视图放入容器
                View view = ad.getSplashView();
                // Clears the container so that only this splash view is shown.
                adContent.removeAllViews();
                adContent.addView(view);

                //SDK自带样式
                ad.setSplashInteractionListener(new TTSphObject.VfInteractionListener() {
                    @Override
                    public void onClicked(View view, int type) {
                    }

                    @Override
                    public void onShow(View view, int type) {
                        // Reports a display for the entity's oid with the value 2 through
                        // ADUtil.update.
                        ADUtil.update(adEntity.getOid(), 2);
                    }

                    @Override
                    public void onSkip() {
                        // A user skip and the countdown running out both end the splash the same
                        // way.
                        if (onClose != null) {
                            onClose.skip();
                        }
                    }

                    @Override
                    public void onTimeOver() {
                        if (onClose != null) {
                            onClose.skip();
                        }
                    }
                });
                //下载类广告
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                            LogUtil.i("开始下载");
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    /**
     * Acts only after pause has run while zt named a known network. It cancels the guard and sends
     * skip, so returning to the page moves on instead of showing the splash again.
     */
    public void resume() {
        if (adEntity != null && (adEntity.getZt() == ADUtil.GDT || adEntity.getZt() == ADUtil.CSJ)) {
            if (mForceGoMain) {
                mHandlerCSJ.removeCallbacksAndMessages(null);
                if (onClose != null) {
                    onClose.skip();
                }
            }
        }
    }

    /**
     * An entity whose zt is unknown is ignored here, the same as in resume and destroy.
     */
    public void pause() {
        if (adEntity != null && (adEntity.getZt() == ADUtil.GDT || adEntity.getZt() == ADUtil.CSJ)) {
            mForceGoMain = true;
        }
    }

    /**
     * Removes the pending guard message so that handleMsg cannot call skip after the host is gone.
     */
    public void destroy() {
        if (adEntity != null && (adEntity.getZt() == ADUtil.GDT || adEntity.getZt() == ADUtil.CSJ)) {
            mHandlerCSJ.removeCallbacksAndMessages(null);
        }
    }
    //-------------------------------------------------穿山甲End

    public interface OnClose {
        /**
         * Called when the splash finishes, is skipped, times out or is abandoned.
         */
        void skip();

        /**
         * Called when no ad config exists or the load fails.
         */
        void noAd();
    }

    public OnClose onClose;

    /**
     * Returns this so it can be chained right after the constructor.
     */
    public LauncherAD setOnClose(OnClose onClose) {
        this.onClose = onClose;
        return this;
    }
}
