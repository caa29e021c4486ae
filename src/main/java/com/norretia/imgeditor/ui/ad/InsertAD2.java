/*
 * Loads a full-screen interstitial video through the openvk SDK and can show it as soon as it is
 * cached. Construction starts the chain. AdSwitchUtil delivers an ADEntity, initAD chooses which
 * of the entity's two id pairs fills the CSJ fields, and getCSJ sends the request. When the cached
 * callback arrives, initCSJAd stores the ad, attaches its listeners and sets adType. After that,
 * showCSJAd can display the stored ad on demand, and a close event is forwarded to the caller's
 * OnClose.
 */
package com.norretia.imgeditor.ui.ad;

import android.app.Activity;

import com.bykv.vk.openvk.TTAdLoadType;
import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTFullVideoObject;
import com.bykv.vk.openvk.TTVfConstant;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.StringUtil;

import java.util.Locale;

/**
 * @description: 插屏广告
 */
public class InsertAD2 {
    /**
     * When true, the ad is shown inside onFullVideoCached. When false, the caller must call
     * showCSJAd later.
     */
    private boolean isShow = true;
    private Activity activity;
    private String adID;
    private ADEntity adEntity;
    /**
     * getCSJ resets it to 0 at the start of a request, and initCSJAd sets it to ADUtil.CSJ only
     * once a video is cached.
     */
    private int adType = 0;//广告类型 2=穿山甲 1=广点通

    //广告appID、位置ID
    private String appIdGDT = "";
    private String posIdGDT = "";
    private String appIdCSJ = "";
    private String posIdCSJ = "";

    //已加载的穿山甲全屏视频广告
    private TTFullVideoObject mTTAd;

    /**
     * Starts loading at once with isShow left true, so the ad appears as soon as it is cached.
     */
    public InsertAD2(Activity activity, String adID) {
        this.activity = activity;
        this.adID = adID;
        loadAD();
    }

    /**
     * isShow is assigned before loadAD because the cached callback reads it. Pass false to defer
     * display to showCSJAd.
     */
    public InsertAD2(Activity activity, String adID, boolean isShow) {
        this.activity = activity;
        this.adID = adID;
        this.isShow = isShow;
        loadAD();
    }

    /**
     * Returns 0 until a video has been cached, and ADUtil.CSJ afterwards.
     */
    public int getAdType() {
        return adType;
    }

    private void loadAD() {
        // The callback receives the entity and a status flag. On a false status this class does
        // nothing further, so no request is made.
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (adEntity, status) -> {
            if (status) {
                this.adEntity = adEntity;
                initAD();
            }
        });
    }

    /**
     * The entity's own appid/gid go to the network that zt names, and getOther() supplies the
     * other pair. In both branches it is the CSJ pair that gets requested. A zt that matches
     * neither constant leaves the ids empty and loads nothing.
     */
    private void initAD() {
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
        }
    }

    private void getCSJ() {
        adType = 0;
        // An empty CSJ app id or position id stops here without a request, and adType stays 0.
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ)) {
            return;
        }
        TTVfNative mTTAdNative = TTAdManagerHolderOppo.get().createVfNative(activity.getApplicationContext());
        // Requests a preloaded portrait video with a 500x500 express size. Results come back
        // through the listener below.
        mTTAdNative.loadFullVideoVs(new VfSlot.Builder()
                        .setCodeId(posIdCSJ)
                        .setExpressViewAcceptedSize(500, 500)
                        .setSupportDeepLink(true)
                        .setOrientation(1)//竖屏
                        .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次请求为预加载
                        .build(),
                new TTVfNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // A load failure is only logged. adType stays 0 and OnClose is not called.
                        LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", code, message));
                    }

                    // Nothing happens on load. The ad is only kept and shown from the cached
                    // callback.
                    @Override
                    public void onFullVideoVsLoad(TTFullVideoObject ad) {
                    }

                    @Override
                    public void onFullVideoCached(TTFullVideoObject ad) {
                        // Listeners and adType are set before the show call, so the events of this
                        // first display are caught.
                        initCSJAd(ad);
                        if (isShow) {
                            ad.showFullVideoVs(activity, TTVfConstant.RitScenes.GAME_GIFT_BONUS, null);
                        }
                    }

                    @Override
                    public void onFullVideoCached() {

                    }
                });
    }

    /**
     * Keeps the cached ad for showCSJAd and wires its events. onShow reports the entity's oid with
     * the value 2 through ADUtil.update, and onClose forwards to the caller's OnClose.
     */
    private void initCSJAd(TTFullVideoObject ad) {
        adType = ADUtil.CSJ;
        mTTAd = ad;
        mTTAd.setFullScreenVideoAdInteractionListener(new TTFullVideoObject.FullVideoVsInteractionListener() {

            @Override
            public void onShow() {
                LogUtil.i("广告展示");
                // adEntity is non-null here, because getCSJ only runs after initAD's null check.
                ADUtil.update(adEntity.getOid(), 2);
            }

            @Override
            public void onVideoBarClick() {
                LogUtil.i("广告被点击");
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onClose() {
                LogUtil.i("广告关闭");
                // The listener is read at close time, so setOnClose works any time before the ad
                // is closed.
                if (onClose != null) {
                    onClose.close();
                }
            }
        });
        // Download progress events are accepted and ignored.
        mTTAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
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

    /**
     * Does nothing until a video has been cached. With isShow false, this is how the ad gets
     * displayed.
     */
    public void showCSJAd() {
        if (mTTAd != null) {
            mTTAd.showFullVideoVs(activity, TTVfConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    public interface OnClose {
        void close();
    }

    /**
     * Public, so it can also be assigned directly instead of through setOnClose.
     */
    public OnClose onClose;

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }
}
