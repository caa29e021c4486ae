/*
 * Shows the payment page in a web view for the price plan passed in the intent. During header
 * setup it reads the stored token and device id. If both are empty it opens login. If only the
 * token is empty it asks the server for the uid by device id. Otherwise it pays at once. pay
 * builds an Alipay or WeChat URL from the plan's sid, the uid and the analytics channel. uid is
 * shared between the network callback and pay, so pay only runs once uid has a value.
 */
package com.norretia.imgeditor.ui.no_ad;

import android.os.Bundle;

import butterknife.BindView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.ui.user.LoginActivity;
import com.norretia.imgeditor.ui.user.UserInfoEntity;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.MainUtil;
import com.norretia.imgeditor.util.MobileInfoUtil;
import com.norretia.imgeditor.util.PackageUtil;
import com.norretia.imgeditor.util.StringUtil;
import com.norretia.imgeditor.widget.TBSWebView;
import com.norretia.imgeditor.widget.TitleBar;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 订单支付
 */
public class PayActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    TBSWebView webView;

    /**
     * Holds either the stored token or the uid returned by the device-id lookup; pay puts it into
     * the payment URL.
     */
    private String uid;
    private String deviceId;

    @Override
    protected int getLayoutRes() {
        return R.layout.pay_activity;
    }

    private void getDeviceId_2() {
        MobileInfoUtil.getDeviceId();
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        titleBar.setTitleText("支付订单");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        //获取deviceId，
        getDeviceId_2();
        // The value saved under "token" is used directly as the uid.
        uid = MainUtil.getInstance().getString("token");
        deviceId = MainUtil.getInstance().getString("device_id");
        //deviceId和uid都为空，提示用户先登录
        if (StringUtil.isEmpty(uid) && StringUtil.isEmpty(deviceId)) {
            // After starting login the method returns without finishing, so this page stays in the
            // back stack with nothing loaded.
            startActivity(LoginActivity.class);
            return;
        }
        //uid为空，尝试重新获取
        if (StringUtil.isEmpty(uid)) {
            // Example: token empty and device_id set leads to getUid, which calls pay only after
            // the server reply gives a uid.
            getUid();
        } else {
            pay();
        }
    }

    private void getUid() {
        RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", PackageUtil.getPackageName(this), deviceId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // response.body() is null for an unsuccessful HTTP response; the
                    // NullPointerException this causes is caught below.
                    String s = response.body().string();
                    LogUtil.e(s);
                    Type entityType = new TypeToken<UserInfoEntity>() {
                    }.getType();
                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(s, entityType);
                    // Status 0 means success; any other status shows the server's message, and no
                    // payment page is loaded.
                    if (entity.getStatus() == 0) {
                        uid = entity.getUid();
                        pay();
                    } else {
                        showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    private void pay() {
        // The plan comes from PayModeActivity's "data" extra; if it is absent, the web view stays
        // empty.
        PriceEntity priceEntity = (PriceEntity) getIntent().getSerializableExtra("data");
        if (priceEntity == null) {
            return;
        }
        int payType = getIntent().getIntExtra("payType", 0);
        // An absent "payType" extra defaults to 0, which means Alipay; PayModeActivity sends 0 or
        // 1, and any value other than 0 selects WeChat.
        if (payType == 0) {
            //支付宝
            String url = "https://app.payserver.example/api/app/user/pay/alipay/wappay/?sid=" + priceEntity.getSid() + "&uid=" + uid + "&qudao=" + AnalyticsConfig.getChannel(this);
            LogUtil.e(url);
            webView.loadUrl(url);
        } else {
            //微信
            String url = "https://app.payserver.example/api/app/user/pay/weixin/pay/?sid=" + priceEntity.getSid() + "&uid=" + uid + "&qudao=" + AnalyticsConfig.getChannel(this);
            LogUtil.e(url);
            webView.loadUrl(url);
        }
    }
}
