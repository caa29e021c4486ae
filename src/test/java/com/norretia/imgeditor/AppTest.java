package com.norretia.imgeditor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.server.StubServer;
import com.norretia.imgeditor.ui.user.LoginEntity;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.MD5Util;
import com.norretia.imgeditor.util.MainUtil;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the app under Robolectric against the server replacement on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

  protected static StubServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = new StubServer();
    System.setProperty("imgeditor.server", server.start(0));
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  /** Runs what a test left on the main looper, such as ButterKnife's re-enabling of clicks after one. */
  @After
  public void idleMainLooper() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A password-less account made with the app's own request, as LoginActivity makes it; returns its uid. */
  public static String register(String name, String deviceId) throws Exception {
    String body = RetrofitUtil.getUserRequest().registerNoPwd("nologin", RuntimeEnvironment.getApplication()
        .getPackageName(), name, MD5Util.encode(MD5Util.encode(name)), deviceId).execute().body().string();
    return GsonUtil.getInstance().fromJson(body, LoginEntity.class).getUid();
  }

  /** Registers and stores the account as logged in, as LoginActivity does. */
  public static String logIn(String name) throws Exception {
    String uid = register(name, "dev0");
    MainUtil.getInstance().putString("token", uid);
    return uid;
  }

  /** Runs the main looper until the condition holds: answers come from the server on other threads. */
  public static void waitFor(BooleanSupplier condition) {
    // Robolectric's clock stands still while the looper is paused: count real sleeps instead
    for (int i = 0; !condition.getAsBoolean(); i++) {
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
