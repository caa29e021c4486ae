/*
 * Lets the user collect image paths from the media store and pass them to the puzzle screen.
 * loadData groups every image path by bucket name into albums and backs two grids: an album grid,
 * and a photo grid whose adapter wraps the shared photos list. Tapping an album refills photos and
 * swaps the grids, and tapping a photo appends it to selected and to the strip below. The done
 * button starts PuzzleActivity once selected holds at least limitMin paths. Back steps from the
 * photo grid to the album grid before leaving.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.puzzle.photopicker.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity2;
import com.norretia.imgeditor.databinding.PiclistActivityAlbumBinding;
import com.norretia.imgeditor.databinding.PiclistItemSelectedBinding;
import com.norretia.imgeditor.databinding.PiclistRowAlbumBinding;
import com.norretia.imgeditor.databinding.PiclistRowListAlbumBinding;
import com.norretia.imgeditor.ui.ad.BannerInfoAD;
import com.norretia.imgeditor.ui.editor.featuresfoto.puzzle.PuzzleActivity;
import com.norretia.imgeditor.util.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 拼图选图：先选相册，再点图片加入下方已选列表，够数后进入拼图页.
 */
public class PickImageActivity extends BaseActivity2 {

  // 最多选择的图片张数
  public static final String KEY_LIMIT_MAX_IMAGE = "KEY_LIMIT_MAX_IMAGE";
  // 最少选择的图片张数
  public static final String KEY_LIMIT_MIN_IMAGE = "KEY_LIMIT_MIN_IMAGE";
  // 选中的图片路径列表
  public static final String KEY_DATA_RESULT = "KEY_DATA_RESULT";

  PiclistActivityAlbumBinding binding;

  private int limitMax;
  private int limitMin;
  private final Map<String, ArrayList<String>> albums = new LinkedHashMap<>();
  private final List<String> albumNames = new ArrayList<>();
  private final List<String> photos = new ArrayList<>();
  private final ArrayList<String> selected = new ArrayList<>();
  private ArrayAdapter<String> photoAdapter;

  @Override
  protected void onResume() {
    super.onResume();
    new BannerInfoAD(this, "50287", binding.container);
  }

  @Override
  protected View getLayoutRes() {
    binding = PiclistActivityAlbumBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  protected void initHeaderView(Bundle savedInstanceState) {
    setBackgroundStatusBar();
    ScreenUtil.setMargins(binding.toolbar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle("选择相册");

    // Missing extras fall back to at most 9 and at least 2 images.
    limitMax = getIntent().getIntExtra(KEY_LIMIT_MAX_IMAGE, 9);
    limitMin = getIntent().getIntExtra(KEY_LIMIT_MIN_IMAGE, 2);
    // updateTotal writes into binding, so this relies on getLayoutRes having inflated it.
    updateTotal();
  }

  @Override
  protected void onViewClicked() {
    binding.gridViewAlbum.setOnItemClickListener((parent, view, position, id) -> {
      String name = albumNames.get(position);
      // photos is cleared and refilled rather than replaced, because photoAdapter was built on
      // this very list object.
      photos.clear();
      photos.addAll(albums.get(name));
      photoAdapter.notifyDataSetChanged();
      getSupportActionBar().setTitle(name);
      binding.gridViewAlbum.setVisibility(View.GONE);
      binding.gridViewListAlbum.setVisibility(View.VISIBLE);
    });
    binding.gridViewListAlbum.setOnItemClickListener((parent, view, position, id) ->
        addImage(photos.get(position)));
    binding.btnDone.setOnClickListener(v -> {
      if (selected.size() < limitMin) {
        showShortToast("请至少选择" + limitMin + "张图片");
        return;
      }
      Intent intent = new Intent(this, PuzzleActivity.class);
      intent.putStringArrayListExtra(KEY_DATA_RESULT, selected);
      startActivity(intent);
      // Finishing keeps back from the puzzle screen from returning to this picker.
      finish();
    });
  }

  @Override
  protected void loadData() {
    String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
    // Sorting newest first by DATE_ADDED means each album's list starts with its newest image, and
    // albums appear in order of their newest image.
    try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
      // A null cursor leaves albums empty. try-with-resources accepts a null resource and closes a
      // non-null one.
      while (cursor != null && cursor.moveToNext()) {
        String path = cursor.getString(0);
        String name = cursor.getString(1);
        // albumNames mirrors the map's insertion order, so a grid position maps straight to an
        // album name.
        if (!albums.containsKey(name)) {
          albums.put(name, new ArrayList<>());
          albumNames.add(name);
        }
        albums.get(name).add(path);
      }
    }

    binding.gridViewAlbum.setAdapter(new ArrayAdapter<String>(this, R.layout.piclist_row_album, albumNames) {
      @NonNull
      @Override
      public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        PiclistRowAlbumBinding row = convertView == null
            ? PiclistRowAlbumBinding.inflate(getLayoutInflater(), parent, false)
            : PiclistRowAlbumBinding.bind(convertView);
        // An album exists only once a path has been added to it, so list.get(0) is present. Its
        // newest image serves as the cover, and its folder as the shown path.
        List<String> list = albums.get(albumNames.get(position));
        row.nameAlbum.setText(albumNames.get(position) + "（" + list.size() + "）");
        row.pathAlbum.setText(new File(list.get(0)).getParent());
        Glide.with(PickImageActivity.this).load(list.get(0)).centerCrop().into(row.iconAlbum);
        return row.getRoot();
      }
    });

    // photoAdapter is created here and is used by the album click handler to refresh the photo
    // grid.
    photoAdapter = new ArrayAdapter<String>(this, R.layout.piclist_row_list_album, photos) {
      @NonNull
      @Override
      public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        PiclistRowListAlbumBinding cell = convertView == null
            ? PiclistRowListAlbumBinding.inflate(getLayoutInflater(), parent, false)
            : PiclistRowListAlbumBinding.bind(convertView);
        Glide.with(PickImageActivity.this).load(photos.get(position)).centerCrop().into(cell.imageItem);
        return cell.getRoot();
      }
    };
    binding.gridViewListAlbum.setAdapter(photoAdapter);
  }

  // 加入已选列表，每项带删除按钮
  private void addImage(String path) {
    // Refuses to add beyond limitMax. The same path can be added twice and then shows as two
    // items.
    if (selected.size() >= limitMax) {
      showShortToast("最多选择" + limitMax + "张图片");
      return;
    }
    selected.add(path);
    PiclistItemSelectedBinding item =
        PiclistItemSelectedBinding.inflate(getLayoutInflater(), binding.layoutListItemSelect, false);
    Glide.with(this).load(path).centerCrop().into(item.imageItem);
    item.btnDelete.setOnClickListener(v -> {
      // remove drops the first equal path, and removeView drops this item's own view.
      selected.remove(path);
      binding.layoutListItemSelect.removeView(item.getRoot());
      updateTotal();
    });
    binding.layoutListItemSelect.addView(item.getRoot());
    // Posted so the scroll runs after the new item is laid out, and the right end it reaches
    // includes that item.
    binding.horizontalScrollView.post(() -> binding.horizontalScrollView.fullScroll(View.FOCUS_RIGHT));
    updateTotal();
  }

  private void updateTotal() {
    binding.txtTotalImage.setText("已选择 " + selected.size() + "/" + limitMax + " 张");
  }

  @Override
  public void onBackPressed() {
    // Back first leaves the photo grid for the album grid; only from the album grid does it close
    // the screen.
    if (binding.gridViewListAlbum.getVisibility() == View.VISIBLE) {
      binding.gridViewListAlbum.setVisibility(View.GONE);
      binding.gridViewAlbum.setVisibility(View.VISIBLE);
      getSupportActionBar().setTitle("选择相册");
      return;
    }
    super.onBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow follows the same two-step back.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void setData() {

  }

  @Override
  protected void initView() {

  }
}
