/*
 * Follows paying to remove ads, from ADCloseModeActivity through PayModeActivity to PayActivity.
 * Each recorded start intent is replayed into a real activity, because Robolectric does not launch
 * them. The buy helper ticks a pay type, buys, and returns the URL that the pay page's WebView
 * loaded. The test compares that URL for the WeChat and Alipay types, and finally checks that the
 * server still marks the user as not paid.
 */
package com.norretia.imgeditor.ui.no_ad;

import static com.norretia.imgeditor.ui.no_ad.ADCloseModeActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Paying to remove ads, from the remove-ads screen through the pay mode to the pay page. */
public class PayActivityTest extends AppTest {

  @Test
  public void payOpensPageOfChosenTypeAndLeavesUserUnpaid() throws Exception {
    String uid = logIn("noadpay");
    ADCloseModeActivity screen = open();
    TextView price = screen.findViewById(R.id.tv_price);
    // The price comes from the server, so pay is only clicked once 12.00 is shown.
    waitFor(() -> "12.00".equals(price.getText().toString()));
    screen.findViewById(R.id.fl_pay).performClick();
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(PayModeActivity.class.getName(), intent.getComponent().getClassName());
    PayModeActivity mode = Robolectric.buildActivity(PayModeActivity.class, intent).setup().get();
    // The mode screen shows the price it was handed, prefixed with ￥.
    assertEquals("￥12.00", ((TextView) mode.findViewById(R.id.tv_price)).getText().toString());

    // Both pay pages share this address and differ only in the path segment that format fills in.
    // The uid and the channel go in the query.
    String page = "https://app.payserver.example/api/app/user/pay/%s/?sid=1&uid=" + uid + "&qudao=huawei";
    assertEquals(String.format(page, "weixin/pay"), buy(mode, R.id.tv_wx));
    assertEquals(String.format(page, "alipay/wappay"), buy(mode, R.id.tv_ali));
    // guanggao stays "0", because opening a pay page changes nothing on the account.
    assertEquals("0", server.user(uid).get("guanggao"));
  }

  /** Ticks a pay type, buys, and returns the page the pay screen loads. */
  private static String buy(PayModeActivity mode, int type) {
    mode.findViewById(type).performClick();
    // Idling after the tick lets the chosen type take effect before buy is clicked.
    shadowOf(Looper.getMainLooper()).idle();
    mode.findViewById(R.id.tv_buy).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent intent = shadowOf(mode).getNextStartedActivity();
    assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
    PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    return shadowOf((WebView) pay.findViewById(R.id.web_view)).getLastLoadedUrl();
  }
}
