/*
 * Loads the image whose path arrives in the "SELECTED_PHOTOS" extra into photoEditorView, and
 * wires the buttons to undo, redo, the text dialog, the sticker panel and save. The sticker panel
 * fetches the category list once and builds one ViewPager page per category. Each page fetches its
 * own stickers into a four-column grid, and a tap adds the sticker to the photo. Both network
 * responses go through parseList. save writes the flattened bitmap as a JPEG to the public
 * pictures directory, asks the media scanner to index it, and opens SaveAndShareActivity with the
 * path.
 */
package com.norretia.imgeditor.ui.main.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity;
import com.norretia.imgeditor.base.ResultEntity;
import com.norretia.imgeditor.databinding.ActivityEditImageBinding;
import com.norretia.imgeditor.databinding.StickerItemsBinding;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.ui.ad.BannerInfoAD;
import com.norretia.imgeditor.ui.editor.featuresfoto.addtext.TextEditorDialogFragment;
import com.norretia.imgeditor.ui.editor.featuresfoto.sticker.StickerEntity;
import com.norretia.imgeditor.util.ScreenUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 图片编辑：加文字、贴纸，撤销重做，保存后进入分享页
 */
public class EditImageActivity extends BaseActivity {

  @BindView(R.id.container)
  ViewGroup container;

  private ActivityEditImageBinding binding;

  /**
   * A TypeToken subclass captures the generic type List<StickerEntity>, which a plain class
   * literal cannot express.
   */
  private final Type listType = new TypeToken<List<StickerEntity>>() {
  }.getType();

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so a new banner is built each time the screen returns to the
    // foreground.
    new BannerInfoAD(this, "50287", container);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.activity_edit_image;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initHeaderView(Bundle savedInstanceState) {
    setBackgroundStatusBar();
    // Binds to the first child of the content frame, which is the layout from getLayoutRes, so
    // this needs the content view to be set already.
    binding = ActivityEditImageBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    // Moves the save bar down by the status bar height.
    ScreenUtil.setMargins(binding.saveControl, 0, ScreenUtil.getStatusHeight(this), 0, 0);
    binding.exitEditMode.setOnClickListener(v -> finish());
    binding.undo.setOnClickListener(v -> binding.photoEditorView.undo());
    binding.redo.setOnClickListener(v -> binding.photoEditorView.redo());
    binding.save.setOnClickListener(v -> save());
    binding.addNewText.setOnClickListener(v ->
        TextEditorDialogFragment.show(this).setOnTextEditorListener(text -> binding.photoEditorView.addText(text)));
    binding.addNewSticker.setOnClickListener(v -> {
      binding.stickerLayout.setVisibility(View.VISIBLE);
      // A null adapter means the categories never loaded. A failed request leaves it null, so the
      // next tap retries, while after a success reopening the panel sends no new request.
      if (binding.stickerViewpaper.getAdapter() == null) {
        getStickerType();
      }
    });
    binding.imgCloseSticker.setOnClickListener(v -> binding.stickerLayout.setVisibility(View.GONE));
    // Close and save both only hide the panel; stickers were already added when tapped.
    binding.imgSaveSticker.setOnClickListener(v -> binding.stickerLayout.setVisibility(View.GONE));
    binding.stickerAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress value goes to the editor as-is, so its range is the seek bar's own range.
        binding.photoEditorView.setOpacity(progress);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });
  }

  @Override
  protected void loadData() {
    // decodeFile returns null for a missing or undecodable file, and in that case the screen
    // closes after a toast.
    Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("SELECTED_PHOTOS"));
    if (bitmap == null) {
      showShortToast("图片读取失败");
      finish();
      return;
    }
    binding.photoEditorView.setImageBitmap(bitmap);
  }

  @Override
  protected void setData() {

  }

  /**
   * 贴纸分类，每个分类一页
   */
  private void getStickerType() {
    RetrofitUtil.getRequest().getStickerType().enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        List<StickerEntity> types = parseList(response);
        // Null means parseList already failed or received a non-success result.
        if (types == null) return;
        binding.stickerViewpaper.setAdapter(new StickerPagerAdapter(types));
        // The tab strip is attached only after the adapter is set, so that it has pages to read.
        binding.recyclerTabLayout.setUpWithViewPager(binding.stickerViewpaper);
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        showShortToast(R.string.load_result_fail);
      }
    });
  }

  /**
   * 分类 classid 的贴纸
   */
  private void getSticker(String classid, BaseQuickAdapter<StickerEntity, BaseViewHolder> adapter) {
    RetrofitUtil.getRequest().getSticker(classid).enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        List<StickerEntity> stickers = parseList(response);
        if (stickers == null) return;
        adapter.setList(stickers);
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        showShortToast(R.string.load_result_fail);
      }
    });
  }

  @SuppressWarnings("unchecked")
  private List<StickerEntity> parseList(Response<ResponseBody> response) {
    try {
      // A null body throws NullPointerException here, which the catch below handles; string()
      // reads the body a single time.
      String s = response.body().string();
      ResultEntity resultEntity = parseResult(s);
      if (resultEntity == null) return null;
      if (resultEntity.isSuccess()) {
        // The cast is unchecked because parseData returns an untyped result for the given Type.
        return (List<StickerEntity>) parseData(s, listType);
      }
      resultEntity.getError();
    } catch (IOException | NullPointerException e) {
      e.printStackTrace();
      showShortToast(R.string.load_result_fail);
    }
    // Every failure path ends here with null, which the callers treat as nothing to show.
    return null;
  }

  /**
   * Pages are built on demand; one page per category, titled by the category name.
   */
  private class StickerPagerAdapter extends PagerAdapter {

    private final List<StickerEntity> types;

    StickerPagerAdapter(List<StickerEntity> types) {
      this.types = types;
    }

    @Override
    public int getCount() {
      return types.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return types.get(position).getName();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      // The page object is its own root view, as returned by instantiateItem.
      return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup parent, int position) {
      // Inflated without attaching, because addView below adds it to the pager exactly once.
      StickerItemsBinding items = StickerItemsBinding.inflate(getLayoutInflater(), parent, false);
      BaseQuickAdapter<StickerEntity, BaseViewHolder> adapter =
          new BaseQuickAdapter<StickerEntity, BaseViewHolder>(R.layout.sticker_img_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, StickerEntity item) {
              Glide.with(EditImageActivity.this).load(item.getPic()).into((ImageView) helper.getView(R.id.img));
            }
          };
      // A tap adds the sticker's pic value to the editor as an image.
      adapter.setOnItemClickListener((a, view, i) -> binding.photoEditorView.addImage(adapter.getItem(i).getPic()));
      items.rv.setLayoutManager(new GridLayoutManager(EditImageActivity.this, 4));
      items.rv.setAdapter(adapter);
      // Each time a page is instantiated it fetches again, so a page that was destroyed and is
      // later rebuilt requests its stickers a second time.
      getSticker(types.get(position).getClassid(), adapter);
      parent.addView(items.getRoot());
      return items.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object object) {
      // The object is the root view that instantiateItem returned.
      parent.removeView((View) object);
    }
  }

  private void save() {
    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    dir.mkdirs();
    // A millisecond timestamp in the name gives each save its own file.
    File file = new File(dir, "edit_" + System.currentTimeMillis() + ".jpg");
    try (FileOutputStream out = new FileOutputStream(file)) {
      // Quality 100 is the highest JPEG setting; try-with-resources closes the stream on both
      // paths.
      binding.photoEditorView.createBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
    } catch (IOException e) {
      e.printStackTrace();
      showShortToast("保存失败");
      return;
    }
    // The media scan makes the file appear in galleries; this activity stays open beneath the
    // share page.
    MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
    startActivity(SaveAndShareActivity.class, "path", file.getAbsolutePath());
  }
}
