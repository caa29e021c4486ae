/*
 * Loads a single express ad and shows it over the activity. Construction starts AdSwitchUtil; on
 * success, initAD copies the id pairs chosen by the entity's Zt, and getCSJ requests an ad at
 * 500×500. The first returned ad is stored in mTTAd, given interaction callbacks, and rendered.
 * When rendering succeeds, the ad is shown at once if isShow is true; otherwise the caller shows
 * it later with showCSJAd. Each display calls ADUtil.update with the entity's oid, and closing the
 * ad calls OnClose.
 */
package com.norretia.imgeditor.ui.ad;

import android.app.Activity;
import android.view.View;

import com.bykv.vk.openvk.TTAdLoadType;
import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.norretia.imgeditor.util.LogUtil;

import java.util.List;
import java.util.Locale;

/**
 * 外部调用方法
 */
public class InsertAD {
    /**
     * Reset to 0 at the start of each request and set to ADUtil.CSJ once an ad reaches showCSJAD,
     * so getAdType tells callers whether an ad was obtained.
     */
    private int adType = 0;//0为默认值，2表示穿山甲广告
    /*
    * 渲染完成后是否直接显示
    * */
    private boolean isShow = true;

    private Activity activity;

    private String adID;

    //穿山甲
    private TTNtExpressObject mTTAd;

    public OnClose onClose;
    //开放参数
    private ADEntity adEntity;
    private String appIdGDT = "";
    private String posIdGDT = "";
    private String appIdCSJ = "";
    private String posIdCSJ = "";

    public InsertAD(Activity activity, String adID) {
        this.activity = activity;
        this.adID = adID;
        loadAD();
    }

    /**
     * With isShow false, rendering finishes without display, and the caller shows the ad later
     * through showCSJAd.
     */
    public InsertAD(Activity activity, String adID, boolean isShow) {
        this.activity = activity;
        this.adID = adID;
        this.isShow = isShow;
        loadAD();
    }

    public int getAdType() {
        return adType;
    }

    private void loadAD() {
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (adEntity, isSuccess) -> {
            if (isSuccess) {
                this.adEntity = adEntity;
                initAD();
            }
        });
    }

    /**
     * Returns silently without an entity. Both Zt branches end in getCSJ, and other Zt values
     * request nothing.
     */
    private void initAD() {
        if (adEntity == null) {
            return;
        }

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
        adType = 0;
        TTVfNative mTTAdNative = TTAdManagerHolderOppo.get().createVfNative(activity.getApplicationContext());
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(posIdCSJ)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        mTTAdNative.loadItExpressVi(adSlot, new TTVfNative.NtExpressVfListener() {
            @Override
            public void onNtExpressVnLoad(List<TTNtExpressObject> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is kept, even if more are returned.
                mTTAd = ads.get(0);
                showCSJAD(mTTAd);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", code, msg));

                adEntity.getZt();
            }
        });
    }

    //渲染穿山甲广告
    private void showCSJAD(TTNtExpressObject ad) {
        adType = ADUtil.CSJ;
        ad.setExpressInteractionListener(new TTNtExpressObject.NtInteractionListener() {
            @Override
            public void onShow(View view, int type) {
                LogUtil.i("广告展示");
                // Runs on each display, reporting the entity's oid.
                ADUtil.update(adEntity.getOid(), 2);
            }

            @Override
            public void onClicked(View view, int type) {
                LogUtil.i("广告被点击");


            }

            @Override
            public void onDismiss() {
                LogUtil.i("广告关闭");
                // Closing is the only ad event forwarded to callers.
                if (onClose != null) {
                    onClose.close();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtil.i("渲染成功");

                // mTTAd is the same object passed in as ad, so this shows the ad that just
                // rendered.
                if (isShow) {
                    mTTAd.showInteractionExpressAd(activity);
                }
            }
        });
        mTTAd.render();
    }

    public void showCSJAd() {
        // Does nothing before an ad has loaded.
        if (mTTAd != null) {
            mTTAd.showInteractionExpressAd(activity);
        }
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }

    public interface OnClose {
        void close();
    }
}
