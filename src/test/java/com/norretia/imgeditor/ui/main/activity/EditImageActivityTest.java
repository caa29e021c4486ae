/*
 * Robolectric tests of the image editor screen, started with a photo path the way the main screen
 * starts it. open() writes a solid blue 600x400 JPEG to the cache directory, starts the editor on
 * it, and stores the activity and its canvas in the two fields. Every test except the
 * unreadable-path one calls open() first. The tests cover adding and removing text through the
 * text dialog, loading stickers from the server with alpha and undo/redo, the toast shown when a
 * sticker request fails, and saving the full-size image and sharing it from the next screen.
 */
package com.norretia.imgeditor.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** The editor, opened with a photo path as MainActivity opens it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageActivityTest extends AppTest {

  /**
   * Set by open(). Tests read the activity and its canvas from these fields only after calling it.
   */
  private EditImageActivity editor;
  /**
   * The photo editor view holds the layers as children. Child 0 is the photo, and each added text
   * or sticker is appended after it, so the counts the tests expect are 1 plus the number of added
   * items.
   */
  private ViewGroup canvas;

  /** Writes a 600x400 blue photo and opens the editor on it. */
  private void open() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File photo = new File(app.getCacheDir(), "photo.jpg");
    // 600 by 400 gives the 1.5 ratio that the canvas check at the end of open() expects: 600 / 400
    // = 1.5.
    Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.BLUE);
    try (FileOutputStream out = new FileOutputStream(photo)) {
      // Quality 100 keeps the saved colour close to pure blue, so the later pixel check needs only
      // a small tolerance.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
    }
    editor = start(photo.getAbsolutePath());
    canvas = editor.findViewById(R.id.photoEditorView);
    // Runs the posted layout and loading work, so the canvas has its photo child and its final
    // size before the checks.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, canvas.getChildCount());   // the photo, sized to fit at the photo's ratio
    View area = editor.findViewById(R.id.wrap_photo_view);
    // The canvas takes the area's width inside its padding, and its height follows the photo's
    // ratio. For example, an inner width of 600 gives a height of 400. The ratio check allows 0.02
    // for pixel rounding.
    assertEquals(area.getWidth() - area.getPaddingLeft() - area.getPaddingRight(), canvas.getWidth());
    assertEquals(1.5f, canvas.getWidth() / (float) canvas.getHeight(), 0.02f);
  }

  /**
   * Static so the unreadable-path test can start the editor without open(). setup() runs
   * Robolectric's full create-to-resume lifecycle with the path under the SELECTED_PHOTOS extra.
   */
  private static EditImageActivity start(String path) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class);
    intent.putExtra("SELECTED_PHOTOS", path);
    return Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
  }

  @Test
  public void textAddedAndRemoved() throws Exception {
    open();
    // The done button with non-blank text adds exactly one text layer after the photo.
    typeText("你好", R.id.add_text_done_tv);
    assertEquals(2, canvas.getChildCount());
    View item = canvas.getChildAt(1);
    assertEquals("你好", ((TextView) item.findViewById(R.id.tvPhotoEditorText)).getText().toString());
    // The close icon on the text item removes that layer, leaving only the photo.
    item.findViewById(R.id.imgPhotoEditorClose).performClick();
    assertEquals(1, canvas.getChildCount());

    typeText("再见", 0);   // the back key also puts the text on
    assertEquals("再见", ((TextView) canvas.getChildAt(1).findViewById(R.id.tvPhotoEditorText)).getText().toString());
    // Whitespace-only text adds nothing, so the canvas keeps the photo and the one text added by
    // the back key.
    typeText("  ", R.id.add_text_done_tv);   // blank text adds nothing
    assertEquals(2, canvas.getChildCount());
  }

  /** Opens the text dialog, types, and leaves it by the given button (0: the back key). */
  private void typeText(String text, int button) {
    // The dialog is a fragment found by this tag. The looper must run for its transaction to
    // commit before the lookup can succeed.
    editor.findViewById(R.id.addNewText).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment dialog = (DialogFragment) editor.getSupportFragmentManager()
        .findFragmentByTag("TextEditorDialogFragment");
    EditText input = dialog.getDialog().findViewById(R.id.add_text_edit_text);
    input.setText(text);
    // No resource id is 0, so 0 selects the back-key path. The key goes to the decor view before
    // the input method sees it, as a hardware Back would.
    if (button == 0) {
      dialog.getDialog().getWindow().getDecorView()
          .dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    } else {
      dialog.getDialog().findViewById(button).performClick();
    }
    shadowOf(Looper.getMainLooper()).idle();
    // Either way of leaving must dismiss the dialog and remove its fragment from the manager.
    assertNull(editor.getSupportFragmentManager().findFragmentByTag("TextEditorDialogFragment"));
  }

  @Test
  public void stickerFromServerAddedWithUndoRedo() throws Exception {
    open();
    // The panel shows at once, but its tabs and pages fill in only after the server answers, hence
    // the waits below.
    editor.findViewById(R.id.addNewSticker).performClick();
    View panel = editor.findViewById(R.id.stickerLayout);
    assertEquals(View.VISIBLE, panel.getVisibility());
    RecyclerView tabs = editor.findViewById(R.id.recycler_tab_layout);
    // The server's three sticker classes appear as three tabs, and the first tab's title is
    // checked.
    waitFor(() -> tabs.getChildCount() == 3);
    assertEquals("表情", ((TextView) tabs.getChildAt(0)).getText().toString());

    // page 0: the 8 stickers of class 1, pictures from the server
    ViewPager pager = editor.findViewById(R.id.sticker_viewpaper);
    // A one-element array lets the lambda pass the found grid out, because a lambda may capture
    // only effectively final locals.
    RecyclerView[] grid = new RecyclerView[1];
    waitFor(() -> {
      // The pager may have no page yet. Its first page holds the grid for class 1.
      grid[0] = pager.getChildCount() == 0 ? null : pager.getChildAt(0).findViewById(R.id.rv);
      // Waits until all 8 items are in the adapter and the first cell has its picture, so the
      // click below adds a ready sticker.
      return grid[0] != null && grid[0].getAdapter().getItemCount() == 8 && grid[0].getChildCount() > 0
          && ((ImageView) grid[0].getChildAt(0).findViewById(R.id.img)).getDrawable() != null;
    });

    // Tapping the first cell adds the sticker as the second canvas child.
    grid[0].getChildAt(0).performClick();
    assertEquals(2, canvas.getChildCount());
    View sticker = canvas.getChildAt(1);
    ImageView picture = sticker.findViewById(R.id.imgPhotoEditorImage);
    waitFor(() -> picture.getDrawable() != null);
    ((SeekBar) editor.findViewById(R.id.stickerAlpha)).setProgress(51);
    // The alpha bar acts on the sticker's view, so the view's own alpha reads back 0.2 within
    // 0.01.
    assertEquals(0.2f, sticker.getAlpha(), 0.01f);

    // Undo removes the sticker. Redo must put back the very same view object, which assertSame
    // checks.
    editor.findViewById(R.id.undo).performClick();
    assertEquals(1, canvas.getChildCount());
    editor.findViewById(R.id.redo).performClick();
    assertSame(sticker, canvas.getChildAt(1));
    // The save-sticker button closes the panel, leaving it GONE.
    editor.findViewById(R.id.imgSaveSticker).performClick();
    assertEquals(View.GONE, panel.getVisibility());
  }

  @Test
  public void stickerErrorAnswerIsToldAndEditorStays() throws Exception {
    open();
    // Set before the tap so the sticker request gets the not-found answer. The editor must show
    // the load-failed toast and keep running.
    serverAnswersNotFound();
    editor.findViewById(R.id.addNewSticker).performClick();
    waitFor(() -> "加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(editor.isFinishing());
  }

  @Test
  public void saveWritesPhotoSizedImageAndShares() throws Exception {
    open();
    // Saving starts the share screen and passes the written file's path in the path extra.
    editor.findViewById(R.id.save).performClick();
    Intent next = shadowOf(editor).getNextStartedActivity();
    assertEquals(SaveAndShareActivity.class.getName(), next.getComponent().getClassName());
    File file = new File(next.getStringExtra("path"));
    // The file is named edit_ plus digits, sits in the public Pictures directory, and is handed to
    // the media scanner.
    assertTrue(file.getName().matches("edit_\\d+\\.jpg"));
    assertEquals(android.os.Environment.getExternalStoragePublicDirectory(
        android.os.Environment.DIRECTORY_PICTURES), file.getParentFile());
    assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
    Bitmap saved = BitmapFactory.decodeFile(file.getAbsolutePath());
    // The image is saved at the photo's own 600x400 size, not the on-screen canvas size. The
    // centre pixel (300, 200) stays blue within 8 after JPEG compression.
    assertEquals(600, saved.getWidth());
    assertEquals(400, saved.getHeight());
    assertEquals(255, Color.blue(saved.getPixel(300, 200)), 8);   // the photo itself

    // The share screen is built from the very intent the editor started, and it must load its
    // preview before the share tap.
    SaveAndShareActivity share = Robolectric.buildActivity(SaveAndShareActivity.class, next).setup().get();
    ImageView preview = share.findViewById(R.id.img_preview);
    waitFor(() -> preview.getDrawable() != null);
    share.findViewById(R.id.tv_share).performClick();
    // Share wraps an image ACTION_SEND in a chooser. Its stream URI must open through the content
    // resolver and decode to the 600-pixel-wide image.
    Intent chooser = shadowOf(share).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("image/*", send.getType());
    Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
    try (InputStream in = share.getContentResolver().openInputStream(uri)) {
      assertEquals(600, BitmapFactory.decodeStream(in).getWidth());
    }
  }

  @Test
  public void unreadablePathClosesEditor() {
    // No file is written under this name, so reading fails during setup. The editor shows the
    // read-failed toast and finishes.
    EditImageActivity editor = start(new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.jpg")
        .getAbsolutePath());
    assertEquals("图片读取失败", ShadowToast.getTextOfLatestToast());
    assertTrue(editor.isFinishing());
  }
}
