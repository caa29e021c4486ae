/*
 * OkHttp interceptor that, before letting each request through, makes a blocking user-info call
 * with the stored token and caches the returned benefit flags in the MainUtil store. It then sends
 * the original request on, with its Content-Type header replaced by form-urlencoded. The refresh
 * never changes or blocks the outgoing request itself. It only updates the "token", "vip",
 * "comment" and "sign" entries that ADUtil later reads.
 */
package com.norretia.imgeditor.request.token;

import com.google.gson.JsonSyntaxException;
import com.norretia.imgeditor.base.MyApp;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.ui.user.UserInfoEntity;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.MainUtil;
import com.norretia.imgeditor.util.PackageUtil;
import com.norretia.imgeditor.util.StringUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TokenInterceptor implements Interceptor {
    /**
     * The refresh runs on the calling thread before proceeding, so every request waits for an
     * extra synchronous round trip.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        //刷新用户信息
        getNewToken();

        // header() replaces any existing Content-Type, while method and body are carried over
        // unchanged.
        Request newRequest = request.newBuilder().header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8").method(request.method(), request.body())
                .build();
        return chain.proceed(newRequest);

    }

    /**
     * Synchronized on the class so concurrent requests refresh one at a time; returns the new uid,
     * or "" when there is no token, the status is non-zero or the call fails.
     */
    private synchronized static String getNewToken() {
        // Without a token the three flags are blanked, so ADUtil treats the user as having no
        // benefits.
        if (StringUtil.isEmpty(MainUtil.getInstance().getString("token"))) {
            MainUtil.getInstance().putString("vip", "");
            MainUtil.getInstance().putString("comment", "");
            MainUtil.getInstance().putString("sign", "");
            return "";
        }
        try {
            retrofit2.Response<ResponseBody> response = RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(MyApp.getContext()), MainUtil.getInstance().getString("token")).execute();
            String result = response.body().string();
            UserInfoEntity infoEntity = GsonUtil.getInstance().fromJson(result, UserInfoEntity.class);
            if (infoEntity.getStatus() == 0) {
                // The uid from the response overwrites the stored token.
                MainUtil.getInstance().putString("token", infoEntity.getUid());
                MainUtil.getInstance().putString("vip", infoEntity.getGuanggao());
                MainUtil.getInstance().putString("comment", infoEntity.getHaoping());
                MainUtil.getInstance().putString("sign", infoEntity.getQiandao());
                return infoEntity.getUid();
            } else {
                return "";
            }
        } catch (IOException | NullPointerException | JsonSyntaxException | StackOverflowError e) {
            // A network, parse or null-body failure likewise leaves all stored values untouched.
            e.printStackTrace();
            return "";
        }
    }
}
