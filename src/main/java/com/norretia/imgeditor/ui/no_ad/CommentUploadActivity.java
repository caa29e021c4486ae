/*
 * Lets the user pick a screenshot from the gallery, previews it and sends it to the server in two
 * chained requests. onActivityResult turns the picked image into a file path, stores it in the
 * shared path field and enables the send button. The send click compresses that file on a
 * background thread, Base64-encodes it and uploads it. A status of 0 passes the returned getDizhi
 * value to uploadComment, which records it together with the package name, stored token and
 * channel. The send button stays disabled while requests run and setUploadBtn re-enables it on
 * every exit path.
 */
package com.norretia.imgeditor.ui.no_ad;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity;
import com.norretia.imgeditor.base.ResultEntity;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.ui.user.UploadImgEntity;
import com.norretia.imgeditor.util.Base64Util;
import com.norretia.imgeditor.util.CompressImgUtil;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.MainUtil;
import com.norretia.imgeditor.util.PackageUtil;
import com.norretia.imgeditor.util.ScreenUtil;
import com.norretia.imgeditor.util.StringUtil;
import com.norretia.imgeditor.widget.TitleBar;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 评论上传
 */
public class CommentUploadActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_to_app_store)
    TextView tvToAppStore;

    /**
     * Stays empty until a gallery pick succeeds; the send click refuses to start while it is
     * empty.
     */
    private String path = "";
    /**
     * Request code for the gallery pick, matched again in onActivityResult.
     */
    public static final int CHOOSE_PIC = 0X100;

    @Override
    protected int getLayoutRes() {
        return R.layout.comment_upload_activity;
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Adds a top margin equal to the status bar height so the title bar sits below the status
        // bar.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        tvToAppStore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvToAppStore.getPaint().setAntiAlias(true);
        titleBar.setTitleText("免费去广告");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        // Sending is only possible after onActivityResult has stored a path and re-enabled this
        // button.
        tvSend.setEnabled(false);
    }

    @OnClick({R.id.img_pic, R.id.tv_send, R.id.tv_to_app_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_pic: {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*"); //选择图片
                startActivityForResult(intent, CHOOSE_PIC);
                break;
            }
            case R.id.tv_send: {
                if (StringUtil.isEmpty(path)) {
                    showShortToast("请上传评论截图！");
                    return;
                }
                // Disabled to block repeated sends while the upload chain runs; each failure
                // branch and the final response re-enable it through setUploadBtn.
                tvSend.setEnabled(false);
                // Compression and file reading happen off the main thread; the network call is
                // then enqueued from this thread and answers through the callbacks.
                new Thread(() -> {
                    //压缩图片
                    String base64;
                    String result = CompressImgUtil.compressImg(CommentUploadActivity.this, path, 2000, 2000, 100);
                    // An empty result means no compressed file was produced, so the send is
                    // abandoned and the button restored.
                    if (StringUtil.isEmpty(result)) {
                        setUploadBtn();
                        return;
                    }
                    //转换为base64
                    try {
                        // The compressed file's bytes become the Base64 string sent as the image
                        // payload.
                        base64 = Base64Util.encode(Base64Util.readFileByBytes(result));
                    } catch (IOException e) {
                        setUploadBtn();
                        e.printStackTrace();
                        return;
                    }
                    //上传评论
                    RetrofitUtil.getUserRequest().uploadCommentImg("base64", PackageUtil.getPackageName(CommentUploadActivity.this), MainUtil.getInstance().getString("token"), base64).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // A missing body raises NullPointerException and malformed JSON raises
                            // JsonSyntaxException; both land in the catch below, which restores
                            // the button.
                            try {
                                String s = response.body().string();
                                LogUtil.e(s);
                                Type entityType = new TypeToken<UploadImgEntity>() {
                                }.getType();
                                UploadImgEntity entity = GsonUtil.getInstance().fromJson(s, entityType);
                                // Only status 0 moves on to the second request; the button stays
                                // disabled until uploadComment gets its answer.
                                if (entity.getStatus() == 0) {
                                    String dizhi = entity.getDizhi();
                                    uploadComment(dizhi);
                                } else {
                                    setUploadBtn();
                                    showShortToast(entity.getMsg());
                                }
                            } catch (IOException | NullPointerException | JsonSyntaxException e) {
                                setUploadBtn();
                                e.printStackTrace();
                                showShortToast(R.string.load_result_fail);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                            setUploadBtn();
                        }
                    });
                }).start();
                break;
            }
            case R.id.tv_to_app_store: {
                //去应用商店
                PackageUtil.goAppShop(this);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Records the uploaded file name, returned by the first request, with the package name, saved
     * token, an empty fourth argument and the analytics channel, then reports the outcome in a
     * toast.
     */
    final void uploadComment(String filename) {
        RetrofitUtil.getUserRequest().updateComment(PackageUtil.getPackageName(this), filename, MainUtil.getInstance().getString("token"), "", AnalyticsConfig.getChannel(this)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Re-enabled before parsing, so the button is usable again whatever the body
                // contains or if parsing throws.
                setUploadBtn();
                try {
                    String s = response.body().string();
                    LogUtil.e(s);
                    //简单解析数据、只判断是否有错误
                    ResultEntity entity = parseResult(s);
                    // A null entity means parseResult could not read the body, so a generic data
                    // error is shown instead.
                    if (entity == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (entity.isSuccess()) {
                        showShortToast("发送成功");
                    } else {
                        showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                setUploadBtn();
            }
        });
    }

    /**
     * Posts to the UI thread because it is called from the compression thread and from network
     * callbacks.
     */
    final void setUploadBtn() {
        runOnUiThread(() -> tvSend.setEnabled(true));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a different request code leaves the previous path and preview
        // untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_PIC) {
                if (data == null) {
                    return;
                }
                Uri selectImg = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                // Asks the content resolver for the MediaStore DATA column, turning the picked
                // content Uri into a file path that compressImg can read.
                Cursor cursor = getContentResolver().query(selectImg, filePath, null, null, null);
                if (cursor == null) {
                    return;
                }
                // An empty cursor is closed before returning, so nothing is stored and the send
                // state does not change.
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }
                String path = cursor.getString(cursor.getColumnIndex(filePath[0]));
                cursor.close();
                this.path = path;
                // Shows the chosen image scaled to fit inside the preview.
                Glide.with(this).load(this.path).apply(RequestOptions.fitCenterTransform()).into(imgPic);
                // Enabling send here pairs the stored path with the only way to start an upload.
                tvSend.setEnabled(true);
            }
        }
    }
}
