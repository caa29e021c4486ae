/*
 * Robolectric tests of the main screen: its banner pager of feature tiles, the shop and settings
 * buttons, pressing Back twice to exit, the camera button with its permission checks, and the
 * single-photo picker reached from the photo tile. launch() marks the first run as done and builds
 * the activity. grant() sets the application's permissions before the tap that checks them.
 * click() idles the main looper after each tap so the next tap is accepted. tiles() and tile()
 * find a tile by the drawable resource its icon was created from, not by its position. Results of
 * started screens are fed back with receiveResult or callOnActivityResult to drive the camera and
 * permission flows.
 */
package com.norretia.imgeditor.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.editor.featuresfoto.picker.PhotoPickerActivity;
import com.norretia.imgeditor.ui.editor.featuresfoto.puzzle.photopicker.activity.PickImageActivity;
import com.norretia.imgeditor.ui.setting.SettingsActivity;
import com.norretia.imgeditor.ui.shop.ShopActivity;
import com.norretia.imgeditor.util.MainUtil;
import com.umeng.analytics.AnalyticsConfig;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** The main screen, the camera and the single-photo picker. */
public class MainActivityTest extends AppTest {

  /** The main screen after the first run (the first run asks for the phone-state permission first). */
  private static MainActivity launch() {
    // With first_run false, the first-run permission request is skipped, so the started-activity
    // queue holds only what the test's own taps cause.
    MainUtil.getInstance().putBoolean("first_run", false);
    return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
  }

  private static void grant(String... permissions) {
    // Changes what the application reports for permission checks. It must run before the tap that
    // checks them.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A click on a ButterKnife @OnClick view: its debouncer takes clicks again once the looper has run. */
  private static void click(MainActivity main, int id) {
    main.findViewById(id).performClick();
    idle();
  }

  /** The tile views of the banner page now shown and its neighbours. */
  private static List<View> tiles(MainActivity main) {
    // Only pages the pager has attached are searched, so a tile on a page far from the current one
    // is not found.
    ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
    List<View> tiles = new ArrayList<>();
    for (int i = 0; i < pager.getChildCount(); i++) {
      RecyclerView grid = (RecyclerView) pager.getChildAt(i);
      for (int j = 0; j < grid.getChildCount(); j++) {
        tiles.add(grid.getChildAt(j));
      }
    }
    return tiles;
  }

  private static View tile(MainActivity main, int icon) {
    for (View tile : tiles(main)) {
      // Matches on the resource id Robolectric's drawable shadow recorded when the icon was
      // created. An icon set in any other way would not match.
      if (shadowOf(((ImageView) tile.findViewById(R.id.img)).getDrawable()).getCreatedFromResId() == icon) {
        return tile;
      }
    }
    // Fails the test when no attached page shows the tile, for example when the pager is on
    // another page.
    throw new AssertionError("no tile " + icon);
  }

  @Test
  public void fourteenTilesOnThreePagesAndCollageTile() {
    // Storage is granted so the collage tap below reaches the picker rather than a permission
    // request.
    grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    MainActivity main = launch();
    ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
    // The 14 tiles are spread over three pages. Each page is made current in turn so its grid is
    // attached and its icons can be collected.
    assertEquals(3, pager.getAdapter().getCount());
    Set<Integer> icons = new TreeSet<>();
    for (int page = 0; page < 3; page++) {
      // false switches the page without scrolling. idle() then lets the grid lay out its children.
      pager.setCurrentItem(page, false);
      idle();
      tiles(main).forEach(t -> icons.add(shadowOf(((ImageView) t.findViewById(R.id.img)).getDrawable()).getCreatedFromResId()));
    }
    Set<Integer> expected = new TreeSet<>();
    for (int i = 1; i <= 14; i++) {
      // The expected set is built by resource name, icon_1 to icon_14 in mipmap, so each of the 14
      // icons must appear and no other may.
      expected.add(main.getResources().getIdentifier("icon_" + i, "mipmap", main.getPackageName()));
    }
    assertEquals(expected, icons);

    // tile 1: the collage picker, 2 to 9 photos
    pager.setCurrentItem(0, false);
    idle();
    assertEquals("拼图", ((TextView) tile(main, R.mipmap.icon_1).findViewById(R.id.tv_name)).getText().toString());
    tile(main, R.mipmap.icon_1).performClick();
    // The collage picker starts for a result with request code 1001 and a limit of 2 to 9 photos.
    // Both extras default to 0 when missing, so an absent extra fails the checks.
    IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(PickImageActivity.class.getName(), started.intent.getComponent().getClassName());
    assertEquals(1001, started.requestCode);
    assertEquals(9, started.intent.getIntExtra("KEY_LIMIT_MAX_IMAGE", 0));
    assertEquals(2, started.intent.getIntExtra("KEY_LIMIT_MIN_IMAGE", 0));
  }

  @Test
  public void shopButtonFollowsSlot50199() {
    MainActivity main = launch();
    // The shop button's visibility depends on the server's answer, so the test waits for it to
    // turn visible before tapping.
    waitFor(() -> main.findViewById(R.id.img_shop).getVisibility() == View.VISIBLE);
    main.findViewById(R.id.img_shop).performClick();
    assertEquals(ShopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    // Idles so ButterKnife's debouncer accepts the settings click.
    idle();
    main.findViewById(R.id.img_setting).performClick();
    assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

    // the server turns slot 50199 off for the oppo channel (qudao 5003 checked 1)
    AnalyticsConfig.channel = "oppo";
    // Logs are cleared so only the new activity's requests are searched. The wait ends when an
    // imgeditor log line carries oid 199, and only then is the button's visibility read.
    ShadowLog.clear();
    MainActivity oppo = launch();
    waitFor(() -> ShadowLog.getLogsForTag("imgeditor").stream().anyMatch(l -> l.msg.contains("\"oid\":199")));
    assertEquals(View.GONE, oppo.findViewById(R.id.img_shop).getVisibility());
  }

  @Test
  public void backTwiceWithinThreeSecondsExits() {
    // first run: the interstitial loads only after the phone-state permission is answered
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    // The first Back only shows the press-again toast and opens a three-second window.
    main.onBackPressed();
    assertEquals(main.getString(R.string.again_exit), ShadowToast.getTextOfLatestToast());
    assertFalse(main.isFinishing());

    // 3100 ms is past the 3000 ms window, so this Back counts as a new first press: a second
    // toast, and the activity keeps running.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
    main.onBackPressed();   // too late: a first Back again
    assertEquals(2, ShadowToast.shownToastCount());
    assertFalse(main.isFinishing());

    // 2900 ms falls inside the window opened by the second press, so this Back finishes the
    // activity.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }

  @Test
  public void cameraPhotoOpensEditor() {
    grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    MainActivity main = launch();
    // With both permissions granted, the camera button starts the capture intent for a result,
    // with an output URI for the photo file.
    click(main, R.id.img_take_photo);
    IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

    // The result is RESULT_OK with null data, so the screen must use the file it chose before the
    // capture, not anything in the returned intent.
    shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
    idle();
    Intent editor = shadowOf(main).getNextStartedActivity();
    assertEquals(EditImageActivity.class.getName(), editor.getComponent().getClassName());
    String path = editor.getStringExtra("SELECTED_PHOTOS");
    assertTrue(new File(path).exists());
    // The editor's path and the camera's output URI name the same file, and that path was also
    // given to the media scanner.
    assertTrue(output.getPath().endsWith(path));   // the camera writes to that file
    assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
  }

  @Test
  public void cameraPhotoKeptWhenMainIsRecreated() {
    grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    MainUtil.getInstance().putBoolean("first_run", false);
    // Built here rather than through launch() to keep the controller for recreate().
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
    click(controller.get(), R.id.img_take_photo);
    Uri output = shadowOf(controller.get()).getNextStartedActivityForResult().intent
        .getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    controller.recreate();   // the system may recreate the screen while the camera is in front
    // The result reaches the new instance with request code 1. The path check below shows it still
    // knows the output file chosen before recreation.
    shadowOf(controller.get()).callOnActivityResult(1, Activity.RESULT_OK, null);
    idle();
    String path = shadowOf(controller.get()).getNextStartedActivity().getStringExtra("SELECTED_PHOTOS");
    assertTrue(output.getPath().endsWith(path));
  }

  @Test
  public void withoutPermissionNothingStarts() {
    // With both permissions denied, each action starts the system permission request instead of
    // its own screen.
    shadowOf(RuntimeEnvironment.getApplication())
        .denyPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    MainActivity main = launch();
    click(main, R.id.img_take_photo);
    assertEquals(Manifest.permission.CAMERA, asked(main));
    tile(main, R.mipmap.icon_2).performClick();
    assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked(main));
    grant(Manifest.permission.CAMERA);   // the photo is stored too: storage is asked for
    click(main, R.id.img_take_photo);
    assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked(main));
    // After every request is refused, nothing else has started: no camera and no picker.
    assertNull(shadowOf(main).getNextStartedActivity());
  }

  /** The next screen started must be the system's permission request, which the user refuses: what it asked. */
  private static String asked(MainActivity main) {
    // Robolectric records requestPermissions as a started activity with this action. The refusal
    // is fed back as RESULT_CANCELED, and the first requested name is returned.
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next.getAction());
    shadowOf(main).receiveResult(next, Activity.RESULT_CANCELED, null);
    return next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0];
  }

  @Test
  public void photoTilePicksOnePhotoForEditor() {
    // the device's images, newest first: two in Camera, one in Screenshots
    Media.setUp(new String[] { "/sdcard/DCIM/Camera/b.jpg", "1", "Camera" },
        new String[] { "/sdcard/Pictures/Screenshots/s.png", "2", "Screenshots" },
        new String[] { "/sdcard/DCIM/Camera/a.jpg", "1", "Camera" });
    grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    MainActivity main = launch();
    tile(main, R.mipmap.icon_2).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(PhotoPickerActivity.class.getName(), intent.getComponent().getClassName());

    // The picker is built from the started intent itself, so it receives the extras the main
    // screen set.
    PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup().visible().get();
    idle();
    // Media.asked holds the query as the picker sent it: the external images URI sorted by
    // date_added, newest first.
    assertEquals("content://media/external/images/media date_added DESC", Media.asked);
    TextView folder = picker.findViewById(R.id.folder);
    RecyclerView photos = picker.findViewById(R.id.rv_photos);
    assertEquals("所有图片", folder.getText().toString());
    // Three rows give three cells, and the picker as started adds no extra camera cell.
    assertEquals(3, photos.getChildCount());   // no camera cell

    picker.findViewById(R.id.wrap_folder).performClick();
    // The folder list opens in a popup window whose content is a ListView. Item views are built
    // straight from the adapter to read each folder's name and count.
    ListView folders = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    List<String> shown = new ArrayList<>();
    for (int i = 0; i < folders.getAdapter().getCount(); i++) {
      View item = folders.getAdapter().getView(i, null, folders);
      shown.add(((TextView) item.findViewById(R.id.tv_dir_name)).getText() + " "
          + ((TextView) item.findViewById(R.id.tv_dir_count)).getText());
    }
    // The all-images entry comes first with the total, then one entry per folder with its count,
    // in the order shown.
    assertEquals(List.of("所有图片 3张", "Camera 2张", "Screenshots 1张"), shown);
    // Position 2 is the Screenshots entry, after which the grid holds only its one photo.
    folders.performItemClick(null, 2, 2);
    idle();
    assertEquals("Screenshots", folder.getText().toString());
    assertEquals(1, photos.getChildCount());

    // Tapping a photo starts the editor with that photo's path and finishes the picker, so exactly
    // one photo is picked.
    photos.getChildAt(0).performClick();
    Intent editor = shadowOf(picker).getNextStartedActivity();
    assertEquals(EditImageActivity.class.getName(), editor.getComponent().getClassName());
    assertEquals("/sdcard/Pictures/Screenshots/s.png", editor.getStringExtra("SELECTED_PHOTOS"));
    assertTrue(picker.isFinishing());
  }
}
