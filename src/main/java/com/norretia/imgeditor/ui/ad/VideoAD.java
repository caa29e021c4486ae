/*
 * Loads a full-screen video ad and shows it as soon as it has been cached, reporting the outcome
 * through an OnClose listener. The constructor starts the flow. An ad-switch lookup supplies an
 * ADEntity, and initAD takes the CSJ app and slot ids from it or from its getOther() entry,
 * depending on which network is primary. getCSJ then requests the video. Once it is cached,
 * initCSJAd attaches interaction listeners before the ad is shown, so the display is recorded and
 * closing is reported. Each failure along the way, from a switch that says not to show to a load
 * error, ends in noAd.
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

public class VideoAD {

    private String appIdGDT = "",posIdGDT = "";
    private String appIdCSJ = "",posIdCSJ = "";
    private Activity activity;
    private String adID;
    private ADEntity adEntity;
    /**
     * Read at each report and null-checked every time, so callers can assign it through setOnClose
     * after the constructor has already started loading.
     */
    public OnClose onClose;

    public VideoAD(Activity activity, String adID) {
        this.activity = activity;
        this.adID = adID;
        // Loading starts here, so constructing a VideoAD is enough to attempt showing an ad.
        loadAd();
    }

    private void loadAd(){
        // The callback receives the entity and a show flag. A false flag means no ad should
        // appear, so the listener gets noAd instead.
        new AdSwitchUtil(activity.getApplicationContext(), adID,true, (entity, isShow) -> {
            if(isShow){
                adEntity = entity;
                initAD();
            }else {
                if (onClose != null) onClose.noAd();
            }
        });
    }

    public void initAD() {
        // A status other than 0 is treated like a missing entity: there is no ad to show.
        if (adEntity == null || adEntity.getStatus() != 0) {
            if (onClose != null) onClose.noAd();
            return;
        }

        // The CSJ ids always end up in appIdCSJ and posIdCSJ. They come from the entity itself
        // when zt is CSJ and from getOther() when zt is GDT, and both branches then load through
        // CSJ. A zt matching neither constant makes no call and reports nothing.
        if (adEntity.getZt() == ADUtil.GDT) {
            appIdGDT = adEntity.getAppid();
            posIdGDT = adEntity.getGid();

            appIdCSJ = adEntity.getOther().getAppid();
            posIdCSJ = adEntity.getOther().getGid();
            getCSJ();
        } else if (adEntity.getZt() == ADUtil.CSJ) {
            appIdCSJ = adEntity.getAppid();
            posIdCSJ = adEntity.getGid();

            appIdGDT = adEntity.getOther().getAppid();
            posIdGDT = adEntity.getOther().getGid();
            getCSJ();
        }
    }

    private void getCSJ() {
        // With an empty CSJ app or slot id there is nothing to request, so the caller is told
        // there is no ad.
        if (StringUtil.isEmpty(appIdCSJ)
                || StringUtil.isEmpty(posIdCSJ)) {
            if (onClose != null) onClose.noAd();
            return;
        }

        //Step4:创建广告请求参数AdSlot,具体参数含义参考文档
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(posIdCSJ) //广告位id
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1) //必填参数，期望视频的播放方向：竖屏
                .setAdLoadType(TTAdLoadType.PRELOAD)//用于标注此次的广告请求用途为预加载（当做缓存）
                .build();
        //Step5:请求广告
        TTAdManagerHolderOppo.get().createVfNative(activity.getApplicationContext()).loadFullVideoVs(adSlot, new TTVfNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", code, message));
                if (onClose != null) onClose.noAd();
            }

            @Override
            public void onFullVideoVsLoad(TTFullVideoObject ad) {
            }

            @Override
            public void onFullVideoCached() {
            }

            // The listeners are attached before showFullVideoVs so that the onShow and onClose
            // events of this display are not missed.
            @Override
            public void onFullVideoCached(TTFullVideoObject ad) {
                initCSJAd(ad);
                ad.showFullVideoVs(activity, TTVfConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        });
    }

    private void initCSJAd(TTFullVideoObject ad) {
        ad.setFullScreenVideoAdInteractionListener(new TTFullVideoObject.FullVideoVsInteractionListener() {
            @Override
            public void onShow() {
                LogUtil.i("广告展示");
                // Records the display against this entity's oid.
                ADUtil.update(adEntity.getOid(), 2);
            }

            @Override
            public void onVideoBarClick() {
                LogUtil.i("广告被点击");
            }

            @Override
            public void onClose() {
                LogUtil.i("广告关闭");
                // This is the normal end of a shown ad, as opposed to noAd.
                if (onClose != null) onClose.close();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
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
    }

    public VideoAD setOnClose(OnClose onClose) {
        this.onClose = onClose;
        return this;
    }
    public interface OnClose {
        void close();
        void noAd();
    }
}
