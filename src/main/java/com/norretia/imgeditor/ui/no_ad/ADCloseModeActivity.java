/*
 * Screen that lets the user get rid of ads in three ways: a paid option, a daily sign-in earned by
 * watching videos, and a comment upload. initHeaderView reads the stored token and device id,
 * sends the user to login when both are empty, resolves a uid from the device id when only the
 * token is missing, and otherwise loads the sections directly. Each section first asks the ad
 * service whether it applies to this app version and channel, and only then becomes visible and
 * fetches its own data. The sign section keeps isSingEnable and signTime current, and pay clicks
 * forward the fetched price in mDate to PayModeActivity.
 */
package com.norretia.imgeditor.ui.no_ad;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity;
import com.norretia.imgeditor.base.ResultEntity;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.ui.ad.ADEntity;
import com.norretia.imgeditor.ui.ad.ADUtil;
import com.norretia.imgeditor.ui.ad.VideoAD;
import com.norretia.imgeditor.ui.setting.FeedbackActivity;
import com.norretia.imgeditor.ui.user.LoginActivity;
import com.norretia.imgeditor.ui.user.UserInfoEntity;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.MainUtil;
import com.norretia.imgeditor.util.MobileInfoUtil;
import com.norretia.imgeditor.util.PackageUtil;
import com.norretia.imgeditor.util.ScreenUtil;
import com.norretia.imgeditor.util.StringUtil;
import com.norretia.imgeditor.widget.TitleBar;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description: 广告关闭模式
 */

public class ADCloseModeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_sign_info)
    TextView tvSignInfo;
    @BindView(R.id.tv_sign_num)
    TextView tvSignNum;
    @BindView(R.id.fl_pay)
    FrameLayout flPay;
    @BindView(R.id.fl_sign)
    FrameLayout flSign;
    @BindView(R.id.fl_comment)
    FrameLayout flComment;

    /**
     * Server sign time in seconds, scaled to milliseconds when the wait is computed on a sign
     * click; stays 0 until getSign succeeds.
     */
    private long signTime = 0;
    /**
     * True only when the sign-status response reports qiandao == 1; false by default, so taps
     * before the status arrives show the wait toast instead of a video.
     */
    private boolean isSingEnable = false;
    /**
     * Stored token, or the uid returned by the device-id lookup; used for every user request.
     */
    private String uid;
    /**
     * First price entry from getPrice; stays null until it loads, and pay clicks are ignored while
     * it is null.
     */
    private PriceEntity mDate;
    private String deviceId;


    @Override
    protected int getLayoutRes() {
        return R.layout.ad_close_mode_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Pushes the title bar down by the status bar height so it is not drawn under it.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("去广告");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());

        //设备授权码获取
        getDeviceId_2();


        //添加下划线
        tvFeedback.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //抗锯齿   如果不抗锯齿，文字会出现文字粗细不均的情况
        tvFeedback.getPaint().setAntiAlias(true);

        uid = MainUtil.getInstance().getString("token");
        deviceId = MainUtil.getInstance().getString("device_id");

        // Both empty leaves no identity to work with, so the user is sent to login; only the uid
        // missing triggers the device-id lookup, which loads the sections itself on success.
        if (StringUtil.isEmpty(uid) && StringUtil.isEmpty(deviceId)) {
            startActivity(LoginActivity.class);
            return;

        } else if (StringUtil.isEmpty(uid)) {
            //uid为空的时候自动化登陆一次
            getUid();

        } else {
            initPrice();
            initSign();
            initComment();
        }

    }

    @Override
    protected void initView() {


    }

    private void getDeviceId_2() {
        MobileInfoUtil.getDeviceId();
    }


    @Override
    protected void setData() {

    }

    /**
     * 初始化评论
     */
    private void initComment() {
        // Asks the ad service, with code "50280" and the app version code, whether the comment
        // entry should be offered.
        RetrofitUtil.getADRequest("https://admin.service.example/").getAD("50280", PackageUtil.getVersionCode(this)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {

                    // A non-successful response has a null body, and the NullPointerException is
                    // caught below, so the section simply stays hidden.
                    String s = response.body().string();
                    LogUtil.e(s);
                    ADEntity entity = GsonUtil.getInstance().fromJson(s, ADEntity.class);
                    // Shown only when the status is 0 and ADUtil.isShowAD accepts this build's
                    // analytics channel against the returned qudao value.
                    if (entity.getStatus() == 0 && ADUtil.isShowAD(AnalyticsConfig.getChannel(ADCloseModeActivity.this), entity.getQudao()))
                        flComment.setVisibility(View.VISIBLE);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * 签到相关
     */
    private void initSign() {
        // Same gate as the comment entry, with code "50281"; only a passing check shows the sign
        // panel and loads its status.
        RetrofitUtil.getADRequest("https://admin.service.example/").getAD("50281", PackageUtil.getVersionCode(this)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String s = response.body().string();
                    LogUtil.e(s);
                    ADEntity entity = GsonUtil.getInstance().fromJson(s, ADEntity.class);
                    if (entity.getStatus() == 0 && ADUtil.isShowAD(AnalyticsConfig.getChannel(ADCloseModeActivity.this), entity.getQudao())) {
                        flSign.setVisibility(View.VISIBLE);
                        getSign();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * 获取签到状态
     */
    private void getSign() {
        RetrofitUtil.getUserRequest().signList(uid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String s = response.body().string();
                    LogUtil.e(s);
                    SignEntity entity = GsonUtil.getInstance().fromJson(s, SignEntity.class);
                    // qdnum is the number of videos needed; with 2 results and qdnum 3 the counter
                    // reads "2/3".
                    tvSignInfo.setText("观看" + entity.getQdnum() + "次视频，完成签到");
                    tvSignNum.setText(entity.getResults().size() + "/" + entity.getQdnum());
                    isSingEnable = entity.getQiandao() == 1;
                    // Kept for the click handler, which converts it to a remaining wait in hours.
                    signTime = entity.getQdtime();
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * 初始化支付
     */
    private void initPrice() {
        // Same gate with code "50282"; the price is only requested once the pay panel is shown.
        RetrofitUtil.getADRequest("https://admin.service.example/").getAD("50282", PackageUtil.getVersionCode(this)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String s = response.body().string();
                    LogUtil.e(s);
                    ADEntity entity = GsonUtil.getInstance().fromJson(s, ADEntity.class);
                    if (entity.getStatus() == 0 && ADUtil.isShowAD(AnalyticsConfig.getChannel(ADCloseModeActivity.this), entity.getQudao())) {
                        flPay.setVisibility(View.VISIBLE);
                        getPrice();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * 获取价格
     */
    private void getPrice() {
        RetrofitUtil.getUserRequest().getPrice(PackageUtil.getPackageName(this), uid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String s = response.body().string();
                    LogUtil.e(s);
                    ResultEntity resultEntity = parseResult(s);
                    // A null from parseResult means the text could not be read as a result, so
                    // nothing changes on screen.
                    if (resultEntity == null) return;
                    if (resultEntity.isSuccess()) {
                        // A TypeToken subclass keeps the generic List<PriceEntity> type, which a
                        // plain class literal would lose to erasure.
                        Type type = new TypeToken<List<PriceEntity>>() {
                        }.getType();
                        List<PriceEntity> priceEntities = (List<PriceEntity>) parseData(s, type);
                        if (priceEntities == null) return;
                        // Only the first entry is used; an empty list leaves mDate null and the
                        // price text unchanged.
                        if (priceEntities.size() > 0) {
                            mDate = priceEntities.get(0);
                            tvPrice.setText(mDate.getJiage());
                        }
                    } else {
                        resultEntity.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    private void getUid() {
        // Looks up the user by device id and package name; a status of 0 supplies the uid and then
        // loads the same three sections as the logged-in path.
        RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", PackageUtil.getPackageName(this), deviceId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    Type type = new TypeToken<UserInfoEntity>() {
                    }.getType();

                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(string, type);
                    if (entity.getStatus() == 0) {
                        uid = entity.getUid();
                        initPrice();
                        initSign();
                        initComment();
                    } else {
                        // Any other status shows the server message and loads nothing, leaving
                        // every section hidden.
                        showShortToast(entity.getMsg());
                    }

                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    // Unreadable or malformed bodies land here and show the generic load-failure
                    // toast.
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure gets the same toast; unlike the section requests, the uid
                // lookup reports failures to the user.
                showShortToast(R.string.load_result_fail);
            }
        });

    }

    @Override
    protected void loadData() {

    }


    @OnClick({R.id.tv_feedback, R.id.fl_pay, R.id.fl_sign, R.id.fl_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_feedback:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.fl_pay:
                // Ignores the tap until getPrice has filled mDate, so PayModeActivity never
                // receives a null extra.
                if (mDate == null) return;
                Intent intent = new Intent(ADCloseModeActivity.this, PayModeActivity.class);
                intent.putExtra("data", mDate);
                startActivity(intent);
                break;
            case R.id.fl_sign:
                if (isSingEnable) {
                    showVideo();
                } else {
                    // signTime is in seconds and the clock in milliseconds, so it is scaled by
                    // 1000; dividing by 3600000 gives whole hours, truncated. For a next sign time
                    // 2.5 hours ahead the difference is 9000000 ms and the toast says 2 hours;
                    // under one hour it says 0.
                    long s = signTime * 1000 - System.currentTimeMillis();
                    showShortToast("还有" + (int) (s / 3600000) + "小时才能签到哦~");
                }
                break;
            case R.id.fl_comment:
                startActivity(CommentUploadActivity.class);
                break;
        }
    }

    private void showVideo() {
        // Plays the video ad with code "50288"; only closing a played video triggers sign, and
        // noAd does nothing, so without a video no sign request is sent.
        new VideoAD(this, "50288").setOnClose(new VideoAD.OnClose() {
            @Override
            public void close() {
                sign();
            }

            @Override
            public void noAd() {

            }
        });
    }

    /**
     * 签到
     */
    private void sign() {
        // The response is only logged; getSign then refreshes the counter, isSingEnable and
        // signTime from the server rather than updating them locally.
        RetrofitUtil.getUserRequest().sign(uid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String s = response.body().string();
                    LogUtil.e(s);
                    getSign();
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
