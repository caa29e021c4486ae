/*
 * Loads a text from the server and shows it on a screen with a toolbar. getLayoutRes inflates the
 * binding, initHeaderView places the toolbar below the status bar with an up arrow, and loadData
 * asks for the content for this app's package name. A successful answer fills tvContent with the
 * parsed text, or, when that text is empty, hides the scroll view and loads the answer's link in
 * the web view. binding is assigned only in getLayoutRes, so that must run before any other method
 * touches a view.
 */
package com.norretia.imgeditor.ui.setting;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity2;
import com.norretia.imgeditor.base.ResultEntity;
import com.norretia.imgeditor.databinding.UserActivityBinding;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.PackageUtil;
import com.norretia.imgeditor.util.ScreenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description: 用户协议
 */
public class UserActivity extends BaseActivity2 {

  /**
   * Null until getLayoutRes inflates the layout; every view access goes through it.
   */
  UserActivityBinding binding;

  @Override
  protected void initView() {

  }

  @Override
  protected View getLayoutRes() {
    binding = UserActivityBinding.inflate(getLayoutInflater());

    return binding.getRoot();
  }

  @Override
  protected void initHeaderView(Bundle savedInstanceState) {
    setBackgroundStatusBar();
    // The top margin equals the status bar's height, so the toolbar starts just below it.
    ScreenUtil.setMargins(binding.toolbar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

    setSupportActionBar(binding.toolbar);

    // getSupportActionBar is only non-null after setSupportActionBar on the line above, so this
    // order is required.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle("用户协议");
  }

  @Override
  protected void setData() {

  }

  @Override
  protected void onViewClicked() {

  }

  @Override
  protected void loadData() {
    // Retrofit on Android runs these callbacks on the main thread, so the views can be changed
    // directly inside them.
    RetrofitUtil.getUserRequest().getXieyi(PackageUtil.getPackageName(this)).enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
          // body() is null for an unsuccessful HTTP answer; the NullPointerException is caught
          // below and shown as the failure toast. The body can be read only once, so the string is
          // kept and parsed twice.
          String content = response.body().string();
          LogUtil.e(content);
          // When parseResult gives null, the method returns here without any toast.
          ResultEntity entity = parseResult(content);
          if (entity == null) {
            return;
          }
          if (entity.isSuccess()) {
            // optString returns an empty string when "results" is missing. A null xieyi then fails
            // on the next line and ends in the catch below.
            XieyiEntity xieyi = GsonUtil.getInstance().fromJson(new JSONObject(content).optString("results"), XieyiEntity.class);
            //有正文显示正文，否则打开链接
            if (isEmpty(xieyi.getUsercontext())) {
              // Hiding the scroll view leaves only the web view on screen.
              binding.scrollView.setVisibility(View.GONE);
              binding.webView.setVisibility(View.VISIBLE);
              binding.webView.loadUrl(xieyi.getUserlink());
            } else {
              binding.tvContent.setText(xieyi.getUsercontext());
            }
          } else {
            entity.getError();
          }
        } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
          e.printStackTrace();
          showShortToast(R.string.load_result_fail);
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Network errors and unreadable answers end in the same toast as the parse failures above.
        showShortToast(R.string.load_result_fail);
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the up arrow enabled in initHeaderView; it behaves like the back key.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
