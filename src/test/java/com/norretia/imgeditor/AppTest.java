package com.norretia.imgeditor;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.server.StubServer;
import com.norretia.imgeditor.ui.user.LoginEntity;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.MD5Util;
import com.norretia.imgeditor.util.MainUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the app under Robolectric against the server replacement on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

  protected static StubServer server;
  private static String serverUrl;
  private static HttpServer notFound;

  @BeforeClass
  public static void startServer() throws Exception {
    server = new StubServer();
    // Port 0 lets the system pick a free port. The URL returned is the base that requests are sent
    // to.
    serverUrl = server.start(0);
    System.setProperty("imgeditor.server", serverUrl);
  }

  /** Until the test ends, the app's requests go to a server on this machine that answers each with HTTP 404. */
  public static void serverAnswersNotFound() throws IOException {
    // An HttpServer with no contexts answers every path with 404. A backlog of 0 uses the system
    // default.
    notFound = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    notFound.start();
    System.setProperty("imgeditor.server", "http://127.0.0.1:" + notFound.getAddress().getPort() + "/");
  }

  @After
  public void stopNotFound() {
    // This runs only after a test switched servers. It restores the stub's URL so the following
    // tests reach the stub again.
    if (notFound != null) {
      notFound.stop(0);
      notFound = null;
      System.setProperty("imgeditor.server", serverUrl);
    }
  }

  @AfterClass
  public static void stopServer() {
    // The stub lives for the whole class, so its counters add up across tests.
    server.stop();
  }

  /** MediaStore's images, as the app queries them: rows of (_data, bucket_id, bucket_display_name). */
  public static class Media extends ContentProvider {
    /**
     * The order of COLUMNS is the order of each row array given to setUp: path, bucket id, bucket
     * name.
     */
    private static final List<String> COLUMNS = Arrays.asList(MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
    private static final List<String[]> rows = new ArrayList<>();
    public static String asked;

    /** Registers the provider for the authority "media" with these rows. */
    public static void setUp(String[]... images) {
      // The rows are static, so they are cleared first; otherwise one test's images would leak
      // into the next.
      rows.clear();
      rows.addAll(Arrays.asList(images));
      Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      // Kept so that tests can check which URI and sort order the app asked for.
      asked = uri + " " + sort;
      MatrixCursor cursor = new MatrixCursor(projection);
      for (String[] row : rows) {
        // Each projected column is looked up in COLUMNS. A column that is not there gives index
        // -1, and the row lookup throws.
        cursor.addRow(Arrays.stream(projection).map(column -> row[COLUMNS.indexOf(column)]).toArray());
      }
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  /** Runs what a test left on the main looper, such as ButterKnife's re-enabling of clicks after one. */
  @After
  public void idleMainLooper() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A password-less account made with the app's own request, as LoginActivity makes it; returns its uid. */
  public static String register(String name, String deviceId) throws Exception {
    // execute() runs synchronously. The password is MD5 applied twice to name + deviceId, as
    // LoginActivity builds it.
    String body = RetrofitUtil.getUserRequest().registerNoPwd("nologin", RuntimeEnvironment.getApplication()
        .getPackageName(), name, MD5Util.encode(MD5Util.encode(name + deviceId)), deviceId).execute().body().string();
    return GsonUtil.getInstance().fromJson(body, LoginEntity.class).getUid();
  }

  /** Registers on device "dev0" and stores the account as logged in there, as LoginActivity does. */
  public static String logIn(String name) throws Exception {
    String uid = register(name, "dev0");
    // The device id has to match the one the account was registered with.
    MainUtil.getInstance().putString("device_id", "dev0");
    MainUtil.getInstance().putString("token", uid);
    return uid;
  }

  /** Idles until no request of the app is under way and the main looper has run what they posted. */
  public static void settle() {
    waitFor(() -> {
      shadowOf(Looper.getMainLooper()).idle();
      // Settled means no OkHttp connection thread is left, the dispatcher is not running, and the
      // main looper is idle.
      return Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")
          || t.getName().equals("OkHttp Dispatcher") && t.getState() == Thread.State.RUNNABLE)
          && shadowOf(Looper.getMainLooper()).isIdle();
    });
  }

  /** Runs the main looper until the condition holds: answers come from the server on other threads. */
  public static void waitFor(BooleanSupplier condition) {
    // Robolectric's clock stands still while the looper is paused: count real sleeps instead
    for (int i = 0; !condition.getAsBoolean(); i++) {
      // About 1000 × 10 ms, roughly 10 s of real time, before giving up.
      if (i > 1000) {
        throw new AssertionError("timed out");
      }
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
