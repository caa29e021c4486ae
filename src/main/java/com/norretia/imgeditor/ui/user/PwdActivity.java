/*
 * Change-password screen where the user types an optional old password and a new one twice.
 * resetPwd() sends them with the stored "token" under the "updatepass" action. Each password field
 * has a checkbox that toggles its text between visible and masked. When the old password is left
 * blank, resetPwd() rebuilds one from the "data" intent extra, using the same double
 * MD5Util.encode of value plus device_id that the login screens use for password-less sign-in. The
 * confirm button stays disabled while a request is in flight.
 */
package com.norretia.imgeditor.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonSyntaxException;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity2;
import com.norretia.imgeditor.base.ResultEntity;
import com.norretia.imgeditor.databinding.PwdActivityBinding;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.MD5Util;
import com.norretia.imgeditor.util.MainUtil;
import com.norretia.imgeditor.util.PackageUtil;
import com.norretia.imgeditor.util.ScreenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PwdActivity extends BaseActivity2 {

    PwdActivityBinding binding;

    @Override
    protected void initView() {

    }


    @Override
    protected View getLayoutRes() {
        binding = PwdActivityBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.toolbar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("修改密码");

        showInput(binding.etOldPwd);
    }


    @Override
    protected void setData() {

    }

    @Override
    protected void onViewClicked() {

        // Each checkbox is bound to exactly one field, so these pairs must stay matched or a
        // toggle would unmask the wrong field.
        setUI(binding.cbOldPwd, binding.etOldPwd);

        setUI(binding.cbPwd, binding.etPwd);

        setUI(binding.cbPwd2, binding.etPwd2);


        binding.tvSure.setOnClickListener(v -> {

            String old = binding.etOldPwd.getText().toString();
            String pwd = binding.etPwd.getText().toString();
            String pwd2 = binding.etPwd2.getText().toString();

            // Only the new password and its confirmation are required; an empty old password is
            // allowed because resetPwd() derives one. Entering "abc123" and "abc124" stops at the
            // mismatch toast.
            if (isEmpty(pwd)) {
                showShortToast("请填写新密码~");
                return;
            } else if (isEmpty(pwd2)) {
                showShortToast("请填写新密码~");
                return;
            } else if (!pwd.equals(pwd2)) {
                showShortToast("密码输入不一致，请重新输入~");
                return;
            }

            resetPwd(old, pwd);

        });

    }


    private void setUI(CheckBox checkBox, EditText editText) {
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Both branches keep TYPE_CLASS_TEXT and swap only the variation, visible when
                // checked and masked when unchecked.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }

            // Changing the input type moves the cursor, so this puts it back after the last
            // character.
            editText.setSelection(editText.getText().toString().length());

        });
    }

    private void resetPwd(String old, String pwd) {

        // Disabled before the request to block a second submission; both callback paths turn it
        // back on.
        binding.tvSure.setEnabled(false);

        if (isEmpty(old)) {
            Intent intent = getIntent();
            old = intent.getStringExtra("data");
            // Same formula that check() in LoginActivity and RegisterActivity uses for
            // password-less sign-in, applied here to the "data" extra instead of the typed name.
            old = MD5Util.encode(MD5Util.encode(old + MainUtil.getInstance().getString("device_id")));
        }

        // After the token, the new password comes before the old one.
        RetrofitUtil.getUserRequest().resetPwd("updatepass", PackageUtil.getPackageName(this), MainUtil.getInstance().getString("token"), pwd, old).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Re-enabled before parsing, so an exception in the try block still leaves the
                // button usable.
                binding.tvSure.setEnabled(true);

                try {
                    String content = response.body().string();
                    LogUtil.e(content);
                    ResultEntity entity = parseResult(content);
                    // A null result from parseResult ends handling here without a success toast.
                    if (entity == null) {
                        return;
                    }
                    if (entity.isSuccess()) {
                        showShortToast("修改成功~");
                    } else {
                        entity.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);


                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.tvSure.setEnabled(true);
                showShortToast(R.string.load_result_fail);
            }
        });

    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The toolbar's up arrow behaves like the back key.
                onBackPressed();

                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
