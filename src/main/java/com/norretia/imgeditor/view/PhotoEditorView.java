/*
 * Sizes itself to a bitmap's aspect ratio and stacks draggable text and image items on top of it.
 * Added items go on an undo list, and undone items go on a redo list. addItem wires each item's
 * close button and touch dragging. select shows the border and close button on one item and
 * records it for setOpacity. createBitmap renders the view, items included, back at the bitmap's
 * pixel size, so setImageBitmap and a layout pass must come first.
 */
package com.norretia.imgeditor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.databinding.ViewPhotoEditorImageBinding;
import com.norretia.imgeditor.databinding.ViewPhotoEditorTextBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑画布：按比例显示要编辑的图片，其上可添加、拖动、删除文字和贴纸
 */
public class PhotoEditorView extends FrameLayout {
  private ImageView imgSource;
  private Bitmap source;
  /**
   * Items currently on the canvas in the order they were added; undo takes from the end.
   */
  private final List<View> addedViews = new ArrayList<>();
  /**
   * Items removed by undo, most recent last. Adding a new item empties this list.
   */
  private final List<View> redoViews = new ArrayList<>();
  /**
   * The item that setOpacity changes; null when nothing is selected.
   */
  private View selected;
  /**
   * The previous raw touch position, shared by all items, used to work out each move's delta.
   */
  private float lastX, lastY;

  public PhotoEditorView(Context context) {
    this(context, null);
  }

  public PhotoEditorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    imgSource = new ImageView(context);
    // FIT_XY fills the whole view, and onMeasure keeps the view at the bitmap's ratio, so the
    // image is not visibly stretched.
    imgSource.setScaleType(ImageView.ScaleType.FIT_XY);
    // Tapping the background clears the selection.
    imgSource.setOnClickListener(v -> select(null));
    // Added first, so the image stays below every item added later.
    addView(imgSource, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void setImageBitmap(Bitmap bitmap) {
    source = bitmap;
    imgSource.setImageBitmap(bitmap);
    // requestLayout makes onMeasure run again so the view takes the new bitmap's ratio.
    requestLayout();
  }

  // 按图片比例缩放到可用空间内
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (source != null) {
      // The smaller fit factor keeps the whole bitmap inside the available space: a 2000x1000
      // bitmap in 1080x1500 gives min(0.54, 1.5) = 0.54 and measures 1080x540.
      float scale = Math.min(MeasureSpec.getSize(widthMeasureSpec) / (float) source.getWidth(),
          MeasureSpec.getSize(heightMeasureSpec) / (float) source.getHeight());
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(source.getWidth() * scale), MeasureSpec.EXACTLY);
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(source.getHeight() * scale), MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public void addText(String text) {
    ViewPhotoEditorTextBinding binding =
        ViewPhotoEditorTextBinding.inflate(LayoutInflater.from(getContext()), this, false);
    binding.tvPhotoEditorText.setText(text);
    addItem(binding.getRoot());
  }

  public void addImage(String url) {
    ViewPhotoEditorImageBinding binding =
        ViewPhotoEditorImageBinding.inflate(LayoutInflater.from(getContext()), this, false);
    // Glide loads the picture asynchronously, so the item can appear before its image does.
    Glide.with(this).load(url).into(binding.imgPhotoEditorImage);
    addItem(binding.getRoot());
  }

  @SuppressLint("ClickableViewAccessibility")
  private void addItem(View item) {
    // Closing removes the item without putting it on redoViews, so undo and redo cannot bring it
    // back.
    item.findViewById(R.id.imgPhotoEditorClose).setOnClickListener(v -> {
      removeView(item);
      addedViews.remove(item);
      selected = null;
    });
    // 拖动
    item.setOnTouchListener((v, event) -> {
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
        select(v);
      } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
        // Translation grows by the raw screen delta since the last event. Raw coordinates are used
        // because they do not shift as the item itself moves.
        v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
        v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
      }
      // These are updated on every event, DOWN included, which seeds the delta for the first move.
      lastX = event.getRawX();
      lastY = event.getRawY();
      // Consuming every event keeps the rest of the gesture coming to this item.
      return true;
    });
    // New items start centred; dragging then moves them through translation, not through layout
    // params.
    addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    addedViews.add(item);
    // A new item starts a new history branch, so items undone earlier can no longer be redone.
    redoViews.clear();
    select(item);
  }

  // 选中项显示边框和删除按钮
  private void select(View item) {
    for (View v : addedViews) {
      // Passing null hides the border and close button on every item.
      v.findViewById(R.id.frmBorder).setBackgroundResource(v == item ? R.drawable.rounded_border_tv : 0);
      v.findViewById(R.id.imgPhotoEditorClose).setVisibility(v == item ? VISIBLE : GONE);
    }
    selected = item;
  }

  public void undo() {
    if (addedViews.isEmpty()) return;
    View item = addedViews.remove(addedViews.size() - 1);
    // The removed view keeps its translation and listeners, so redo puts it back where it was.
    removeView(item);
    redoViews.add(item);
    select(null);
  }

  public void redo() {
    if (redoViews.isEmpty()) return;
    View item = redoViews.remove(redoViews.size() - 1);
    // addView without params reuses the item's existing layout params, so it returns with its
    // centred gravity and its old translation.
    addView(item);
    addedViews.add(item);
    select(item);
  }

  /**
   * 选中项的透明度 0-255
   */
  public void setOpacity(int alpha) {
    if (selected != null) {
      // With nothing selected this does nothing; for example, 128 gives an alpha of about 0.50.
      selected.setAlpha(alpha / 255f);
    }
  }

  /**
   * 按原图尺寸合成图片及其上的文字、贴纸
   */
  public Bitmap createBitmap() {
    // Deselecting first keeps borders and close buttons out of the rendered image.
    select(null);
    // Needs source to be set and the view laid out, because the scale below divides by the view's
    // size.
    Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // Scales view pixels up to bitmap pixels; for example, a 1080-wide view of a 2000-wide bitmap
    // draws at about 1.85x.
    canvas.scale(source.getWidth() / (float) getWidth(), source.getHeight() / (float) getHeight());
    draw(canvas);
    return bitmap;
  }
}
