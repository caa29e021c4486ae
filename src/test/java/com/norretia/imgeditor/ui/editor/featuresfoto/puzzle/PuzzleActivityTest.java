/*
 * Builds PuzzleActivity from an intent holding three one-colour PNG paths made by
 * PickImageActivityTest.photo, and checks the drawn collage pixel by pixel. open must run first in
 * each test, since it sets puzzle and view. NATIVE graphics mode makes Robolectric really draw, so
 * getPixel returns the painted colours. click taps a RecyclerView item and then idles the main
 * looper, so the change is applied before the next createBitmap.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.editor.featuresfoto.puzzle.photopicker.activity.PickImageActivity;
import com.norretia.imgeditor.ui.editor.featuresfoto.puzzle.photopicker.activity.PickImageActivityTest;
import com.norretia.imgeditor.ui.main.activity.SaveAndShareActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/** The collage of a red, a green and a blue photo, as the picker hands them over. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleActivityTest extends AppTest {

  private PuzzleActivity puzzle;
  private PuzzleView view;

  private void open() throws Exception {
    // Uses the same extra key the picker fills, so the activity reads the paths as it would after
    // a real pick.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleActivity.class)
        .putStringArrayListExtra(PickImageActivity.KEY_DATA_RESULT, new ArrayList<>(Arrays.asList(
            PickImageActivityTest.photo("p", "r.png", Color.RED),
            PickImageActivityTest.photo("p", "g.png", Color.GREEN),
            PickImageActivityTest.photo("p", "b.png", Color.BLUE))));
    puzzle = Robolectric.buildActivity(PuzzleActivity.class, intent).setup().get();
    view = puzzle.findViewById(R.id.puzzle_view);
  }

  private void click(int list, int position) {
    ((RecyclerView) puzzle.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void layoutBorderAndColourShowInTheImage() throws Exception {
    open();
    RecyclerView layouts = puzzle.findViewById(R.id.puzzleList);
    // The layout list holds one item for each three-piece layout.
    assertEquals(PuzzleView.getLayouts(3).size(), layouts.getAdapter().getItemCount());
    Bitmap image = view.createBitmap();
    int size = image.getWidth();
    // The collage is square, so one size value serves both axes.
    assertEquals(size, image.getHeight());
    // first layout: red | green over blue, 6 px gaps on the white background
    assertEquals(Color.GREEN, image.getPixel(size * 3 / 4, size / 4));
    assertEquals(Color.BLUE, image.getPixel(size / 2, size * 3 / 4));
    // (8, 8) lies just inside the first piece, past the 6 px gap, while (3, 3) falls in the gap.
    assertEquals(Color.RED, image.getPixel(8, 8));
    assertEquals(Color.WHITE, image.getPixel(3, 3));

    click(R.id.puzzleList, 1);   // red over green | blue
    // In the second layout the top right quarter belongs to red.
    assertEquals(Color.RED, view.createBitmap().getPixel(size * 3 / 4, size / 4));

    ((SeekBar) puzzle.findViewById(R.id.sk_border)).setProgress(20);
    // With the border at 20, the gap now covers (8, 8) but still ends before (22, 22).
    assertEquals(Color.WHITE, view.createBitmap().getPixel(8, 8));
    assertEquals(Color.RED, view.createBitmap().getPixel(22, 22));

    ((SeekBar) puzzle.findViewById(R.id.sk_border_radius)).setProgress(30);
    assertEquals(Color.WHITE, view.createBitmap().getPixel(22, 22));   // the rounded corner

    click(R.id.colorList, 1);   // black background
    // (3, 3) is in the gap, so it shows the new background colour.
    assertEquals(Color.BLACK, view.createBitmap().getPixel(3, 3));
  }

  @Test
  public void saveWritesTheImageAndOpensShare() throws Exception {
    open();
    // Saving runs inside the click, so the next started activity can be read at once.
    puzzle.findViewById(R.id.save).performClick();
    Intent next = shadowOf(puzzle).getNextStartedActivity();
    assertEquals(SaveAndShareActivity.class.getName(), next.getComponent().getClassName());
    File file = new File(next.getStringExtra("path"));
    // The file goes straight into the public Pictures folder.
    assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), file.getParentFile());
    assertTrue(file.getName().matches("puzzle_\\d+\\.jpg"));
    // The path is handed to the media scanner, so the gallery can list it.
    assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));

    Bitmap saved = BitmapFactory.decodeFile(file.getPath());
    // The saved width equals the view's width, not the photos' 60 px.
    assertEquals(view.getWidth(), saved.getWidth());
    int green = saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() / 4);
    // JPEG is lossy, so the colour is checked within bounds instead of as exact green.
    assertTrue(Color.green(green) > 200 && Color.red(green) < 50 && Color.blue(green) < 50);

    SaveAndShareActivity share = Robolectric.buildActivity(SaveAndShareActivity.class, next).setup().get();
    // The share screen shows the path it received in the "path" extra.
    assertEquals("已保存到相册：" + file.getAbsolutePath(),
        ((TextView) share.findViewById(R.id.tv_path)).getText().toString());
  }
}
