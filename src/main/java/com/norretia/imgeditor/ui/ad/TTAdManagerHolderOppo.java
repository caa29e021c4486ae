/*
 * Holds the openvk SDK setup. init starts SDK initialisation with a fixed config, and a static
 * flag limits that to the first call. get hands out the SDK manager that the ad classes use to
 * create their loaders.
 */
package com.norretia.imgeditor.ui.ad;

import android.content.Context;

import com.bykv.vk.openvk.TTVfConfig;
import com.bykv.vk.openvk.TTVfManager;
import com.bykv.vk.openvk.TTVfSdk;
import com.norretia.imgeditor.util.LogUtil;

/**
 * @description: 穿山甲
 */
public class TTAdManagerHolderOppo {

    /**
     * Set right after TTVfSdk.init is called, not on success, so later init calls never retry even
     * if the first one fails.
     */
    private static boolean sInit;

    /**
     * Returns the SDK manager directly without checking sInit.
     */
    public static TTVfManager get() {
        return TTVfSdk.getVfManager();
    }

    /**
     * Later calls with a different app id have no effect once sInit is set.
     */
    public static void init(Context context, String trueAppId) {
        doInit(context, trueAppId);
    }

    //穿山甲SDK初始化，只执行一次
    private static void doInit(Context context, String trueAppId) {
        if (!sInit) {
            TTVfSdk.init(context, buildConfig(context, trueAppId),
                    new TTVfSdk.InitCallback() {
                        @Override
                        public void success() {
                            // Success logs the SDK's own init state, and failure logs the code and
                            // message.
                            LogUtil.i("success: " + TTVfSdk.isInitSuccess());
                        }

                        @Override
                        public void fail(int code, String msg) {
                            LogUtil.i("fail:  code = " + code + " msg = " + msg);
                        }
                    });
            sInit = true;
        }
    }

    /**
     * Builds a config with the given app id, SurfaceView playback, notifications allowed, debug
     * logging off and single-process mode.
     */
    private static TTVfConfig buildConfig(Context context, String trueAppId) {
        return new TTVfConfig.Builder()
                .appId(trueAppId)
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false)  //关闭调试日志
                .directDownloadNetworkType(4, 3, 5, 6) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .needClearTaskReset()
                .build();
    }

}
