/*
 * Shows an image saved at the path passed as the "path" extra and offers to share it. loadData
 * sets file, which share later uses, so sharing depends on loadData having run. Sharing goes
 * through a FileProvider content URI rather than a raw file path.
 */
package com.norretia.imgeditor.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity;
import com.norretia.imgeditor.ui.ad.BannerInfoAD;
import com.norretia.imgeditor.util.ScreenUtil;

import java.io.File;

/**
 * 保存成功：显示保存的图片，可分享
 */
public class SaveAndShareActivity extends BaseActivity {

  @BindView(R.id.container)
  ViewGroup container;

  private File file;

  @Override
  public void onResume() {
    super.onResume();
    new BannerInfoAD(this, "50287", container);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.save_share_activity;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initHeaderView(Bundle savedInstanceState) {
    setBackgroundStatusBar();
    ScreenUtil.setMargins(findViewById(R.id.rl_title), 0, ScreenUtil.getStatusHeight(this), 0, 0);
    findViewById(R.id.img_back).setOnClickListener(v -> finish());
    findViewById(R.id.tv_share).setOnClickListener(v -> share());
  }

  @Override
  protected void loadData() {
    file = new File(getIntent().getStringExtra("path"));
    Glide.with(this).load(file).into((ImageView) findViewById(R.id.img_preview));
    ((TextView) findViewById(R.id.tv_path)).setText("已保存到相册：" + file.getAbsolutePath());
  }

  @Override
  protected void setData() {

  }

  /**
   * 系统分享
   */
  private void share() {
    // The authority must match a FileProvider declared for this package, and the file must lie
    // under one of its configured paths, or getUriForFile throws.
    Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("image/*");
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    // Lets the receiving app read the content URI without holding storage access itself.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    startActivity(Intent.createChooser(intent, "分享到"));
  }
}
