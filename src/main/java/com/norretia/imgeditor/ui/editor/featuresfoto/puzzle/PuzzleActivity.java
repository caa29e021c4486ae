/*
 * Builds a photo collage from picked image paths. loadData decodes each path at reduced size,
 * skips failures, and gives the bitmaps and the first layout for that count to the main puzzle
 * view; horizontal lists then offer every layout as a small preview, plus fixed background colors.
 * Two seek bars set spacing and corner radius live. save writes the view's rendered bitmap as a
 * JPEG to the public Pictures folder, asks the media scanner to index it, and opens the share
 * screen with its path.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.puzzle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity2;
import com.norretia.imgeditor.databinding.PuzzleLayoutBinding;
import com.norretia.imgeditor.ui.editor.featuresfoto.puzzle.photopicker.activity.PickImageActivity;
import com.norretia.imgeditor.ui.main.activity.SaveAndShareActivity;
import com.norretia.imgeditor.util.ScreenUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 拼图页：选布局、调边距和圆角、换背景色，保存到相册.
 */
public class PuzzleActivity extends BaseActivity2 {

  PuzzleLayoutBinding binding;

  /**
   * The same list is handed to the main puzzle view and to every layout preview.
   */
  private final List<Bitmap> bitmaps = new ArrayList<>();

  /**
   * Background choices for the color list; a click indexes this list by position, so the order
   * here is the display order.
   */
  private static final List<Integer> COLORS = Arrays.asList(Color.WHITE, Color.BLACK,
      0xFFDDDDDD, 0xFFFF4081, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0);

  @Override
  protected View getLayoutRes() {
    binding = PuzzleLayoutBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  protected void initHeaderView(Bundle savedInstanceState) {
    setBackgroundStatusBar();
    // Offsets the save controls by the status bar height so they sit clear of the status bar.
    ScreenUtil.setMargins(binding.saveControl, 0, ScreenUtil.getStatusHeight(this), 0, 0);
  }

  @Override
  protected void onViewClicked() {
    binding.exitEditMode.setOnClickListener(v -> finish());
    binding.save.setOnClickListener(v -> save());
    binding.skBorder.setOnSeekBarChangeListener(new SeekBarListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress goes straight to the view as the spacing, so the seek bar's maximum is the
        // largest spacing.
        binding.puzzleView.setPiecePadding(progress);
      }
    });
    binding.skBorderRadius.setOnSeekBarChangeListener(new SeekBarListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        binding.puzzleView.setPieceRadius(progress);
      }
    });
  }

  @Override
  protected void loadData() {
    // Paths come from the image picker's result extra; a path that fails to decode is dropped, so
    // layouts are chosen for the bitmaps actually loaded.
    for (String path : getIntent().getStringArrayListExtra(PickImageActivity.KEY_DATA_RESULT)) {
      Bitmap bitmap = decode(path);
      if (bitmap != null) {
        bitmaps.add(bitmap);
      }
    }
    List<int[]> layouts = PuzzleView.getLayouts(bitmaps.size());
    binding.puzzleView.setBitmaps(bitmaps);
    binding.puzzleView.setLayout(layouts.get(0));
    // Initial spacing and radius come from the seek bars' starting progress, so the view matches
    // the controls before the user moves them.
    binding.puzzleView.setPiecePadding(binding.skBorder.getProgress());
    binding.puzzleView.setPieceRadius(binding.skBorderRadius.getProgress());

    // 布局列表
    BaseQuickAdapter<int[], BaseViewHolder> layoutAdapter =
        new BaseQuickAdapter<int[], BaseViewHolder>(R.layout.item_puzzle, layouts) {
          @Override
          protected void convert(BaseViewHolder helper, int[] item) {
            SquarePuzzleView puzzle = helper.getView(R.id.puzzle);
            puzzle.setBitmaps(bitmaps);
            // Each preview uses the same bitmaps with a fixed spacing of 3 and its own layout, so
            // the row shows how every layout looks.
            puzzle.setPiecePadding(3);
            puzzle.setLayout(item);
          }
        };
    layoutAdapter.setOnItemClickListener((adapter, view, position) ->
        binding.puzzleView.setLayout(layouts.get(position)));
    binding.puzzleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    binding.puzzleList.setAdapter(layoutAdapter);

    // 背景色列表
    BaseQuickAdapter<Integer, BaseViewHolder> colorAdapter =
        new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.color_item, COLORS) {
          @Override
          protected void convert(BaseViewHolder helper, Integer item) {
            helper.getView(R.id.color).setBackgroundColor(item);
          }
        };
    colorAdapter.setOnItemClickListener((adapter, view, position) ->
        binding.puzzleView.setBackgroundColor(COLORS.get(position)));
    binding.colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    binding.colorList.setAdapter(colorAdapter);
  }

  // 按最长边约 1000 像素采样读图
  private Bitmap decode(String path) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // First pass reads only the image dimensions, without allocating pixels.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    // Worked example: a 4000x3000 image gives 4000/1000 = 4, decoding at about 1000x750, while
    // anything up to 1999 pixels on the long side gets 1 and stays full size. The floor of 1 also
    // covers an unreadable file, whose decode then returns null and is skipped by the caller.
    options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1000);
    options.inJustDecodeBounds = false;
    return BitmapFactory.decodeFile(path, options);
  }

  private void save() {
    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    // The mkdirs result is ignored; if the folder is missing, opening the stream fails and the
    // failure toast shows.
    dir.mkdirs();
    // A timestamped name makes each save a new file.
    File file = new File(dir, "puzzle_" + System.currentTimeMillis() + ".jpg");
    try (FileOutputStream out = new FileOutputStream(file)) {
      // Quality 100 is the JPEG maximum; try-with-resources closes the stream before the file is
      // scanned.
      binding.puzzleView.createBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
    } catch (IOException e) {
      e.printStackTrace();
      showShortToast("保存失败");
      // On failure nothing is scanned and the share screen is not opened.
      return;
    }
    // Asks the media scanner to index the new file so galleries can list it; no completion
    // callback is used.
    MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
    Intent intent = new Intent(this, SaveAndShareActivity.class);
    // Passes the saved file's absolute path under the key "path".
    intent.putExtra("path", file.getAbsolutePath());
    startActivity(intent);
  }

  @Override
  protected void setData() {

  }

  @Override
  protected void initView() {

  }

  /**
   * Lets each seek bar listener implement only onProgressChanged; the start and stop tracking
   * callbacks do nothing.
   */
  private abstract static class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
  }
}
