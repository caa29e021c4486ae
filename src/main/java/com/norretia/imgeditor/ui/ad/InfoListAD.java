/*
 * Loads express feed ads and splices them into the list backing a RecyclerView. The constructor
 * sizes the request from the list length and immediately starts AdSwitchUtil. On success, the
 * returned ADEntity decides which id pair is primary, both pairs are copied into fields, and
 * getCSJ requests the ads. Each ad is then inserted every ITEMS_PER_AD slots starting at
 * FIRST_AD_POSITION, and the adapter is refreshed. The caller's list is changed in place, so the
 * ads appear only if the adapter displays that same list.
 */
package com.norretia.imgeditor.ui.ad;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bykv.vk.openvk.TTAdLoadType;
import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.StringUtil;

import java.util.List;
import java.util.Locale;

/**
 * 外部调用方法
 */
public class InfoListAD {
    private Activity activity;

    private String adID;
    private RecyclerView recyclerView;

    /*
    //穿山甲
    */

    private static int ITEMS_PER_AD = 9;
    private static int FIRST_AD_POSITION = 8;
    private int CSJ_COUNT;//穿山甲数量

    /*
    //广点通
     */
    private int GDT_COUNT;//广点通数量


    //开放参数
    private ADEntity adEntity;
    private String appIdGDT = "";
    private String posIdGDT = "";
    private String appIdCSJ = "";
    private String posIdCSJ = "";
    private List<Object> mData;
    private int LIST_ITEM_COUNT; //列表条目数

    /*
     * 构造方法
     *
     * activity 当前页面
     *
     * adID 广告ID
     *
     * list_item_count 列表数量
     *
     * data 列表数据
     *
     * recyclerView 列表控件
     */
    public InfoListAD(Activity activity, String adID, int list_item_count, List<Object> data, RecyclerView recyclerView) {
        this.activity = activity;
        this.adID = adID;
        mData = data;
        this.LIST_ITEM_COUNT = list_item_count;

        this.recyclerView = recyclerView;

        // Gives roughly one ad per eight list items. For example, 20 items give 20 / 8 = 2, 5
        // items give 0, which becomes 1 below, and 0 items stay 0. 50 items give 6, capped to
        // CSJ_COUNT 3 and GDT_COUNT 6.
        int CSJCount =  list_item_count / (ITEMS_PER_AD - 1);
        if (CSJCount == 0 && list_item_count > 0)
            CSJCount = 1;

        CSJ_COUNT = CSJCount > 3 ? 3 : CSJCount;
        GDT_COUNT = CSJCount > 10 ? 10 : CSJCount;

        // Loading starts from the constructor, so data and recyclerView must be ready before it is
        // called.
        loadAD();
    }

    private void loadAD() {
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (entity, isSuccess) -> {
            if (isSuccess) {
                adEntity = entity;
                initAD();
            }
        });
    }

    /**
     * Returns silently until an entity has loaded. Zt only chooses which id pair is the entity's
     * own and which comes from getOther(); any other Zt value requests nothing.
     */
    public void initAD() {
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
        // No request is made while either CSJ id is empty.
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ)) {
            return;
        }
        TTVfNative mTTAdNative = TTAdManagerHolderOppo.get().createVfNative(activity.getApplicationContext());

        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(posIdCSJ)
                .setSupportDeepLink(true)
                .setAdCount(CSJ_COUNT)
                .setExpressViewAcceptedSize(900, 0)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        mTTAdNative.loadNtExpressVn(adSlot, new TTVfNative.NtExpressVfListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", code, message));
            }

            @Override
            public void onNtExpressVnLoad(List<TTNtExpressObject> ads) {
                if (ads == null || ads.isEmpty()) {
                    LogUtil.e("onNativeExpressAdLoad: ad is empty!");
                    return;
                }

                // Called once per non-empty batch, before any ad is inserted.
                ADUtil.update(adEntity.getOid(), 2);

                int adCount = ads.size();

                // Items already present beyond the list count, such as ads from an earlier load,
                // push the first new ad further down.
                int offset = mData.size() - LIST_ITEM_COUNT;//防止二次获取出现错乱现象

                for (int i = 0; i < adCount; i++) {
                    TTNtExpressObject ad = ads.get(i);

                    if (offset < 0) {
                        offset = 0;
                    }
                    // For example, with 20 items and offset 0, ads land at index 8 and then 17. A
                    // third at 26 is past the list, which now has 22 items, so it is appended.
                    int position = FIRST_AD_POSITION + offset + ITEMS_PER_AD * i;
                    if (position < mData.size()) {
                        mData.add(position, ad);
                    } else {
                        mData.add(ad);
                    }
                }

                if (recyclerView.getAdapter() != null)
                    recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

}
