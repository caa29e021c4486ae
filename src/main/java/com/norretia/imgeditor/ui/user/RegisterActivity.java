/*
 * Sign-up screen that creates an account from a user name with either a chosen password or none.
 * Hiding the password field clears it, and check() then takes the password-less "nologin" route
 * with a secret derived from the name and device_id. Otherwise register() sends the "regist"
 * action with the typed password and the device id. Either success stores the returned uid as
 * "token", returns RESULT_OK and closes, which LoginActivity uses to close itself as well. The
 * agreement toggle must be on and the name at least six characters long before anything is sent.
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
import com.norretia.imgeditor.databinding.RegisterActivityBinding;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.ui.ad.BannerInfoAD;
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

public class RegisterActivity extends BaseActivity2 {

    /**
     * Inflated in getLayoutRes(); onResume, the watcher and all listeners depend on it.
     */
    RegisterActivityBinding binding;

    /**
     * False on every launch; check() blocks both routes until the agreement icon has been tapped
     * an odd number of times.
     */
    private boolean isAgree = false;

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new BannerInfoAD is created for binding.container on every resume.
        new BannerInfoAD(this, "50287", binding.container);
    }

    @Override
    protected View getLayoutRes() {
        binding = RegisterActivityBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        // The return value is unused. register() and loginNoPwd() read device_id from MainUtil and
        // call this again when it is still empty.
        MobileInfoUtil.getDeviceId();

        // Stays disabled until the name watcher sees six or more characters.
        binding.tvRegister.setEnabled(false);

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A five-character name keeps tvRegister off, and the sixth character turns it on.
                if (s.length() >= 6) {
                    binding.tvRegister.setEnabled(true);
                } else {
                    binding.tvRegister.setEnabled(false);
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
            isAgree = !isAgree;

            if (isAgree) {
                binding.imgPrivate.setImageResource(R.drawable.ic_chose_s);
            } else {
                binding.imgPrivate.setImageResource(R.drawable.ic_chose);
            }

        });

        binding.tvLogin.setOnClickListener(v -> {
            // Closes without setResult, so a LoginActivity that started this screen gets
            // RESULT_CANCELED and stays open.
            finish();
        });

        binding.tvRegister.setOnClickListener(v -> {

            check();
        });

        binding.tvHideShowPwd.setOnClickListener(v -> {
            // The label text itself holds the toggle state, so this comparison must match exactly
            // the label set in the else branch below.
            String content = binding.tvHideShowPwd.getText().toString();
            if (content.equals("取消密码设置")) {
                binding.etPwd.setVisibility(View.GONE);
                // Clearing the text matters: if the field were hidden but still filled, check()
                // would still send the typed password through register().
                binding.etPwd.setText("");
                binding.line.setVisibility(View.GONE);
                binding.tvHideShowPwd.setText("设置密码");

            } else {
                binding.etPwd.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
                binding.tvHideShowPwd.setText("取消密码设置");

            }

        });

        binding.tvPrivate.setOnClickListener(v -> {
            startActivity(PrivateActivity.class);
        });

        binding.tvUser.setOnClickListener(v -> {
            startActivity(UserActivity.class);
        });

    }


    private void check() {

        // Same agreement and name checks as LoginActivity; only the typed-password branch differs,
        // going to register() instead of login().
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
            // The secret is the name plus device_id passed through MD5Util.encode twice, computed
            // before loginNoPwd() confirms that device_id exists.
            loginNoPwd(mobile, MD5Util.encode(MD5Util.encode(mobile + MainUtil.getInstance().getString("device_id"))));
        } else {
            register(mobile, pwd);
        }

    }


    /**
     * Sends the same "nologin" request, with the same reply handling, as LoginActivity's
     * loginNoPwd().
     */
    private void loginNoPwd(String mobile, String pwd) {
        String deviceId = MainUtil.getInstance().getString("device_id");
        if (isEmpty(deviceId)) {
            showShortToast("获取设备号失败，请稍候重试");
            MobileInfoUtil.getDeviceId();
            return;
        }

        RetrofitUtil.getUserRequest().registerNoPwd("nologin", PackageUtil.getPackageName(RegisterActivity.this), mobile, pwd, deviceId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body, or a null entity from empty content, falls into the
                    // NullPointerException branch and shows load_result_fail.
                    String content = response.body().string();
                    LogUtil.e(content);

                    Type type = new TypeToken<LoginEntity>() {
                    }.getType();
                    LoginEntity entity = GsonUtil.getInstance().fromJson(content, type);
                    if (entity.getStatus() == 0) {
                        // The stored uid becomes the token that PwdActivity sends when changing
                        // the password.
                        MainUtil.getInstance().putString("token", entity.getUid());

                        showShortToast("注册登录成功");

                        Intent intent = new Intent();
                        // RESULT_OK is what LoginActivity.onActivityResult checks before finishing
                        // itself.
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


    private void register(String mobile, String pwd) {

        // register() also needs the device id; if none is stored yet it stops with a toast and
        // calls MobileInfoUtil.getDeviceId() again.
        String deviceId = MainUtil.getInstance().getString("device_id");
        if (isEmpty(deviceId)) {
            showShortToast("获取设备号失败，请稍候重试");
            MobileInfoUtil.getDeviceId();
            return;
        }


        // The password is passed as typed, while the password-less route sends a derived value.
        RetrofitUtil.getUserRequest().register("regist", PackageUtil.getPackageName(RegisterActivity.this), mobile, pwd, deviceId).enqueue(new Callback<ResponseBody>() {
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

                        showShortToast("注册登录成功");

                        Intent intent = new Intent();
                        // Same RESULT_OK contract as the password-less route, so either sign-up
                        // path also closes a LoginActivity that started this screen.
                        setResult(RESULT_OK, intent);
                        finish();

                    } else {
                        // On a non-zero status the server's msg is shown as it is.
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

}
