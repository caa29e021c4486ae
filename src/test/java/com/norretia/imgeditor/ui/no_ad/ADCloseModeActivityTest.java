package com.norretia.imgeditor.ui.no_ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.setting.SettingsActivity;
import com.norretia.imgeditor.ui.user.LoginActivity;
import com.norretia.imgeditor.util.MainUtil;
import com.umeng.analytics.AnalyticsConfig;

import java.time.Instant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The remove-ads screen: its options from the server's config and the user's flags, sign-in by video. */
public class ADCloseModeActivityTest extends AppTest {

  /**
   * The order matches the arguments of assertVisibility: comment, sign-in, pay.
   */
  private static final int[] OPTIONS = { R.id.fl_comment, R.id.fl_sign, R.id.fl_pay };

  @Test
  public void optionsFollowServerConfig() throws Exception {
    // no account and no device id: log in first
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    settings.findViewById(R.id.tv_no_ad).performClick();
    ADCloseModeActivity noAccount = Robolectric.buildActivity(ADCloseModeActivity.class,
        shadowOf(settings).getNextStartedActivity()).setup().get();
    assertEquals(LoginActivity.class.getName(), shadowOf(noAccount).getNextStartedActivity().getComponent().getClassName());

    // the device id finds the user; slots 50280-50282 are on for huawei: every option, with price and sign-ins
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "noad-dev");
    register("noadopts", "noad-dev");
    ADCloseModeActivity screen = open();
    TextView price = screen.findViewById(R.id.tv_price);
    TextView signs = screen.findViewById(R.id.tv_sign_num);
    // Price, sign-in count and visibility all come from the server, so all are awaited together.
    waitFor(() -> "12.00".equals(price.getText().toString()) && "0/3".equals(signs.getText().toString())
        && screen.findViewById(R.id.fl_comment).getVisibility() == View.VISIBLE);
    assertVisibility(screen, View.VISIBLE, View.VISIBLE, View.VISIBLE);
    assertEquals("观看3次视频，完成签到", ((TextView) screen.findViewById(R.id.tv_sign_info)).getText().toString());

    // slot 50282 is off for oppo: no pay option there
    AnalyticsConfig.channel = "oppo";
    ADCloseModeActivity oppo = open();
    waitFor(() -> oppo.findViewById(R.id.fl_comment).getVisibility() == View.VISIBLE
        && oppo.findViewById(R.id.fl_sign).getVisibility() == View.VISIBLE);
    // The two visible options alone do not show the pay answer has come, so the check waits for
    // settle() before the pay option is read.
    settle();
    assertVisibility(oppo, View.VISIBLE, View.VISIBLE, View.GONE);
  }

  @Test
  public void paidFlagHidesOptions() throws Exception {
    server.setPaid(logIn("noadpaid"));
    ADCloseModeActivity screen = open();
    waitFor(() -> "1".equals(MainUtil.getInstance().getString("vip")));   // TokenInterceptor's refresh
    // The flag alone may be stored before the screen has applied it, so the check waits for
    // settle().
    settle();
    assertVisibility(screen, View.GONE, View.GONE, View.GONE);
  }

  @Test
  public void signInByVideoUntilQdnumHidesAds() throws Exception {
    String uid = logIn("noadsign");
    // 86400 s is one day between sign-ins.
    server.signInterval = 86400;
    // Robolectric starts the app's clock near 0; the server counts real time
    SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
    ADCloseModeActivity screen = open();
    signIn(screen, 1);
    assertEquals(1, server.impressions(288));   // the video of slot 50288 played
    screen.findViewById(R.id.fl_sign).performClick();
    // A second sign-in within the day is refused with a toast of the hours left.
    assertEquals("还有23小时才能签到哦~", ShadowToast.getTextOfLatestToast());

    server.signInterval = 0;   // back later: the screen reads the sign-ins again
    screen = open();
    signIn(screen, 2);
    signIn(screen, 3);
    // After the third sign-in the server marks the user as signed.
    assertEquals("1", server.user(uid).get("qiandao"));

    // the next request stores the flag: no ads, no options
    screen = open();
    waitFor(() -> "1".equals(MainUtil.getInstance().getString("sign")));
    settle();
    assertVisibility(screen, View.GONE, View.GONE, View.GONE);
  }

  /** Waits for sign-in n-1 of 3 on the screen, taps it, and waits for sign-in n. */
  private static void signIn(ADCloseModeActivity screen, int n) {
    View sign = screen.findViewById(R.id.fl_sign);
    TextView num = screen.findViewById(R.id.tv_sign_num);
    // Sign-in n is tapped only when n-1 of 3 is shown, so a slow screen cannot make it skip a
    // count.
    waitFor(() -> sign.getVisibility() == View.VISIBLE && ((n - 1) + "/3").equals(num.getText().toString()));
    sign.performClick();
    waitFor(() -> (n + "/3").equals(num.getText().toString()));
  }

  private static void assertVisibility(ADCloseModeActivity screen, int... visibility) {
    for (int i = 0; i < OPTIONS.length; i++) {
      // visibility must hold at least one value per option.
      assertEquals(visibility[i], screen.findViewById(OPTIONS[i]).getVisibility());
    }
  }

  static ADCloseModeActivity open() {
    return Robolectric.buildActivity(ADCloseModeActivity.class).setup().get();
  }
}
