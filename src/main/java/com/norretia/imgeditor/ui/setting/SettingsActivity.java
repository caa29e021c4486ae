/*
 * Settings screen whose title bar and click routing are bound through ButterKnife. A single
 * handler maps six entries to five screens and one popup. The account entry chooses between login
 * and account info by reading the stored token.
 */
package com.norretia.imgeditor.ui.setting;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity;
import com.norretia.imgeditor.ui.no_ad.ADCloseModeActivity;
import com.norretia.imgeditor.ui.no_ad.AppStorePop;
import com.norretia.imgeditor.ui.user.LoginActivity;
import com.norretia.imgeditor.ui.user.UserInfoActivity;
import com.norretia.imgeditor.util.MainUtil;
import com.norretia.imgeditor.util.ScreenUtil;
import com.norretia.imgeditor.util.StringUtil;
import com.norretia.imgeditor.widget.TitleBar;

/**
 * description: 设置
 */
public class SettingsActivity extends BaseActivity {
  @BindView(R.id.title_bar)
  TitleBar titleBar;

  @Override
  protected int getLayoutRes() {
    return R.layout.settings_activity;
  }

  @Override
  protected void initHeaderView(Bundle savedInstanceState) {
    titleBar.setTitleText("设置");
    titleBar.setOnLeftClickListener(v -> finish());
    // The top margin equals the status bar height, so the title bar sits below it.
    ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void setData() {

  }

  @Override
  protected void loadData() {

  }

  /**
   * One handler serves every listed id; ids not listed here never reach the switch.
   */
  @OnClick({R.id.tv_account, R.id.tv_no_ad, R.id.tv_feedback, R.id.tv_private, R.id.tv_user,
      R.id.tv_app_store})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_account:
        //未登录去登录，已登录看账号信息
        if (StringUtil.isEmpty(MainUtil.getInstance().getString("token"))) {
          startActivity(LoginActivity.class);
        } else {
          startActivity(UserInfoActivity.class);
        }
        break;
      case R.id.tv_no_ad:
        startActivity(ADCloseModeActivity.class);
        break;
      case R.id.tv_feedback:
        startActivity(FeedbackActivity.class);
        break;
      case R.id.tv_private:
        startActivity(PrivateActivity.class);
        break;
      case R.id.tv_user:
        startActivity(UserActivity.class);
        break;
      case R.id.tv_app_store:
        new AppStorePop(this).showPopupWindow();
        break;
    }
  }
}
