/*
 * Decides whether ads may be shown and reports ad impressions to the ad server. The decision first
 * checks three benefit flags cached in the MainUtil store by the user-info refresh. Any flag
 * holding a value other than empty or "0" suppresses ads. It then matches the app's distribution
 * channel against the server's per-channel list, where each known channel maps to one class id and
 * a matching entry with checked equal to 0 allows ads. A null list or an unrecognised channel
 * defaults to showing ads.
 */
package com.norretia.imgeditor.ui.ad;

import com.google.gson.JsonSyntaxException;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.MainUtil;
import com.norretia.imgeditor.util.StringUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：广告工具类
 */

public class ADUtil {
    //下载提示
    public static final int DOWNLOAD_TYPE_NO_POPUP = 0;//应用下载无弹窗
    public static final int DOWNLOAD_TYPE_POPUP = 1;//应用下载有弹窗
    //开屏按钮类型
    public static final int SPLASH_BUTTON_TYPE_FULL_SCREEN = 1;  //全屏开屏广告
    public static final int SPLASH_BUTTON_TYPE_DOWNLOAD_BAR = 2;  //非全屏开屏广告
    //type
    public static final int GDT = 1;  //广点通
    public static final int CSJ = 2;  //穿山甲

    //检查是否显示广告
    public static boolean isShowAD(String channel, List<ADEntity.QudaoBean> qudao) {
        // Convenience overload that always applies the benefit-flag check.
        return isShowAD(true, channel, qudao);
    }

    //检查是否显示广告
    public static boolean isShowAD(boolean isvip, String channel, List<ADEntity.QudaoBean> qudao) {
        // This returns before the flag check, so a null list shows ads even to users whose flags
        // would otherwise suppress them.
        if (qudao == null) {
            return true;
        }
        if (isvip){
            // A flag counts as active when it is non-empty and not "0"; e.g. vip "1" returns
            // false, while vip "0" or "" falls through to the next check.
            if (!StringUtil.isEmpty(MainUtil.getInstance().getString("vip"))&&!MainUtil.getInstance().getString("vip").equals("0")){
                return false;
            }
            if (!StringUtil.isEmpty(MainUtil.getInstance().getString("comment"))&&!MainUtil.getInstance().getString("comment").equals("0")){
                return false;
            }
            if (!StringUtil.isEmpty(MainUtil.getInstance().getString("sign"))&&!MainUtil.getInstance().getString("sign").equals("0")){
                return false;
            }
        }
        // channel must be non-null, since equals is called on it directly.
        if (channel.equals("huawei")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                // Each known channel checks exactly one class id, from "5002" for huawei up to
                // "5010" for baidu. The first entry with that id and checked 0 allows ads. Every
                // entry scanned must have a non-null class id.
                if (qudaoBean.getClassid().equals("5002") && qudaoBean.getChecked() == 0) {
                    return true;
                }
            }
            // A known channel with no enabled entry, including an empty list, hides ads.
            return false;
        } else if (channel.equals("oppo")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5003") && qudaoBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;
        } else if (channel.equals("vivo")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5004") && qudaoBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;
        } else if (channel.equals("xiaomi")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5005") && qudaoBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;
        } else if (channel.equals("qq")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5006") && qudaoBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;
        } else if (channel.equals("meizu")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5007") && qudaoBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;
        } else if (channel.equals("ali")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5008") && qudaoBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;
        } else if (channel.equals("three")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5009") && qudaoBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;
        } else if (channel.equals("baidu")) {
            for (ADEntity.QudaoBean qudaoBean : qudao) {
                if (qudaoBean.getClassid().equals("5010") && qudaoBean.getChecked() == 0) {
                    return true;
                }
            }
            return false;
        }
        // Channels other than the nine listed above show ads by default.
        return true;
    }

    //更新广告展示量
    // type 2:展示
    public static void update(int oid, int type) {
        // The request is enqueued asynchronously, and the response is only logged; callers get no
        // result back.
        RetrofitUtil.getADRequest("https://admin.adserver.example/").update(oid, type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A missing body throws NullPointerException here, which is caught and
                    // printed.
                    String result = response.body().string();
                    LogUtil.e(result);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            // Failures are dropped silently, with no retry.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
}
