/*
 * Lays out bitmaps in a grid given as per-row piece counts and draws each one as a center-cropped
 * rounded rectangle. getLayouts offers candidate row arrays for a photo count, and the caller
 * hands one to setLayout along with the bitmaps. onDraw cuts the view into equal-height rows, cuts
 * each row into equal-width cells, and fills them in row order. drawPiece paints one cell from the
 * shared rect set just before it. createBitmap renders the same drawing, including the view
 * background, into a new bitmap.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 拼图视图：按布局（每行的块数）把图片排成网格，块之间留边距，块有圆角，空白处显示背景色.
 */
public class PuzzleView extends View {

  private List<Bitmap> bitmaps = new ArrayList<>();
  // 布局：数组每一项是该行的块数
  private int[] layout = {1};
  private float piecePadding;
  private float pieceRadius;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  private final Matrix matrix = new Matrix();
  private final RectF rect = new RectF();

  public PuzzleView(Context context) {
    super(context);
  }

  public PuzzleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * 某张数可用的几种网格布局
   */
  public static List<int[]> getLayouts(int count) {
    List<int[]> layouts = new ArrayList<>();
    // Example with count 5: cols 3 and rows 2 give grid {3,2} and reverse {2,3}, then {1,4},
    // {4,1}, five ones and {5}. Rows differ by at most one, with the longer rows first in grid.
    int cols = (int) Math.ceil(Math.sqrt(count));
    int rows = (int) Math.ceil(count / (double) cols);
    int[] grid = new int[rows];
    int[] reverse = new int[rows];
    for (int i = 0; i < rows; i++) {
      grid[i] = count / rows + (i < count % rows ? 1 : 0);
      reverse[rows - 1 - i] = grid[i];
    }
    int[] column = new int[count];
    Arrays.fill(column, 1);
    addLayout(layouts, grid);
    addLayout(layouts, reverse);
    if (count > 2 && count < 6) {
      addLayout(layouts, new int[]{1, count - 1});
      addLayout(layouts, new int[]{count - 1, 1});
    }
    addLayout(layouts, column);
    addLayout(layouts, new int[]{count});
    return layouts;
  }

  /**
   * Keeps insertion order and skips any array whose contents equal one already listed, so count 4
   * yields {2,2} once and count 1 yields only {1}.
   */
  private static void addLayout(List<int[]> layouts, int[] layout) {
    for (int[] l : layouts) {
      if (Arrays.equals(l, layout)) {
        return;
      }
    }
    layouts.add(layout);
  }

  public void setBitmaps(List<Bitmap> bitmaps) {
    // Stores the caller's list object itself, so later changes to it show up on the next draw.
    this.bitmaps = bitmaps;
    invalidate();
  }

  public void setLayout(int[] layout) {
    this.layout = layout;
    invalidate();
  }

  public int[] getLayout() {
    return layout;
  }

  /**
   * 拼图块数
   */
  public int getPieceCount() {
    int count = 0;
    for (int n : layout) {
      count += n;
    }
    // Capped at the bitmaps available, because onDraw stops placing pieces when they run out.
    return Math.min(count, bitmaps.size());
  }

  public void setPiecePadding(float piecePadding) {
    this.piecePadding = piecePadding;
    invalidate();
  }

  public void setPieceRadius(float pieceRadius) {
    this.pieceRadius = pieceRadius;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float rowHeight = getHeight() / (float) layout.length;
    int index = 0;
    for (int row = 0; row < layout.length; row++) {
      float colWidth = getWidth() / (float) layout[row];
      for (int col = 0; col < layout[row] && index < bitmaps.size(); col++) {
        rect.set(col * colWidth, row * rowHeight, (col + 1) * colWidth, (row + 1) * rowHeight);
        // Each cell shrinks by the padding on every side, so neighbours sit two paddings apart and
        // the outer edges one.
        rect.inset(piecePadding, piecePadding);
        drawPiece(canvas, bitmaps.get(index++));
      }
    }
  }

  // 图片居中裁剪铺满块，再画成圆角矩形
  private void drawPiece(Canvas canvas, Bitmap bitmap) {
    // max picks the scale that covers the cell. For example, a 600x600 bitmap in a 300x200 cell
    // scales by 0.5 to 300x300, and the extra 50 above and below falls outside the rounded rect.
    float scale = Math.max(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
    matrix.setScale(scale, scale);
    matrix.postTranslate(rect.centerX() - bitmap.getWidth() * scale / 2,
        rect.centerY() - bitmap.getHeight() * scale / 2);
    BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    shader.setLocalMatrix(matrix);
    paint.setShader(shader);
    canvas.drawRoundRect(rect, pieceRadius, pieceRadius, paint);
  }

  /**
   * 把拼图（含背景色）画成一张图片
   */
  public Bitmap createBitmap() {
    // Needs the view laid out first, because a zero width or height makes Bitmap.createBitmap
    // throw. draw also paints the background, which onDraw leaves alone.
    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    draw(new Canvas(bitmap));
    return bitmap;
  }
}
