package com.norretia.imgeditor.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.server.StubServer;
import com.norretia.imgeditor.ui.ad.ListAdapter;
import com.norretia.imgeditor.ui.shop.GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean;
import com.norretia.imgeditor.ui.user.GetCouponActivity;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The shop, started as MainActivity starts it; goods come from the server's router/rest. */
public class ShopActivityTest extends AppTest {

  /**
   * Kept so the shop can be recreated.
   */
  private ActivityController<ShopActivity> controller;
  private ShopActivity shop;
  /**
   * The port of a stopped server, or 0 while it runs; serverUp restarts only when it is set.
   */
  private int downPort;

  @Test
  public void tabShowsFirstPageLoadsMoreAndRefreshes() {
    GoodsFragment page = open();
    TabLayout tabs = shop.findViewById(R.id.tab_layout);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < tabs.getTabCount(); i++) {
      names.add(tabs.getTabAt(i).getText().toString());
    }
    assertEquals(Arrays.asList("口红", "粉底", "面膜", "眼影", "隔离", "腮红", "遮瑕"), names);

    // page 1 of the tab's search (server page size 20), best sellers first, shown as cards
    waitFor(() -> card(page, 0) != null);
    List<String> first = goods(page);
    // One server page holds 20 goods.
    assertEquals(20, first.size());
    assertTrue(first.stream().allMatch(t -> t.contains("口红")));
    assertEquals("丝绒哑光口红 正红色", text(card(page, 0).findViewById(R.id.tv_name)));

    pull(page, -300);   // at the end of the grid: page 2 is appended
    // 20 from page 1 plus 5 on page 2, so the search holds 25 goods in all.
    waitFor(() -> goods(page).size() == 25);
    // Loading more appends and keeps the first page in its order.
    assertEquals(first, goods(page).subList(0, 20));
    assertEquals("口红小样 23", goods(page).get(24));

    pull(page, 300);    // at the top: page 1 again
    // A refresh replaces the list with page 1.
    waitFor(() -> goods(page).size() == 20);
    assertEquals(first, goods(page));
  }

  @Test
  public void serverDownShowsErrorViewAndRetryRecovers() throws IOException {
    serverDown();
    GoodsFragment page = open();
    View error = errorShown(page);
    assertEquals("加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());

    serverUp();
    // Tapping the error view loads the page again.
    error.performClick();
    waitFor(() -> goods(page).size() == 20);
    assertEquals(View.GONE, error.getVisibility());
    assertEquals(View.VISIBLE, page.refreshLayout.getVisibility());

    // a failed load more keeps the page count: the next pull still gets page 2
    serverDown();
    // Counting toasts sees a new failure even when its text matches an earlier toast.
    int toasts = ShadowToast.shownToastCount();
    pull(page, -300);
    waitFor(() -> ShadowToast.shownToastCount() > toasts);
    assertEquals(20, goods(page).size());
    serverUp();
    pull(page, -300);
    // 25 proves page 2 was asked for again, not page 3.
    waitFor(() -> goods(page).size() == 25);
  }

  @Test
  public void errorAnswerShowsErrorView() throws IOException {
    // An error answer gives the same error view as a failed connection.
    serverAnswersNotFound();
    errorShown(open());
  }

  @Test
  public void recreatedShopShowsTheTabsGoodsAgain() {
    open();
    // The activity is destroyed and built again; the pager's fragments come back by their tags.
    controller.recreate();   // as on a rotation
    shop = controller.get();
    GoodsFragment page = firstTab();
    waitFor(() -> goods(page).size() == 20);
    assertTrue(goods(page).stream().allMatch(t -> t.contains("口红")));
  }

  @Test
  public void cardOpensDetailAndCouponLinkOpensCouponPage() {
    GoodsFragment page = open();
    waitFor(() -> card(page, 1) != null);
    card(page, 1).performClick();
    Intent intent = shadowOf(shop).getNextStartedActivity();
    assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals("滋润保湿口红 豆沙色", ((MapDataBean) intent.getSerializableExtra("data")).getTitle());

    GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
    assertEquals("滋润保湿口红 豆沙色", text(detail.findViewById(R.id.tv_name)));
    assertEquals("54.9", text(detail.findViewById(R.id.tv_price)));   // 59.9 less the 5 coupon
    assertEquals("￥59.9", text(detail.findViewById(R.id.tv_price_original)));
    assertEquals("5元优惠券", text(detail.findViewById(R.id.tv_coupon)));
    assertEquals("月销量1820", text(detail.findViewById(R.id.tv_sold)));
    assertEquals("彩妆小铺", text(detail.findViewById(R.id.tv_shop_name)));
    assertEquals("https://mdetail.tmall.com/templates/pages/desc?id=600000000002",
        shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl());

    Intent coupon = null;
    // Both coupon views must open the same coupon page.
    for (int id : new int[] {R.id.tv_get_coupon, R.id.ll_get_coupon}) {
      shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one click per looper turn
      detail.findViewById(id).performClick();
      coupon = shadowOf(detail).getNextStartedActivity();
      assertEquals(GetCouponActivity.class.getName(), coupon.getComponent().getClassName());
      // The link has no scheme; the coupon page adds https before loading it.
      assertEquals("//uland.taobao.com/coupon/edetail?itemId=600000000002", coupon.getStringExtra("url"));
    }
    GetCouponActivity couponPage = Robolectric.buildActivity(GetCouponActivity.class, coupon).setup().get();
    assertEquals("https://uland.taobao.com/coupon/edetail?itemId=600000000002",
        shadowOf((WebView) couponPage.findViewById(R.id.web_view)).getLastLoadedUrl());
  }

  /** Starts the shop (its video ad plays and closes by itself) and answers the first tab's page. */
  private GoodsFragment open() {
    controller = Robolectric.buildActivity(ShopActivity.class).setup();
    shop = controller.get();
    return firstTab();
  }

  private GoodsFragment firstTab() {
    shadowOf(Looper.getMainLooper()).idle();   // the tabs join the pager in a post
    // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position.
    return (GoodsFragment) shop.getSupportFragmentManager()
        .findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
  }

  /** Waits until the page shows its error view, and returns it. */
  private static View errorShown(GoodsFragment page) {
    // The clickable error view is the parent of its text.
    View error = (View) page.stateLayout.findViewById(R.id.errorTextView).getParent();
    waitFor(() -> error.getVisibility() == View.VISIBLE);
    return error;
  }

  /** Titles of the goods in the grid, list ads left out. */
  private static List<String> goods(GoodsFragment page) {
    List<String> titles = new ArrayList<>();
    if (page.recyclerView.getAdapter() != null) {
      // The adapter mixes list ads in with the goods; only MapDataBean items are goods.
      for (Object o : ((ListAdapter) page.recyclerView.getAdapter()).getData()) {
        if (o instanceof MapDataBean) {
          titles.add(((MapDataBean) o).getTitle());
        }
      }
    }
    return titles;
  }

  /** The card laid out at position, or null. */
  private static View card(GoodsFragment page, int position) {
    // Null until the card is laid out, which is what the waits poll for.
    RecyclerView.ViewHolder holder = page.recyclerView.findViewHolderForAdapterPosition(position);
    return holder == null ? null : holder.itemView;
  }

  private static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  /** Stops the server: requests fail to connect. */
  private void serverDown() {
    // Read before stopping, so the server can come back on the port the app is pointed at.
    downPort = URI.create(System.getProperty("imgeditor.server")).getPort();
    server.stop();
  }

  /** Starts a stopped server again on its port (also after a failed test, for the next one). */
  @After
  public void serverUp() throws IOException {
    if (downPort > 0) {
      server = new StubServer();
      server.start(downPort);
      downPort = 0;
    }
  }

  /** A finger drag on the refresh layout after scrolling the grid to the end it pulls from (down: top, up: bottom). */
  private static void pull(GoodsFragment page, float dy) {
    // Scrolling far past the end is clamped by RecyclerView, leaving the grid at that end.
    page.recyclerView.scrollBy(0, dy > 0 ? -100000 : 100000);
    long t = SystemClock.uptimeMillis();
    // A drag down starts at 20 and ends at 320; a drag up of -300 starts at 400 and ends at 100.
    float y = dy > 0 ? 20 : 400;
    page.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
    // Ten moves of dy/10 each, for example 370, 340, ..., 100 for a drag of -300.
    for (int i = 1; i <= 10; i++) {
      page.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y + dy * i / 10, 0));
    }
    page.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, y + dy, 0));
  }
}
