/*
 * Robolectric tests of the launch screen, started from the launcher intent. launch() first checks
 * that this intent resolves to SplashActivity. On a first run a privacy pop shows text from the
 * server: agreeing stores the choice and reaches the main screen after the splash ad, while
 * disagreeing closes the app with nothing started. A later run by a paying user shows no pop and
 * no ad, and starts the main screen after about two seconds. nextStarted() advances the main
 * looper in 100 ms steps inside waitFor until a started screen is recorded.
 */
package com.norretia.imgeditor.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.util.MainUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start, from the launcher's intent. */
public class SplashActivityTest extends AppTest {

  private static ActivityController<SplashActivity> launch() throws Exception {
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    // Resolving through the package manager tests the manifest's launcher entry itself, not just
    // the class.
    String name = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(intent, 0).activityInfo.name;
    assertEquals(SplashActivity.class.getName(), name);
    return Robolectric.buildActivity(SplashActivity.class, intent).setup();
  }

  @Test
  public void firstRunAgreeRemembersAndReachesMain() throws Exception {
    SplashActivity splash = launch().get();
    Dialog pop = ShadowDialog.getLatestDialog();
    assertTrue(pop.isShowing());
    TextView content = pop.findViewById(R.id.tv_content);
    waitFor(() -> content.getText().length() > 0);   // the privacy text from the server

    pop.findViewById(R.id.tv_agree).performClick();
    // The agreement is stored as show_private false. The read defaults to true, so a missing value
    // would fail the check.
    assertFalse(MainUtil.getInstance().getBoolean("show_private", true));
    assertFalse(pop.isShowing());

    // the splash ad of slot 50283 runs its time, then the app goes on to the main screen
    Intent next = nextStarted(splash);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());
    // The main screen must build from the splash's intent. Finding the banner shows its layout
    // loaded.
    Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    assertNotNull(main.findViewById(R.id.banner));
  }

  @Test
  public void disagreeCloses() throws Exception {
    SplashActivity splash = launch().get();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
    assertTrue(splash.isFinishing());
    // Disagreeing finishes the screen without starting any other.
    assertEquals(null, shadowOf(splash).getNextStartedActivity());
  }

  @Test
  public void laterRunWithoutAdGoesOnAfterTwoSeconds() throws Exception {
    MainUtil.getInstance().putBoolean("show_private", false);
    server.setPaid(logIn("splashvip"));   // a paying user sees no splash ad
    SplashActivity splash = launch().get();
    assertEquals(null, ShadowDialog.getLatestDialog());
    // Waits until the refreshed vip flag is stored and a delayed task is scheduled on the main
    // looper, which starts the two-second wait.
    waitFor(() -> "1".equals(MainUtil.getInstance().getString("vip"))
        && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
    // After 1900 ms nothing has started yet. The next 100 ms step in nextStarted passes two
    // seconds, and the main screen starts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
    assertEquals(null, shadowOf(splash).getNextStartedActivity());
    Intent next = nextStarted(splash);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // A paying user gets no ad, so nothing was added to the ad container.
    assertEquals(0, ((ViewGroup) splash.findViewById(R.id.fl_ad_content)).getChildCount());
  }

  /** Waits for the server's answers while the screen's clock runs, until it starts the next screen. */
  private static Intent nextStarted(Activity activity) {
    Intent[] next = new Intent[1];
    waitFor(() -> {
      // Each turn advances the looper clock by 100 ms, so delayed steps fire while waitFor also
      // gives the server's replies time to arrive.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      next[0] = shadowOf(activity).getNextStartedActivity();
      return next[0] != null;
    });
    return next[0];
  }
}
