/*
 * Loads a rewarded video through the openvk SDK and shows it as soon as it loads, reporting to the
 * caller through OnClose. Construction triggers AdSwitchUtil. initAD checks the entity's status
 * and zt and picks the CSJ id pair, then getCSJ requests the video. Each failure along the way
 * ends in noAd: no config, a nonzero status, an unknown zt, empty ids or a load error. A closed
 * video ends in close. Reward verification is only logged, so close is the caller's only signal
 * after a view.
 */
package com.norretia.imgeditor.ui.ad;

import android.app.Activity;

import com.bykv.vk.openvk.TTAdLoadType;
import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTRdVideoObject;
import com.bykv.vk.openvk.TTVfConstant;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.StringUtil;

import java.util.Locale;

/**
 * @description: 激励视频
 */
public class RewardVideoAD {
    private Activity activity;
    private String adID;
    private ADEntity adEntity;

    //广告appID、位置ID
    private String appIdGDT = "";
    private String posIdGDT = "";
    private String appIdCSJ = "";
    private String posIdCSJ = "";

    /**
     * Loading begins at once. Results that arrive before setOnClose is set are dropped by the null
     * checks.
     */
    public RewardVideoAD(Activity activity, String adID) {
        this.activity = activity;
        this.adID = adID;
        loadAD();
    }

    private void loadAD() {
        // A false status means there is no ad config and is reported as noAd.
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (adEntity, status) -> {
            if (status) {
                this.adEntity = adEntity;
                initAD();
            }else{
                if (onClose != null) {
                    onClose.noAd();
                }
            }
        });
    }

    public void initAD(){
        // Besides a null entity, any status other than 0 is rejected with noAd.
        if (adEntity == null || adEntity.getStatus()!=0) {
            if (onClose != null) {
                onClose.noAd();
            }
            return;
        }
        // The network named by zt takes its ids from the entity itself, and the other network
        // takes them from getOther(). In both branches the CSJ pair is the one requested.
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

    private void getCSJ() {
        // With an empty CSJ id there is no request, and noAd is sent at once.
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ)) {
            if (onClose != null) {
                onClose.noAd();
            }
            return;
        }
        //创建激励视频广告请求参数
        TTVfNative mTTAdNative = TTAdManagerHolderOppo.get().createVfNative(activity.getApplicationContext());
        // Requests a preloaded portrait rewarded video with a 500x500 dp express size. Success
        // arrives in onRdVideoVrLoad.
        mTTAdNative.loadRdVideoVr(new VfSlot.Builder()
                .setCodeId(posIdCSJ)
                .setExpressViewAcceptedSize(500, 500)//期望个性化模板广告view的size,单位dp
                .setOrientation(1) //竖屏播放
                .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次请求为预加载
                .build(), new TTVfNative.RdVideoVfListener() {
            @Override
            public void onError(int code, String message) {
                // After logging, the load error is reported as noAd.
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", code, message));
                if (onClose != null) {
                    onClose.noAd();
                }
            }

            @Override
            public void onRdVideoVrLoad(TTRdVideoObject ad) {
                // All listeners are attached before the show call at the end of this callback, so
                // the events of the first display are caught.
                LogUtil.e("onRewardVideoAdLoad");

                ad.setRdVrInteractionListener(new TTRdVideoObject.RdVrInteractionListener() {

                    @Override
                    public void onShow() {
                        // Reports a display for the entity's oid with the value 2. adEntity is set
                        // here, because getCSJ only runs after initAD's null check.
                        ADUtil.update(adEntity.getOid(), 2);
                    }

                    @Override
                    public void onVideoBarClick() {

                    }

                    @Override
                    public void onClose() {
                        // Closing the first round of the video is the only event passed to
                        // OnClose.close.
                        if (onClose != null) {
                            onClose.close();
                        }
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Verification results, including the reward amount and any error, are
                        // only logged.
                        String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        LogUtil.e("Callback --> " + logString);
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // Listener for the play-again round. Only its reward verification is logged, and
                // its close does not reach OnClose.
                ad.setRewardPlayAgainInteractionListener(new TTRdVideoObject.RdVrInteractionListener() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onVideoBarClick() {

                    }

                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        LogUtil.e("Callback --> " + logString);
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                //设置下载监听，商品、应用等需要该类监听
                ad.setDownloadListener(new TTAppDownloadListener() {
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
                //加载完成后立即展示
                ad.showRdVideoVr(activity, TTVfConstant.RitScenes.CUSTOMIZE_SCENES, "免费获取次数");
            }

            @Override
            public void onRdVideoCached() {
            }

            @Override
            public void onRdVideoCached(TTRdVideoObject ttRdVideoObject) {

            }
        });
    }

    public interface OnClose {
        /**
         * Called after the first round of the video is closed.
         */
        void close();

        /**
         * Called on any failure to configure or load the video.
         */
        void noAd();
    }

    public OnClose onClose;

    /**
     * Returns this so it can be chained right after the constructor.
     */
    public RewardVideoAD setOnClose(OnClose onClose) {
        this.onClose = onClose;
        return this;
    }
}
