/*
 * Checks that each settings row starts its own screen through the open helper. The helper clicks a
 * row, runs the main looper, and returns the class of the next started activity. The account row
 * depends on the stored token: with none it starts login, and with one it starts the user info
 * page. The store row shows a dialog instead of starting a screen.
 */
package com.norretia.imgeditor.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.no_ad.ADCloseModeActivity;
import com.norretia.imgeditor.ui.user.LoginActivity;
import com.norretia.imgeditor.ui.user.UserInfoActivity;
import com.norretia.imgeditor.util.MainUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The settings rows reach every screen that nothing else starts. */
public class SettingsActivityTest extends AppTest {

  /**
   * Set by the test before open uses it.
   */
  private SettingsActivity settings;

  @Test
  public void rowsOpenTheirScreens() {
    settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    assertEquals(LoginActivity.class.getName(), open(R.id.tv_account));   // no token: log in
    // The account row reads the token at click time, so storing one makes the same row open
    // UserInfoActivity.
    MainUtil.getInstance().putString("token", "10001");
    assertEquals(UserInfoActivity.class.getName(), open(R.id.tv_account));
    assertEquals(ADCloseModeActivity.class.getName(), open(R.id.tv_no_ad));
    assertEquals(FeedbackActivity.class.getName(), open(R.id.tv_feedback));
    assertEquals(PrivateActivity.class.getName(), open(R.id.tv_private));
    assertEquals(UserActivity.class.getName(), open(R.id.tv_user));

    settings.findViewById(R.id.tv_app_store).performClick();
    // The store row's result is a dialog holding the to-app-store button, found through
    // ShadowDialog.
    Dialog pop = ShadowDialog.getLatestDialog();
    assertTrue(pop.isShowing());
    assertNotNull(pop.findViewById(R.id.tv_to_app_store));
  }

  /** Clicks a row and answers the screen it started (ButterKnife ignores clicks until the looper runs). */
  private String open(int row) {
    settings.findViewById(row).performClick();
    // Idling here lets the next row's click be taken. getNextStartedActivity consumes the intent
    // it returns, so each call sees only this row's start.
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
  }
}
