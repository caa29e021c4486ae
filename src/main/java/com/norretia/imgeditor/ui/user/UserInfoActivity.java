/*
 * Account screen that loads the user's id and name with the stored token, and offers password
 * change, logout and account deletion. Both network calls go through Retrofit's enqueue, so their
 * callbacks arrive later on the main thread. Logout only empties the stored token locally.
 * Deletion asks for confirmation, calls the server, and empties the token only after the server
 * reports success. Either path then finishes the screen.
 */
package com.norretia.imgeditor.ui.user;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity2;
import com.norretia.imgeditor.base.ResultEntity;
import com.norretia.imgeditor.databinding.UserInfoActivityBinding;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.ui.ad.BannerInfoAD;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.MainUtil;
import com.norretia.imgeditor.util.PackageUtil;
import com.norretia.imgeditor.util.ScreenUtil;
import com.norretia.imgeditor.widget.dialog.AlertDialog;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description: 账号信息
 */
public class UserInfoActivity extends BaseActivity2 {

  UserInfoActivityBinding binding;

  @Override
  protected void initView() {

  }

  @Override
  protected void onResume() {
    // Runs on each resume, so a new banner is requested every time the screen returns to the
    // front.
    super.onResume();

    new BannerInfoAD(this, "50287", binding.container);
  }

  @Override
  protected View getLayoutRes() {
    // binding is inflated here, and every later step reads from it.
    binding = UserInfoActivityBinding.inflate(getLayoutInflater());

    return binding.getRoot();
  }

  @Override
  protected void initHeaderView(Bundle savedInstanceState) {
    setBackgroundStatusBar();
    ScreenUtil.setMargins(binding.toolbar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

    setSupportActionBar(binding.toolbar);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle("账号信息");
  }

  @Override
  protected void setData() {

  }

  @Override
  protected void onViewClicked() {

    //免密账号的原密码由用户名生成
    binding.tvPwd.setOnClickListener(v -> startActivity(PwdActivity.class, "data", binding.tvName.getText().toString()));

    binding.tvLogout.setOnClickListener(v -> {
      // No server call: clearing the local token is the whole logout.
      MainUtil.getInstance().putString("token", "");
      showShortToast("已退出登录");
      finish();
    });

    binding.tvCancel.setOnClickListener(v -> {
      AlertDialog dialog = new AlertDialog(this).builder();
      dialog.setTitle("注销账号");
      dialog.setMsg("注销后账号的所有信息将被删除且无法恢复，确定注销吗？");
      dialog.setNegativeButton(getString(R.string.cancel), v1 -> dialog.dismiss());
      dialog.setPositiveButton("确定", v1 -> {
        // The dialog is dismissed before the request starts, so the reply arrives with no dialog
        // open.
        dialog.dismiss();
        cancel();
      });
      dialog.show();
    });
  }

  private void cancel() {
    // Sends the "cancel" action with the package name and the current token.
    RetrofitUtil.getUserRequest().cancel("cancel", PackageUtil.getPackageName(this), MainUtil.getInstance().getString("token")).enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
          // A non-successful HTTP reply has a null body in Retrofit. The resulting
          // NullPointerException is caught below and only printed.
          String content = response.body().string();
          LogUtil.e(content);
          ResultEntity entity = parseResult(content);
          // A null result from parseResult ends handling without any message to the user.
          if (entity == null) {
            return;
          }
          if (entity.isSuccess()) {
            MainUtil.getInstance().putString("token", "");
            showShortToast("注销成功");
            finish();
          } else {
            entity.getError();
          }
        } catch (IOException | NullPointerException | JsonSyntaxException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Only transport failures reach here; server-side errors come back through onResponse.
        showShortToast(R.string.load_result_fail);
      }
    });
  }

  @Override
  protected void loadData() {
    RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(this), MainUtil.getInstance().getString("token")).enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
          String content = response.body().string();
          LogUtil.e(content);
          UserInfoEntity entity = GsonUtil.getInstance().fromJson(content, UserInfoEntity.class);
          // Status 0 is success. The name set here is also what the password entry passes on, so
          // tapping it before this arrives passes the layout's initial text.
          if (entity.getStatus() == 0) {
            binding.tvId.setText(entity.getUid());
            binding.tvName.setText(entity.getUsername());
          } else {
            showShortToast(entity.getMsg());
          }
        } catch (IOException | NullPointerException | JsonSyntaxException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        showShortToast(R.string.load_result_fail);
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The toolbar's up arrow behaves like back.
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
