/*
 * Hosts the home screen: a paged banner of tool icons, a settings button, a shop button shown only
 * when a remote check allows it, and a camera button. On startup, initHeaderView either asks for
 * phone-state permission (first run only) or loads the interstitial ad directly, then restores the
 * capture manager and builds the banner pages. Tapping an icon opens a multi-image picker for id 1
 * or a single-photo picker for any other id. The camera button goes through openCamera, and a
 * successful result in onActivityResult hands the captured file path to EditImageActivity. The one
 * captureManager instance is shared by openCamera, onActivityResult and the instance-state save
 * and restore, which keeps the pending photo path across recreation.
 */
package com.norretia.imgeditor.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonSyntaxException;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.ui.ad.ADEntity;
import com.norretia.imgeditor.ui.ad.ADUtil;
import com.norretia.imgeditor.ui.ad.BannerInfoAD;
import com.norretia.imgeditor.ui.ad.InsertAD;
import com.norretia.imgeditor.ui.editor.featuresfoto.picker.PhotoPicker;
import com.norretia.imgeditor.ui.editor.featuresfoto.picker.utils.ImageCaptureManager;
import com.norretia.imgeditor.ui.editor.featuresfoto.picker.utils.PermissionsUtils;
import com.norretia.imgeditor.ui.editor.featuresfoto.puzzle.photopicker.activity.PickImageActivity;
import com.norretia.imgeditor.ui.main.adapter.ImgAdapter;
import com.norretia.imgeditor.ui.setting.SettingsActivity;
import com.norretia.imgeditor.ui.shop.ShopActivity;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.MainUtil;
import com.norretia.imgeditor.util.PackageUtil;
import com.norretia.imgeditor.util.ScreenUtil;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img_shop)
    ImageView imgShop;
    @BindView(R.id.container)
    ViewGroup container;

    /**
     * Created in initHeaderView and used to launch the capture, read the result path and save
     * state. onSaveInstanceState assumes it is already set.
     */
    private ImageCaptureManager captureManager;

    /**
     * True during the window after a first back press in which a second press exits the activity.
     * handlerExit clears it.
     */
    private boolean isExit = false;

    @Override
    public void onResume() {
        super.onResume();
        // A fresh banner ad object is built on every resume, with container as its host view.
        new BannerInfoAD(this, "50287", container);
    }

    /**
     * Resets isExit when the delayed message from onBackPressed arrives, 3000 ms after the first
     * press.
     */
    Handler handlerExit = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * Stays null until loadAd runs. On the first run that waits for the permission callback.
     */
    private InsertAD insertAD;

    @Override
    public void onBackPressed() {
        // The first press arms isExit. If a CSJ-type interstitial is loaded, that ad is shown
        // instead of the toast and no reset is scheduled, so the next press exits no matter how
        // much time has passed.
        if (!isExit) {
            isExit = true;
            if (insertAD != null && insertAD.getAdType() == ADUtil.CSJ) {
                insertAD.showCSJAd();
            } else {
                showShortToast(R.string.again_exit);
                handlerExit.sendEmptyMessageDelayed(0, 3000);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setTransparentStatusBar();
        // The status bar is transparent, so the container is pushed down by the status bar height
        // to keep it from drawing under the bar.
        ScreenUtil.setMargins(container, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        // On the very first run the flag is cleared before the permission request, so the request
        // happens only once. The ad is then loaded from the permission callback rather than here.
        if (MainUtil.getInstance().getBoolean("first_run", true)) {
            MainUtil.getInstance().putBoolean("first_run", false);
            initPermissions();
        } else {
            loadAd();
        }
        captureManager = new ImageCaptureManager(this);
        // Restores the capture manager's saved state, such as a pending photo path, after the
        // activity is recreated.
        if (savedInstanceState != null) {
            captureManager.onRestoreInstanceState(savedInstanceState);
        }
        // Three banner pages holding 6, 6 and 2 icons. With the 3-column grid below, each full
        // page shows two rows.
        List<ArrayList<TypeEntity>> list = new ArrayList<>(Arrays.asList(
                new ArrayList<>(Arrays.asList(
                        new TypeEntity(1, R.mipmap.icon_1),
                        new TypeEntity(2, R.mipmap.icon_2),
                        new TypeEntity(3, R.mipmap.icon_3),
                        new TypeEntity(4, R.mipmap.icon_4),
                        new TypeEntity(5, R.mipmap.icon_5),
                        new TypeEntity(6, R.mipmap.icon_6))),
                new ArrayList<>(Arrays.asList(
                        new TypeEntity(7, R.mipmap.icon_7),
                        new TypeEntity(8, R.mipmap.icon_8),
                        new TypeEntity(9, R.mipmap.icon_9),
                        new TypeEntity(10, R.mipmap.icon_10),
                        new TypeEntity(11, R.mipmap.icon_11),
                        new TypeEntity(12, R.mipmap.icon_12))),
                new ArrayList<>(Arrays.asList(
                        new TypeEntity(13, R.mipmap.icon_13),
                        new TypeEntity(14, R.mipmap.icon_14)))
        ));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = ScreenUtil.dp2px(this, 20);
        int bannerWidth = ScreenUtil.getScreenWidth(this);
        // Page height comes from the screen width. For example, on a 1080px screen where 120dp is
        // 360px and 100dp is 300px: (1080-360)/3 = 240, then 240/62*75*2 ≈ 580.6, plus 300 gives
        // about 880px.
        banner.getLayoutParams().height = (int) (((bannerWidth - ScreenUtil.dp2px(this, 120)) / 3) / 62d * 75 * 2 + ScreenUtil.dp2px(this, 100));
        banner.setAutoPlay(false);
        banner.setIndicator(new IndicatorView(this).setParams(params).setIndicatorColor(getResources().getColor(R.color.grey_d)).setIndicatorSelectorColor(getResources().getColor(R.color.grey9)));
        // Each page's data is one of the inner lists of list. It is cast back to List<TypeEntity>
        // and shown in its own grid and adapter.
        banner.setHolderCreator((context, position, data) -> {
            List<TypeEntity> pageTypes = (List<TypeEntity>) data;
            View v = View.inflate(context, R.layout.item_banner, null);
            RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            ImgAdapter imgAdapter = new ImgAdapter(R.layout.img_item, pageTypes);
            recyclerView.setAdapter(imgAdapter);
            imgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Id 1 opens the multi-image picker with a limit of 2 to 9 images. Every other
                    // id opens the single-photo picker without camera or preview. Both branches
                    // return without launching if the storage permission check fails.
                    if (pageTypes.get(position).getId() == 1) {
                        if (!PermissionsUtils.checkWriteStoragePermission(MainActivity.this)) {
                            return;
                        }
                        // 最多选择的图片张数
                        final String KEY_LIMIT_MAX_IMAGE = "KEY_LIMIT_MAX_IMAGE";

                        // 返回多张照片
                        final int REQUEST_MULTI_IMAGE = 1001;

                        // Launch gallery activity
                        Intent intent = new Intent(MainActivity.this, PickImageActivity.class);
                        intent.putExtra(KEY_LIMIT_MAX_IMAGE, 9);
						/*
						 * 最少选择的图片张数
						 */
                        final String KEY_LIMIT_MIN_IMAGE = "KEY_LIMIT_MIN_IMAGE";
                        intent.putExtra(KEY_LIMIT_MIN_IMAGE, 2);
                        startActivityForResult(intent, REQUEST_MULTI_IMAGE);
                    } else {
                        if (!PermissionsUtils.checkWriteStoragePermission(MainActivity.this)) {
                            return;
                        }
                        PhotoPicker.builder()
                                .setPhotoCount(1)
                                .setPreviewEnabled(false)
                                .setShowCamera(false)
                                .start(MainActivity.this);
                    }
                }
            });

            return v;
        });
        banner.setPages(list);
    }

    private void loadAd() {
        // Called from only one place per launch: the first-run permission callback or
        // initHeaderView.
        insertAD = new InsertAD(this, "50284");
    }

    private void initPermissions() {
        // Asks for READ_PHONE_STATE. loadAd runs from onPermissionsChecked whatever the report
        // contains. When a rationale would be shown, the request is cancelled rather than
        // explained.
        Dexter.withContext(getApplicationContext())
                .withPermissions(Manifest.permission.READ_PHONE_STATE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        loadAd();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.cancelPermissionRequest();
                    }
                })
                .onSameThread()
                .check();
    }

    @Override
    protected void loadData() {
        // Asks the ad endpoint whether the shop should be offered for this app version. imgShop
        // becomes visible only if the status is 0 and ADUtil.isShowAD accepts this install's
        // channel against the returned channel data.
        RetrofitUtil.getADRequest("https://api.example/")
                .getAD("50199", PackageUtil.getVersionCode(MainActivity.this))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // A null body, an unreadable stream or malformed JSON is caught below
                            // and only logged, so the shop icon stays as it was.
                            String result = response.body().string();
                            LogUtil.e(result);
                            ADEntity adEntity = GsonUtil.getInstance().fromJson(result, ADEntity.class);
                            if (adEntity.getStatus() == 0) {
                                if (ADUtil.isShowAD(false, AnalyticsConfig.getChannel(MainActivity.this), adEntity.getQudao())) {
                                    imgShop.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure only shows a toast. The shop icon keeps its layout
                        // visibility.
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main_two;
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * The take-photo button needs both the camera and the storage permission checks to pass before
     * openCamera runs. If either fails, it returns without launching.
     */
    @OnClick({R.id.img_setting, R.id.img_shop, R.id.img_take_photo})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.img_setting:
                startActivity(SettingsActivity.class);
                break;
            case R.id.img_shop:
                startActivity(ShopActivity.class);
                break;
            case R.id.img_take_photo:
                if (!PermissionsUtils.checkCameraPermission(this)) {
                    return;
                }

                if (!PermissionsUtils.checkWriteStoragePermission(this)) {
                    return;
                }
                openCamera();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful camera capture is handled here. Other successful request codes fall
        // through the switch, and non-OK results go to the superclass.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ImageCaptureManager.REQUEST_TAKE_PHOTO:
                    // Rebuilt if missing so the result can still be read. The path then comes from
                    // whatever state the new manager holds.
                    if (captureManager == null) {
                        captureManager = new ImageCaptureManager(this);
                    }
                    // galleryAddPic is posted to run on a later turn of this thread's loop, while
                    // the editor is started with the path right away.
                    new Handler().post(() -> {
                        captureManager.galleryAddPic();
                    });
                    Intent intent = new Intent(getApplicationContext(), EditImageActivity.class);
                    intent.putExtra("SELECTED_PHOTOS", captureManager.getCurrentPhotoPath());
                    startActivity(intent);
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * dispatchTakePictureIntent can throw IOException, and startActivityForResult throws
     * ActivityNotFoundException when no app handles the intent. Both end in a toast instead of a
     * crash.
     */
    private void openCamera() {
        try {
            Intent intent = captureManager.dispatchTakePictureIntent();
            startActivityForResult(intent, ImageCaptureManager.REQUEST_TAKE_PHOTO);
        } catch (IOException | ActivityNotFoundException e) {
            e.printStackTrace();
            showShortToast("无法打开相机");
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the capture manager's state alongside the activity's, so initHeaderView can
        // restore it.
        captureManager.onSaveInstanceState(outState);
    }
}
