/*
 * Fetches the online ad configuration for a config id and the app's version code, decides whether
 * ads may be shown, and hands the result to a listener. All the work starts in the constructor and
 * finishes in Retrofit's asynchronous callback, so the instance keeps no state and callers see the
 * outcome only through AdCloseListener.check. Ads are allowed only when the server status is 0 and
 * ADUtil.isShowAD passes for this build's channel. Every other outcome reports false, including a
 * non-zero status, a network failure or bad JSON.
 */
package com.norretia.imgeditor.ui.ad;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.PackageUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdSwitchUtil {

    /**
     * isVipClose is passed to ADUtil.isShowAD as its isvip flag; false skips the benefit-flag
     * suppression.
     */
    public AdSwitchUtil(Context context, String onlineConfigID, boolean isVipClose, AdCloseListener listener) {
        RetrofitUtil.getADRequest("https://admin.adserver.example/").getAD(onlineConfigID, PackageUtil.getVersionCode(context)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String result = response.body().string();
                    LogUtil.e(result);
                    ADEntity infoEntity = GsonUtil.getInstance().fromJson(result, ADEntity.class);
                    if (infoEntity.getStatus() == 0) {
                        // The channel is read from a string resource, so it is fixed for each
                        // build.
                        String channel = context.getResources().getString(R.string.UMENG_CHANNEL);
                        List<ADEntity.QudaoBean> qudao = infoEntity.getQudao();
                        if (ADUtil.isShowAD(isVipClose,channel, qudao))//检查渠道
                        {
                            listener.check(infoEntity, true);
                        } else {
                            listener.check(infoEntity, false);
                        }
                    } else
                        listener.check(infoEntity, false);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // After an exception adData is null, so listeners must handle a null config
                    // together with isShow false.
                    listener.check(null, false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure also delivers a null config.
                listener.check(null, false);
            }
        });
    }

    /**
     * Receives the parsed config, or null when the request or parsing failed, and whether ads may
     * be shown.
     */
    public interface AdCloseListener {
        void check(ADEntity adData, boolean isShow);
    }
}
