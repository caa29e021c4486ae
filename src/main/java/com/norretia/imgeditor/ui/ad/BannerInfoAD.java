/*
 * Loads one native express ad into a caller-supplied ViewGroup as soon as the object is
 * constructed. It follows the same path as the banner loader: AdSwitchUtil decides whether the
 * slot shows, initAD chooses where the CSJ ids come from, getCSJ requests and renders the ad, and
 * showCSJ wires its callbacks. It differs in two ways. The impression is reported when rendering
 * succeeds rather than when the ad is shown, and a load error only logs, leaving the container as
 * it was. A dislike selection or a false isShow empties the container.
 */
package com.norretia.imgeditor.ui.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bykv.vk.openvk.DislikeInfo;
import com.bykv.vk.openvk.FilterWord;
import com.bykv.vk.openvk.PersonalizationPrompt;
import com.bykv.vk.openvk.TTAdLoadType;
import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTVfDislike;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.StringUtil;

import java.util.List;
import java.util.Locale;

public class BannerInfoAD {

    private String adID;//广告ID
    private Activity activity;//页面
    private ViewGroup container;//容器
    private ADEntity adEntity;  //广告数据
    //优量汇
    private String appIdGDT = "";    //APPid
    private String posIdGDT = "";    //广告位ID
    //穿山甲
    private String appIdCSJ = "";    //APPid
    /**
     * The CSJ ids start empty, so getCSJ sends no request unless initAD filled both from a
     * matching getZt() value.
     */
    private String posIdCSJ = "";    //广告位ID

    /**
     * Limits the "downloading" log to the first onDownloadActive of this instance; it is never
     * reset.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * The request starts during construction. activity must implement LifecycleOwner, because
     * getCSJ casts it to attach the destroy observer.
     */
    public BannerInfoAD(Activity activity, String adID, ViewGroup container) {
        this.activity = activity;
        this.adID = adID;
        this.container = container;
        loadAD();
    }

    private void loadAD() {
        // The lambda's adEntity parameter shadows the field, so it is stored through this before
        // initAD reads it. A false isShow clears the container.
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (adEntity, isShow) -> {
            if (isShow) {
                this.adEntity = adEntity;
                initAD();
            } else {
                container.removeAllViews();
            }
        });
    }

    /**
     * Does nothing until adEntity has been stored by the AdSwitchUtil callback.
     */
    public void initAD() {
        if (adEntity == null) {
            return;
        }
        // For GDT the CSJ ids come from getOther(); for CSJ they come from the entity itself. Any
        // other getZt() value sets nothing, so getCSJ is never reached.
        if (adEntity.getZt() == ADUtil.GDT) {
            //优量汇作为主
            appIdGDT = adEntity.getAppid();
            posIdGDT = adEntity.getGid();
            //穿山甲作为备用
            appIdCSJ = adEntity.getOther().getAppid();
            posIdCSJ = adEntity.getOther().getGid();
            getCSJ();
        } else if (adEntity.getZt() == ADUtil.CSJ) {
            //穿山甲作为主
            appIdCSJ = adEntity.getAppid();
            posIdCSJ = adEntity.getGid();
            //优量汇作为备用
            appIdGDT = adEntity.getOther().getAppid();
            posIdGDT = adEntity.getOther().getGid();
            getCSJ();
        }
    }

    /**
     * 穿山甲
     */
    private void getCSJ() {
        // With either id empty, no request is made and the container is left untouched.
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ)) {
            return;
        }
        TTVfNative mTTAdNative = TTAdManagerHolderOppo.get().createVfNative(activity.getApplicationContext());
        // Uses the native express load, not the banner load, asking for one ad with an accepted
        // width of 900 and height 0 and the preload load type.
        mTTAdNative.loadNtExpressVn(new VfSlot.Builder()
                        .setCodeId(posIdCSJ)
                        .setSupportDeepLink(true)//支持直接打开deepLink
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(900, 0)
                        .setAdLoadType(TTAdLoadType.PRELOAD)
                        .build(),
                new TTVfNative.NtExpressVfListener() {

                    @Override
                    public void onError(int code, String message) {
                        // An error is only logged here, so any earlier ad stays in the container.
                        LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", code, message));
                    }

                    @Override
                    public void onNtExpressVnLoad(List<TTNtExpressObject> ads) {
                        // A null or empty result logs an error and stops, without touching the
                        // container.
                        if (ads == null || ads.isEmpty()) {
                            LogUtil.e("on onNativeExpressAdLoad: ad is null!");
                            return;
                        }

                        //创建模板类型广告
                        TTNtExpressObject ad = ads.get(0);

                        // 30 * 1000 = 30000 ms, so the ad auto-refreshes every 30 seconds.
                        ad.setSlideIntervalTime(30 * 1000);//设置自动刷新时间
                        ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                            // Releases this ad when the activity is destroyed; an observer is
                            // added for every loaded ad.
                            if (event == Lifecycle.Event.ON_DESTROY) ad.destroy();
                        });
                        //回调接口
                        showCSJ(ad);
                        //渲染广告
                        ad.render();
                    }
                });
    }

    /**
     * Binds the interaction, dislike and, for interaction type 4 only, download listeners. It is
     * called before render() so the render result reaches onRenderSuccess.
     */
    private void showCSJ(TTNtExpressObject ad) {
        ad.setExpressInteractionListener(new TTNtExpressObject.ExpressNtInteractionListener() {
            @Override
            public void onClicked(View view, int type) {
                LogUtil.i("广告被点击");
            }

            @Override
            public void onShow(View view, int type) {
                LogUtil.i("广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtil.i("msg:" + msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtil.i("渲染成功");
                // The impression is reported with the entity's oid and code 2 before the view is
                // added. adEntity is non-null here, because getCSJ only runs after initAD's null
                // check.
                ADUtil.update(adEntity.getOid(), 2);
                // Removing old children first leaves exactly the newly rendered view in the
                // container.
                container.removeAllViews();
                container.addView(view);
            }
        });
        // Passing false uses the SDK's default dislike layout, so the custom dialog branch of
        // bindDislike is skipped.
        bindDislike(ad, false);
        //仅下载类广告设置下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogUtil.i("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Logs only on the first active-download callback, as guarded by
                // mHasShowDownloadActive.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogUtil.i("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtil.i("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtil.i("下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtil.i("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtil.i("点击安装");
            }
        });
    }

    //dislike 设置
    private void bindDislike(TTNtExpressObject ad, boolean customize) {
        // The custom dialog is built only when the ad supplies at least one filter word; otherwise
        // no dislike UI is attached.
        if (customize) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialogOppo dislikeDialog = new DislikeDialogOppo(activity, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialogOppo.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    // Any chosen reason empties the container and so hides the ad.
                    container.removeAllViews();
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialogOppo.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {

                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认个性化模板中的dislike布局
        ad.setDislikeCallback(activity, new TTVfDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Picking a reason in the default layout removes the ad; cancel and show are left
                // as no-ops.
                container.removeAllViews();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {

            }
        });
    }
}
