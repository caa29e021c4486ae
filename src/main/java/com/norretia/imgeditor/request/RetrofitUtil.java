/*
 * Builds Retrofit service proxies for the app's request interfaces; every getter makes a new
 * OkHttp client and Retrofit instance, and nothing is cached between calls. The plain clients
 * force a form-encoded Content-Type header, while the ad client adds a TokenInterceptor instead.
 * All clients run callbacks on the main thread, use Gson for parsing, and may redirect requests to
 * a server named by a system property.
 */
package com.norretia.imgeditor.request;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.norretia.imgeditor.request.token.TokenInterceptor;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {

    /**
     * Seconds; used only for the connect timeout, so read and write timeouts keep OkHttp's
     * defaults.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    // 回调在主线程执行（与 Android 上 Retrofit 的默认一致）
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    public static Request getRequest() {
        Retrofit retrofit = getRetrofit();
        return retrofit.create(Request.class);
    }

    public static Request getRequest(String url) {
        Retrofit retrofit = getRetrofit(url);
        return retrofit.create(Request.class);
    }

    public static UserRequest getUserRequest() {
        Retrofit retrofit = getRetrofit();
        return retrofit.create(UserRequest.class);
    }

    public static UserRequest getUserRequest(String url) {
        Retrofit retrofit = getRetrofit(url);
        return retrofit.create(UserRequest.class);
    }

    private static Retrofit getRetrofit() {
        OkHttpClient.Builder builder = initOkHttp();
        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl("https://app.service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN)
                .build();
    }

    private static Retrofit getRetrofit(String url) {
        OkHttpClient.Builder builder = initOkHttp();
        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN)
                .build();
    }

    /**
     * Unlike the other getters, this client uses the token interceptor and does not set the
     * Content-Type header.
     */
    public static ADRequest getADRequest(String url) {
        Retrofit retrofit = getTokenRetrofit(url);
        return retrofit.create(ADRequest.class);
    }


    private static Retrofit getTokenRetrofit(String url) {
        OkHttpClient.Builder builder = initOkHttpToken();
        return new Retrofit.Builder()
                .client(builder.build())
                // 设置网络请求baseUrl
                .baseUrl(url)
                // 设置数据解析器
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN)
                .build();
    }

    private static OkHttpClient.Builder initOkHttpToken() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Interceptors run in the order added, so TokenInterceptor sees each request before any
        // host rewrite from toServer.
        builder.addInterceptor(new TokenInterceptor());
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        toServer(builder);
        return builder;
    }

    // 系统属性 imgeditor.server 设置时，请求改发到该地址（路径不变）
    private static void toServer(OkHttpClient.Builder builder) {
        // When the property is unset or is not a valid http or https URL, parse returns null and
        // no rewrite interceptor is added.
        HttpUrl server = HttpUrl.parse(System.getProperty("imgeditor.server", ""));
        if (server != null) {
            // Only scheme, host and port are replaced; path and query stay, so a request for
            // api/app/ keeps that path on the new server.
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build()));
        }
    }

    private static OkHttpClient.Builder initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @NonNull
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                okhttp3.Request request = chain.request();
                // Sets Content-Type on every request, replacing any earlier value of that header;
                // method and body are carried over unchanged.
                okhttp3.Request.Builder requestBuilder = request.newBuilder().header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                        .method(request.method(), request.body());
                request = requestBuilder.build();
                return chain.proceed(request);
            }
        });
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Added after the header interceptor, so the redirect runs last among the application
        // interceptors.
        toServer(builder);
        return builder;
    }

}
