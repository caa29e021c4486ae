package com.norretia.imgeditor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norretia.imgeditor.server.StubServer;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
