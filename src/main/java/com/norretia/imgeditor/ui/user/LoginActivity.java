/*
 * Login screen that takes a user name plus either a typed password or none, and on success stores
 * the server's uid under "token" in MainUtil before closing. check() requires the agreement toggle
 * to be on. It then sends a typed password to login(), or, when the field is blank, sends
 * loginNoPwd() a value derived from the name and the stored device_id. Both calls parse the reply
 * as LoginEntity and treat status 0 as success. Registration runs in RegisterActivity, which is
 * started for a result so that a successful sign-up there also closes this screen.
 */
package com.norretia.imgeditor.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity2;
import com.norretia.imgeditor.databinding.LoginActivityBinding;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.ui.ad.BannerInfoAD;
import com.norretia.imgeditor.ui.setting.FeedbackActivity;
import com.norretia.imgeditor.ui.setting.PrivateActivity;
import com.norretia.imgeditor.ui.setting.UserActivity;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.MD5Util;
import com.norretia.imgeditor.util.MainUtil;
import com.norretia.imgeditor.util.MobileInfoUtil;
import com.norretia.imgeditor.util.PackageUtil;
import com.norretia.imgeditor.util.ScreenUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity2 {

    /**
     * Assigned in getLayoutRes(); onResume, the watcher and every listener read it, so they all
     * depend on that hook having run first.
     */
    LoginActivityBinding binding;

    /**
     * Flipped by the agreement icon and false on each launch; check() refuses to send anything
     * while it is false.
     */
    private boolean isAgree = false;

    /**
     * Matched in onActivityResult to recognise the return from RegisterActivity.
     */
    private static int REGISTER_CODE = 0X01; //注册登录请求码

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so a new BannerInfoAD is created for binding.container each time
        // the screen comes back, including after RegisterActivity closes without success.
        new BannerInfoAD(this, "50287", binding.container);
    }

    @Override
    protected View getLayoutRes() {
        binding = LoginActivityBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        // The button starts disabled and only the watcher below turns it on, so login cannot be
        // pressed until the name is long enough.
        binding.tvLogin.setEnabled(false);

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Threshold of six characters: "abcde" keeps the button off, typing a sixth
                // character enables it, and deleting back to five disables it again.
                if (s.length() >= 6) {
                    binding.tvLogin.setEnabled(true);
                } else {
                    binding.tvLogin.setEnabled(false);
                }
            }
        });

    }


    @Override
    protected void setData() {

    }

    @Override
    protected void onViewClicked() {

        binding.imgBack.setOnClickListener(v -> finish());
        binding.imgPrivate.setOnClickListener(v -> {
            // The icon mirrors the flag, showing ic_chose_s when agreed and ic_chose otherwise.
            isAgree = !isAgree;

            if (isAgree) {
                binding.imgPrivate.setImageResource(R.drawable.ic_chose_s);
            } else {
                binding.imgPrivate.setImageResource(R.drawable.ic_chose);
            }

        });

        binding.tvForget.setOnClickListener(v -> {
            startActivity(FeedbackActivity.class);
        });


        binding.tvLogin.setOnClickListener(v -> {

            check();

        });

        binding.tvRegister.setOnClickListener(v -> {

            // Started for a result rather than plainly, so that onActivityResult can close this
            // screen too once registration reports RESULT_OK.
            startActivityForResult(RegisterActivity.class, REGISTER_CODE);
        });

        binding.tvPrivate.setOnClickListener(v -> {
            startActivity(PrivateActivity.class);
        });

        binding.tvUser.setOnClickListener(v -> {
            startActivity(UserActivity.class);
        });

    }


    /**
     * The order of checks matters: agreement first, then a non-empty name, and only then a choice
     * of route based on whether the password field is empty.
     */
    private void check() {

        if (!isAgree) {
            showShortToast("您必须同意隐私政策和用户协议才能登录");
            return;
        }

        String mobile = binding.etName.getText().toString();
        String pwd = binding.etPwd.getText().toString();

        if (isEmpty(mobile)) {
            showShortToast("请输入用户名");
            return;
        }

        if (isEmpty(pwd)) {
            // With no password, the secret is the name concatenated with the stored device_id,
            // passed through MD5Util.encode twice. It is computed before loginNoPwd() checks
            // device_id, and that method aborts if device_id is missing.
            loginNoPwd(mobile, MD5Util.encode(MD5Util.encode(mobile + MainUtil.getInstance().getString("device_id"))));


        } else {
            login(mobile, pwd);
        }
    }


    /**
     * Sends the "nologin" action with the derived secret and the device id. A missing device id
     * stops the call with a toast and calls MobileInfoUtil.getDeviceId(), so the user has to tap
     * again.
     */
    private void loginNoPwd(String mobile, String pwd) {

        String deviceId = MainUtil.getInstance().getString("device_id");
        if (isEmpty(deviceId)) {
            showShortToast("获取设备号失败，请稍候重试");
            MobileInfoUtil.getDeviceId();
            return;
        }

        RetrofitUtil.getUserRequest().registerNoPwd("nologin", PackageUtil.getPackageName(LoginActivity.this), mobile, pwd, deviceId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body, or a null entity from empty content, lands in the
                    // NullPointerException branch, and malformed JSON lands in
                    // JsonSyntaxException; both show load_result_fail.
                    String content = response.body().string();
                    LogUtil.e(content);

                    Type type = new TypeToken<LoginEntity>() {
                    }.getType();
                    LoginEntity entity = GsonUtil.getInstance().fromJson(content, type);
                    if (entity.getStatus() == 0) {
                        // The uid is stored as the session token that PwdActivity later sends when
                        // changing the password.
                        MainUtil.getInstance().putString("token", entity.getUid());

                        showShortToast("注册登录成功");

                        Intent intent = new Intent();
                        // RESULT_OK tells a caller that started this screen for a result that the
                        // user is now signed in.
                        setResult(RESULT_OK, intent);
                        finish();

                    } else {
                        showShortToast(entity.getMsg());
                    }


                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }


    private void login(String mobile, String pwd) {

        // Sends the password exactly as typed under the "login" action; unlike loginNoPwd() it
        // needs no device id.
        RetrofitUtil.getUserRequest().login("login", PackageUtil.getPackageName(LoginActivity.this), mobile, pwd).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String content = response.body().string();
                    LogUtil.e(content);

                    Type type = new TypeToken<LoginEntity>() {
                    }.getType();
                    LoginEntity entity = GsonUtil.getInstance().fromJson(content, type);
                    if (entity.getStatus() == 0) {
                        MainUtil.getInstance().putString("token", entity.getUid());

                        showShortToast("登录成功");

                        // Finishes without setResult, so a caller waiting for a result receives
                        // RESULT_CANCELED from this route.
                        finish();


                    } else {
                        showShortToast(entity.getMsg());
                    }


                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }


    @Override
    protected void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both conditions are needed: backing out of RegisterActivity returns a non-OK code and
        // leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == REGISTER_CODE) {
            finish();
        }

    }

}
