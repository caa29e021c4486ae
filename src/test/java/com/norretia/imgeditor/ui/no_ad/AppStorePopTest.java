/*
 * Robolectric test of the rate-us pop opened from the settings screen. Each of its three buttons
 * dismisses the pop. One starts the review screen and the app's market page, one starts the
 * feedback screen, and cancel plays the video of slot 50288 at most once a day. open() idles the
 * main looper before and after the settings tap, so ButterKnife accepts the click and the dialog
 * is showing, then returns the latest dialog.
 */
package com.norretia.imgeditor.ui.no_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.setting.FeedbackActivity;
import com.norretia.imgeditor.ui.setting.SettingsActivity;
import com.norretia.imgeditor.util.DateTimeUtil;
import com.norretia.imgeditor.util.MainUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The rate-us pop of the settings screen. */
public class AppStorePopTest extends AppTest {

  @Test
  public void buttonsOpenReviewAndMarketOrFeedbackAndCancelPlaysVideoOnceADay() {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    Dialog pop = open(settings);
    pop.findViewById(R.id.tv_to_app_store).performClick();
    assertFalse(pop.isShowing());
    // the last started first: the market page over the review screen
    assertEquals("market://details?id=com.norretia.imgeditor", shadowOf(settings).getNextStartedActivity().getDataString());
    assertEquals(CommentUploadActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

    pop = open(settings);
    pop.findViewById(R.id.tv_feedback).performClick();
    assertFalse(pop.isShowing());
    assertEquals(FeedbackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

    pop = open(settings);
    pop.findViewById(R.id.tv_cancel).performClick();
    assertFalse(pop.isShowing());
    // After the first cancel, waits until the video has one impression and today's date is stored
    // under last_show_ad_time.
    waitFor(() -> server.impressions(288) == 1
        && DateTimeUtil.getCurrentTime_ymd().equals(MainUtil.getInstance().getString("last_show_ad_time")));
    // the video of slot 50288 plays once a day
    open(settings).findViewById(R.id.tv_cancel).performClick();
    settle();
    // A second cancel on the same day finds today's date already stored, so the count stays at 1.
    assertEquals(1, server.impressions(288));
  }

  private static Dialog open(SettingsActivity settings) {
    shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one click per main-loop turn
    settings.findViewById(R.id.tv_app_store).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return ShadowDialog.getLatestDialog();
  }
}
