/*
 * Checks each ad kind against the server replacement's impression counters. Each test reads
 * server.impressions(n) before acting and waits for the exact rise it expects, so counts left by
 * earlier tests in the class do not matter. Activities are built with stored MainUtil flags set
 * first. playVideo drives VideoAD directly and reports which of its two callbacks fired. When a
 * condition never holds, AppTest.waitFor ends the test with "timed out" after about a thousand
 * sleeps.
 */
package com.norretia.imgeditor.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bykv.vk.openvk.TTNtExpressObject;
import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.main.activity.MainActivity;
import com.norretia.imgeditor.ui.main.activity.SplashActivity;
import com.norretia.imgeditor.ui.shop.ShopActivity;
import com.norretia.imgeditor.ui.user.LoginActivity;
import com.norretia.imgeditor.util.MainUtil;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Every ad kind on the screens that show it, reported to the server when shown. */
public class AdsTest extends AppTest {

  @Test
  public void splashAdFillsContentThenOpensMainOnce() {
    // Stored before the activity is built, so the splash already finds it when it starts.
    MainUtil.getInstance().putBoolean("show_private", false);
    int before = server.impressions(283);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ViewGroup content = splash.findViewById(R.id.fl_ad_content);
    // Both must hold: the ad view was added to the container and exactly one impression was
    // counted.
    waitFor(() -> content.getChildCount() == 1 && server.impressions(283) == before + 1);
    // While the ad is on screen, nothing has been started yet.
    assertNull(shadowOf(splash).getNextStartedActivity());

    // idleFor moves Robolectric's clock forward, so the splash's timer fires without real waiting.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));   // the ad's time is over
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());
    // Five more seconds start nothing else, which shows MainActivity is opened only once.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertNull(shadowOf(splash).getNextStartedActivity());
  }

  @Test
  public void bannerFillsContainerOnMainAndLogin() {
    MainUtil.getInstance().putBoolean("first_run", false);
    int before = server.impressions(287);
    ViewGroup main = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.container);
    waitFor(() -> main.getChildCount() == 1 && server.impressions(287) == before + 1);
    ViewGroup login = Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.container);
    // Each screen adds its own impression, so two in all since before.
    waitFor(() -> login.getChildCount() == 1 && server.impressions(287) == before + 2);
  }

  @Test
  public void interstitialOnMainShowsAndTakesTheFirstBack() {
    MainUtil.getInstance().putBoolean("first_run", false);
    int before = server.impressions(284);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    waitFor(() -> server.impressions(284) == before + 1);   // shown once rendered
    main.onBackPressed();   // goes to the ad instead of "press again to exit"
    // No toast shows, so the first back press did not take the exit path.
    assertNull(ShadowToast.getTextOfLatestToast());
    assertFalse(main.isFinishing());
    // The second press finds no ad left to show and finishes the screen.
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }

  @Test
  public void shopPlaysDailyVideoUntilClose() {
    int before = server.impressions(285);
    Robolectric.buildActivity(ShopActivity.class).setup();
    // The video counts as played only once both the impression and the stored last_video_time are
    // there.
    waitFor(() -> server.impressions(285) == before + 1
        && !MainUtil.getInstance().getString("last_video_time").isEmpty());
  }

  @Test
  public void listAdsJoinTheShopGrid() {
    int before = server.impressions(287);
    ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
    RecyclerView grid = shop.findViewById(R.id.recycler_view);
    // The adapter can be set before list ads join its data, so both conditions are polled.
    waitFor(() -> grid.getAdapter() != null
        && ((ListAdapter) grid.getAdapter()).getData().stream().anyMatch(o -> o instanceof TTNtExpressObject));
    List<Object> data = ((ListAdapter) grid.getAdapter()).getData();
    TTNtExpressObject ad = (TTNtExpressObject) data.stream().filter(o -> o instanceof TTNtExpressObject).findFirst().get();
    // Scrolling makes the RecyclerView bind the ad's position, which is needed before its view
    // gets a parent.
    grid.scrollToPosition(data.indexOf(ad));   // the user scrolls down to it
    waitFor(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));   // lets the grid lay out
      // The ad's view sits inside an item layout that is a direct child of the grid.
      return ad.getExpressNtView().getParent() != null && ad.getExpressNtView().getParent().getParent() == grid;
    });
    // Other list ads may also be counted, so any rise is enough.
    waitFor(() -> server.impressions(287) > before);
  }

  @Test
  public void offOrUnknownSlotShowsNothing() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    assertEquals("noAd", playVideo(host, "50289"));   // turned off for huawei
    assertEquals("noAd", playVideo(host, "50286"));   // no such slot: the screen's noAd() goes on
  }

  @Test
  public void vipFlagFromServerHidesAdsUntilLoggedOut() throws Exception {
    // The server marks the new account as paid. logIn has already stored its uid as the token, so
    // later requests carry it.
    server.setPaid(logIn("vipuser1"));
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    assertEquals("noAd", playVideo(host, "50288"));
    assertEquals("1", MainUtil.getInstance().getString("vip"));   // stored by TokenInterceptor

    // An empty token is the logged-out state; the next request clears the stored vip flag.
    MainUtil.getInstance().putString("token", "");
    assertEquals("close", playVideo(host, "50288"));
    assertEquals("", MainUtil.getInstance().getString("vip"));
  }

  /** Plays a video ad the way ADCloseModeActivity does; answers how it ended. */
  private static String playVideo(Activity activity, String slot) {
    // Set by whichever callback runs first; null means neither has run yet.
    String[] end = new String[1];
    new VideoAD(activity, slot).setOnClose(new VideoAD.OnClose() {
      @Override
      public void close() {
        end[0] = "close";
      }

      @Override
      public void noAd() {
        end[0] = "noAd";
      }
    });
    // Fails as "timed out" if neither close nor noAd ever fires.
    waitFor(() -> end[0] != null);
    return end[0];
  }
}
