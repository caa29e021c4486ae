/*
 * Starts the app through its launcher entry under Robolectric and prints each screen's visible
 * texts. launch resolves the ACTION_MAIN/CATEGORY_LAUNCHER activity of this package and starts it.
 * If a dialog is showing, it agrees to it. It then waits for the activity that screen starts next,
 * builds that activity visible, and waits for the shop button to appear before printing. waitFor
 * comes from AppTest and idles the main looper with real sleeps, because answers from the server
 * replacement arrive on other threads.
 */
package com.norretia.imgeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app the way Android's launcher does, hosted by Robolectric, against the server replacement,
 * and prints each screen it reaches with what it shows. Run: mvn test -Dtest=AppLauncher
 */
public class AppLauncher extends AppTest {

  @Test
  public void launch() throws Exception {
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(intent, 0).activityInfo;
    // setup() takes the activity through create, start and resume.
    Activity activity = Robolectric.buildActivity(
        Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
    print(activity);
    // Null when no dialog was ever shown, so the check below guards both cases.
    Dialog pop = ShadowDialog.getLatestDialog();
    if (pop != null && pop.isShowing()) {
      View content = pop.findViewById(R.id.tv_content);
      // The dialog's text can arrive after the dialog shows; waiting keeps the printout from being
      // empty.
      waitFor(() -> ((TextView) content).getText().length() > 0);
      System.out.println("  privacy pop: " + texts(pop.getWindow().getDecorView()));
      System.out.println("  tap: 同意");
      pop.findViewById(R.id.tv_agree).performClick();
    }
    // A one-element array lets the lambda hand back the intent, since it cannot assign a local.
    Intent[] next = new Intent[1];
    waitFor(() -> {
      // Each try moves Robolectric's clock 100 ms, so a delayed start can fire while real time
      // also passes.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      next[0] = shadowOf(activity).getNextStartedActivity();
      return next[0] != null;
    });
    Activity main = Robolectric.buildActivity(
        Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0])
        .setup().visible().get();
    View shop = main.findViewById(R.id.img_shop);
    waitFor(() -> shop.getVisibility() == View.VISIBLE);
    print(main);
    System.out.println("  shop button: shown (server config of slot 50199)");
  }

  private static void print(Activity activity) {
    System.out.println("screen: " + activity.getClass().getSimpleName());
    System.out.println("  shows: " + texts(activity.getWindow().getDecorView()));
  }

  /**
   * Collects texts depth-first in child order. An INVISIBLE or GONE view cuts off its whole
   * subtree, and empty TextViews are left out.
   */
  private static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    if (view.getVisibility() != View.VISIBLE) {
      return out;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        out.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return out;
  }
}
