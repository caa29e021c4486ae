/*
 * Feedback screen that checks the message is not blank, then posts it with the optional contact,
 * the stored token, the app name, the version name and the channel. The submit button stays
 * disabled while the request runs and is re-enabled in both the response and the failure
 * callbacks. A success shows a thank-you toast and closes the screen.
 */
package com.norretia.imgeditor.ui.setting;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.norretia.imgeditor.BuildConfig;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity2;
import com.norretia.imgeditor.base.ResultEntity;
import com.norretia.imgeditor.databinding.FeedbackActivityBinding;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.ui.ad.BannerInfoAD;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.MainUtil;
import com.norretia.imgeditor.util.ScreenUtil;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description: 意见反馈
 */
public class FeedbackActivity extends BaseActivity2 {

  FeedbackActivityBinding binding;

  @Override
  protected void initView() {

  }

  @Override
  protected void onResume() {
    super.onResume();

    // Builds a new banner each time the screen resumes.
    new BannerInfoAD(this, "50287", binding.container);
  }

  @Override
  protected View getLayoutRes() {
    // The only place binding is assigned, so the other methods depend on getLayoutRes having run
    // first.
    binding = FeedbackActivityBinding.inflate(getLayoutInflater());

    return binding.getRoot();
  }

  @Override
  protected void initHeaderView(Bundle savedInstanceState) {
    setBackgroundStatusBar();
    // Pushes the toolbar below the status bar.
    ScreenUtil.setMargins(binding.toolbar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

    setSupportActionBar(binding.toolbar);

    // The action bar is the toolbar set just above, so it is not null here.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle("意见反馈");
  }

  @Override
  protected void setData() {

  }

  @Override
  protected void onViewClicked() {
    binding.tvFeedback.setOnClickListener(v -> {
      String msg = binding.etMsg.getText().toString().trim();
      // Trimming first means a message of only spaces counts as empty.
      if (isEmpty(msg)) {
        showShortToast("请填写反馈内容~");
        return;
      }
      // The contact is optional and may be sent as an empty string.
      feedback(msg, binding.etTel.getText().toString().trim());
    });
  }

  private void feedback(String msg, String tel) {
    // Disabling the button prevents duplicate submissions until a callback runs.
    binding.tvFeedback.setEnabled(false);

    RetrofitUtil.getUserRequest().feedback(MainUtil.getInstance().getString("token"), tel, msg,
        getString(R.string.app_name), BuildConfig.VERSION_NAME, AnalyticsConfig.getChannel(this)).enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        binding.tvFeedback.setEnabled(true);

        try {
          // A null body throws NullPointerException, which the catch reports with a toast.
          String content = response.body().string();
          LogUtil.e(content);
          ResultEntity entity = parseResult(content);
          // A null parse result ends the handler without a toast.
          if (entity == null) {
            return;
          }
          if (entity.isSuccess()) {
            showShortToast("提交成功，感谢您的反馈~");
            finish();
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
        binding.tvFeedback.setEnabled(true);
        showShortToast(R.string.load_result_fail);
      }
    });
  }

  @Override
  protected void loadData() {

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow acts like the back key.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
