/*
 * Walks through the collage photo picker as a user reaches it. open fakes MediaStore with
 * Media.setUp rows of path, bucket id and bucket name, grants storage write permission, taps the
 * first tile on MainActivity, and builds PickImageActivity from the intent that tap started. The
 * album grid groups rows by folder. Tapping an album shows its photo grid, tapping photos adds
 * them to the selection strip and updates the counter, and Done passes the paths to
 * PuzzleActivity. photo is public and static because PuzzleActivityTest uses it too.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.puzzle.photopicker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.editor.featuresfoto.puzzle.PuzzleActivity;
import com.norretia.imgeditor.ui.editor.featuresfoto.puzzle.PuzzleView;
import com.norretia.imgeditor.ui.main.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Picking the collage's photos, from the main screen's tile 1. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickImageActivityTest extends AppTest {

  /** Writes a one-colour PNG into the given folder and answers its path. */
  public static String photo(String folder, String name, int color) throws Exception {
    // The folder name becomes a subdirectory of the app's cache, so photos in the same folder
    // share a parent.
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), folder + "/" + name);
    file.getParentFile().mkdirs();
    // 60 by 40 px is enough for one flat colour, and it is small to write.
    Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the colour reads back exactly; the quality value has no effect on it.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file.getAbsolutePath();
  }

  private PickImageActivity pick;

  /** Opens the picker with the intent tile 1 of the main screen sends, over an album Camera of 3 and Download of 1. */
  private List<String> open() throws Exception {
    List<String> camera = Arrays.asList(photo("Camera", "a.png", Color.RED),
        photo("Camera", "b.png", Color.GREEN), photo("Camera", "c.png", Color.BLUE));
    // Camera rows are split by a Download row. Grouping still gives Camera (3) first and Download
    // (1) second, following the first row of each bucket.
    Media.setUp(new String[] { camera.get(0), "1", "Camera" },
        new String[] { photo("Download", "d.png", Color.BLACK), "2", "Download" },
        new String[] { camera.get(1), "1", "Camera" }, new String[] { camera.get(2), "1", "Camera" });

    // With the permission granted, the tile opens the picker straight away.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView tiles = main.findViewById(R.id.recycler_view);
    // Adapter position 0 is the first tile.
    tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(PickImageActivity.class.getName(), intent.getComponent().getClassName());
    pick = Robolectric.buildActivity(PickImageActivity.class, intent).setup().get();
    return camera;
  }

  private void tap(int grid, int position) {
    ((GridView) pick.findViewById(grid)).performItemClick(null, position, position);
    // Idling lets the grid and counter update before the next check.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private String total() {
    return ((TextView) pick.findViewById(R.id.txtTotalImage)).getText().toString();
  }

  @Test
  public void pickingThreeOpensTheCollage() throws Exception {
    List<String> camera = open();
    GridView albums = pick.findViewById(R.id.gridViewAlbum);
    assertEquals(2, albums.getAdapter().getCount());   // grouped by folder, in the order of the query
    assertEquals("Camera（3）", ((TextView) albums.getChildAt(0).findViewById(R.id.name_album)).getText());
    assertEquals("已选择 0/9 张", total());

    tap(R.id.gridViewAlbum, 0);
    GridView photos = pick.findViewById(R.id.gridViewListAlbum);
    assertEquals(View.VISIBLE, photos.getVisibility());
    assertEquals(3, photos.getAdapter().getCount());

    tap(R.id.gridViewListAlbum, 0);
    pick.findViewById(R.id.btnDone).performClick();   // fewer than 2: a toast, nothing opens
    assertEquals("请至少选择2张图片", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(pick).getNextStartedActivity());
    assertFalse(pick.isFinishing());

    // Together with the earlier tap, this makes three, which is enough for Done.
    tap(R.id.gridViewListAlbum, 1);
    tap(R.id.gridViewListAlbum, 2);
    assertEquals("已选择 3/9 张", total());
    pick.findViewById(R.id.btnDone).performClick();
    Intent next = shadowOf(pick).getNextStartedActivity();
    assertEquals(PuzzleActivity.class.getName(), next.getComponent().getClassName());
    // The paths come back in tap order, which here is the album order.
    assertEquals(camera, next.getStringArrayListExtra(PickImageActivity.KEY_DATA_RESULT));
    assertTrue(pick.isFinishing());

    PuzzleActivity puzzle = Robolectric.buildActivity(PuzzleActivity.class, next).setup().get();
    // Each picked photo becomes one piece of the collage.
    assertEquals(3, ((PuzzleView) puzzle.findViewById(R.id.puzzle_view)).getPieceCount());
  }

  @Test
  public void stripRemovesAndStopsAtTheMax() throws Exception {
    open();
    // Album 1 is Download, which holds a single photo.
    tap(R.id.gridViewAlbum, 1);
    tap(R.id.gridViewListAlbum, 0);
    // Tapping the same photo again adds a second entry, so the strip allows duplicates.
    tap(R.id.gridViewListAlbum, 0);
    LinearLayout strip = pick.findViewById(R.id.layoutListItemSelect);
    assertEquals(2, strip.getChildCount());
    // Removing an entry takes it off the strip and lowers the counter.
    strip.getChildAt(0).findViewById(R.id.btnDelete).performClick();
    assertEquals(1, strip.getChildCount());
    assertEquals("已选择 1/9 张", total());

    // Starting from 1, eight taps reach the limit of 9; the ninth only raises the toast and adds
    // nothing.
    for (int i = 0; i < 9; i++) {
      tap(R.id.gridViewListAlbum, 0);
    }
    assertEquals("最多选择9张图片", ShadowToast.getTextOfLatestToast());
    assertEquals(9, strip.getChildCount());
    assertEquals("已选择 9/9 张", total());

    pick.onBackPressed();   // back from the photos shows the albums again
    assertEquals(View.VISIBLE, pick.findViewById(R.id.gridViewAlbum).getVisibility());
    assertEquals(View.GONE, pick.findViewById(R.id.gridViewListAlbum).getVisibility());
    assertFalse(pick.isFinishing());
  }
}
