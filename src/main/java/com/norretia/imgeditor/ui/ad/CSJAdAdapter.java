/*
 * Shows express ads from the ad SDK as items of a multi-type list. convert casts each item to a
 * TTNtExpressObject and binds a dislike dialog. For interaction type 4 it also binds a download
 * listener, then moves the ad's express view into the item's container and starts rendering. A
 * successful render refreshes the whole parent adapter, and a chosen dislike reason sends the
 * item's adapter position to OnNotify. Download listeners are tracked per view holder in a weak
 * map, so a listener replaced by a later bind of the same holder ignores its callbacks.
 */
package com.norretia.imgeditor.ui.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bykv.vk.openvk.DislikeInfo;
import com.bykv.vk.openvk.FilterWord;
import com.bykv.vk.openvk.PersonalizationPrompt;
import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTVfDislike;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.util.LogUtil;

import java.util.Map;
import java.util.WeakHashMap;

public class CSJAdAdapter extends BaseItemProvider<Object> {
    /**
     * Holds the latest download listener bound through each view holder. Weak keys let the map
     * drop holders that are no longer referenced, and isValid compares against this entry.
     */
    private Map<BaseViewHolder, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();
    /**
     * Called with the bound position when a dislike reason is chosen; while it is null, choices
     * are not reported.
     */
    public OnNotify onNotify;

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        FrameLayout container = helper.getView(R.id.container);
        // Any other item type throws ClassCastException here, so only ad objects may be routed to
        // this provider's view type.
        TTNtExpressObject ad = (TTNtExpressObject) item;

        // Runs on every bind, even when the view is already attached, so dislike and download
        // handling always capture the current position and holder.
        bindData(helper.getAdapterPosition(), ad, helper);

        View expressView = ad.getExpressNtView();
        //empty the ViewGroup before adding new ExpressView
        if (expressView != null && expressView.getParent() != container) {
            // A view may have only one parent and addView throws if it still has one, so the view
            // is first detached from the container of a previously bound holder.
            if (expressView.getParent() != null) {
                ((ViewGroup) expressView.getParent()).removeView(expressView);
            }
            container.removeAllViews();
            container.addView(expressView);
            renderAd(ad);
        }

    }

    /**
     * Logs interaction events and starts rendering. Failures are only logged, and success
     * refreshes every item so the list is laid out again with the rendered view.
     */
    private void renderAd(@NonNull TTNtExpressObject ad) {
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
                LogUtil.e("渲染成功");
                if (getAdapter() != null)
                    getAdapter().notifyDataSetChanged();
            }
        });
        ad.render();
    }


    private void bindData(int position, @NonNull TTNtExpressObject ad, BaseViewHolder helper) {
        bindDislike(position, ad, true);
        // Dislike is bound for every ad; only interaction type 4 continues on to get the download
        // listener.
        if (ad.getInteractionType() != 4) {
            return;
        }
        //绑定下载监听
        bindDownloadListener(ad, helper);
    }

    /**
     * With customdislike true, a DislikeDialogOppo is set only when the ad offers a non-empty
     * filter-word list; otherwise nothing is attached. With false, the SDK's built-in dislike flow
     * is used instead. Both paths report the position captured at bind time.
     */
    private void bindDislike(int position, @NonNull TTNtExpressObject ad, boolean customdislike) {
        if (customdislike) {
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo != null&&dislikeInfo.getFilterWords()!=null&&!dislikeInfo.getFilterWords().isEmpty()) {
                DislikeDialogOppo dislikeDialogOppo = new DislikeDialogOppo(context, dislikeInfo);
                dislikeDialogOppo.setOnDislikeItemClick(new DislikeDialogOppo.OnDislikeItemClick() {
                    @Override
                    public void onItemClick(FilterWord filterword) {
                        //屏蔽广告
                        if (onNotify != null) {
                            // Only the captured position is passed on; the chosen filter word is
                            // not.
                            onNotify.onNotify(position);
                        }
                    }
                });
                dislikeDialogOppo.setOnPersonalizationPromptClick(new DislikeDialogOppo.OnPersonalizationPromptClick() {
                    @Override
                    public void onClick(PersonalizationPrompt personalizationPrompt) {

                    }
                });
                ad.setDislikeDialog(dislikeDialogOppo);
            }
        } else {//使用默认模板中默认dislike弹出样式
            // This cast fails if the provider's context is not an Activity.
            ad.setDislikeCallback((Activity) context, new TTVfDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int index, String value, boolean enforce) {
                    if (onNotify != null) {
                        onNotify.onNotify(position);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Creates a fresh listener per bind and stores it under the holder, replacing the earlier
     * entry. A listener left attached to another ad then fails isValid and stays silent.
     */
    private void bindDownloadListener(@NonNull TTNtExpressObject ad, BaseViewHolder helper) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
            // Keeps the downloading message to one log per listener, written on the first progress
            // callback.
            private boolean mHasShowDownloadActive = false;

            @Override
            public void onIdle() {
                if (!isValid())
                    return;

                LogUtil.i("点击广告开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                         String appName) {


                if (!isValid())
                    return;
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogUtil.i(appName + " 下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                if (!isValid())
                    return;

                LogUtil.i(appName + " 下载暂停");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                if (!isValid())
                    return;

                LogUtil.i(appName + " 下载失败，重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isValid())
                    return;

                LogUtil.i(appName + " 安装完成，点击打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName,
                                           String appName) {
                if (!isValid())
                    return;

                LogUtil.i(appName + " 下载成功，点击安装");
            }

            /**
             * 这个方法用来检测监听器是否属于当前的这个convertView的
             * @return true则属于当前convertView，否则不属于
             */
            private boolean isValid() {
                // Identity check: true only while this listener is still the map's entry for the
                // holder it was created with.
                return mTTAppDownloadListenerMap.get(helper) == this;
            }
        };
        ad.setDownloadListener(downloadListener);
        mTTAppDownloadListenerMap.put(helper, downloadListener);
    }

    public void setOnNotify(OnNotify onNotify) {
        this.onNotify = onNotify;
    }

    public interface OnNotify {
        void onNotify(int position);
    }

    @Override
    public int getItemViewType() {
        return ADType.TYPE_AD_CSJ;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item;
    }
}
