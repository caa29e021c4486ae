/*
 * Checks LoginActivity against the server in four cases: password login, the links to feedback,
 * privacy and agreement, a wrong password, and a password-free login that registers the device id.
 * Accounts with passwords are made beforehand by the account helper, using the app's own register
 * request. The type helper fills a field and is also used by the other user tests. A login either
 * finishes the screen and stores the account's uid as token, or keeps the screen open with the
 * token empty. The privacy box has to be ticked before any login is sent.
 */
package com.norretia.imgeditor.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.request.RetrofitUtil;
import com.norretia.imgeditor.ui.setting.FeedbackActivity;
import com.norretia.imgeditor.ui.setting.PrivateActivity;
import com.norretia.imgeditor.ui.setting.UserActivity;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.MainUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in from the settings' account row. */
public class LoginActivityTest extends AppTest {

  @Test
  public void logsInWithPassword() throws Exception {
    // The returned uid is what the stored token must equal after login.
    String uid = account("picuser1", "secret1");
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    View button = login.findViewById(R.id.tv_login);
    type(login, R.id.et_name, "picus");
    // "picus" has five characters, so the button stays disabled.
    assertFalse(button.isEnabled());   // from 6 characters on
    type(login, R.id.et_name, "picuser1");
    type(login, R.id.et_pwd, "secret1");
    assertTrue(button.isEnabled());
    button.performClick();
    // With the privacy box unticked, the click only shows the must-agree toast.
    assertEquals("您必须同意隐私政策和用户协议才能登录", ShadowToast.getTextOfLatestToast());

    // Ticking the privacy box lets the same click log in.
    login.findViewById(R.id.img_private).performClick();
    button.performClick();
    waitFor(login::isFinishing);
    assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    // The token stored on login is the account's uid.
    assertEquals(uid, MainUtil.getInstance().getString("token"));
  }

  @Test
  public void linksOpenFeedbackPrivacyAndAgreement() {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // Links and screens are paired by index, so "forget" leads to the feedback screen.
    int[] links = { R.id.tv_forget, R.id.tv_private, R.id.tv_user };
    Class<?>[] screens = { FeedbackActivity.class, PrivateActivity.class, UserActivity.class };
    for (int i = 0; i < links.length; i++) {
      login.findViewById(links[i]).performClick();
      // Each getNextStartedActivity call consumes its intent, so every loop step reads only its
      // own start.
      assertEquals(screens[i].getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
  }

  @Test
  public void wrongPasswordShowsServerMessage() throws Exception {
    account("picuser2", "secret2");
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    type(login, R.id.et_name, "picuser2");
    type(login, R.id.et_pwd, "secret3");
    login.findViewById(R.id.img_private).performClick();
    login.findViewById(R.id.tv_login).performClick();
    waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    // A refused login keeps the screen open and the token empty.
    assertFalse(login.isFinishing());
    assertEquals("", MainUtil.getInstance().getString("token"));
  }

  @Test
  public void logsInWithoutPasswordByDeviceId() {
    // The device id for the password-free login is supplied through Robolectric's secure settings.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, "a1b2c3d4e5");
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    type(login, R.id.et_name, "nopwduser");
    login.findViewById(R.id.img_private).performClick();
    // the device id is read on the first try: that one asks to try again
    login.findViewById(R.id.tv_login).performClick();
    assertEquals("获取设备号失败，请稍候重试", ShadowToast.getTextOfLatestToast());
    login.findViewById(R.id.tv_login).performClick();
    waitFor(login::isFinishing);
    assertEquals("注册登录成功", ShadowToast.getTextOfLatestToast());
    String uid = MainUtil.getInstance().getString("token");
    // The server stored the name with this device's id in the field shebei.
    assertEquals("nopwduser", server.user(uid).get("username"));
    assertEquals("a1b2c3d4e5", server.user(uid).get("shebei"));

    // on another device the name alone does not log in to it
    MainUtil.getInstance().putString("token", "");
    // Storing a different device_id makes the next login come from another device.
    MainUtil.getInstance().putString("device_id", "0f9e8d7c6b");
    LoginActivity other = Robolectric.buildActivity(LoginActivity.class).setup().get();
    type(other, R.id.et_name, "nopwduser");
    other.findViewById(R.id.img_private).performClick();
    other.findViewById(R.id.tv_login).performClick();
    waitFor(() -> "该用户已设置密码，请输入密码登录".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(other.isFinishing());
    // The refusal leaves the token empty.
    assertEquals("", MainUtil.getInstance().getString("token"));
  }

  /**
   * The method is package-private, so that RegisterActivityTest and UserInfoActivityTest can
   * import it.
   */
  static void type(Activity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  /** An account with a password, made with the app's own request. */
  private static String account(String name, String pwd) throws Exception {
    // The call runs synchronously through execute and registers the name and password with the
    // action "regist", the package name and the fixed device "dev0".
    String body = RetrofitUtil.getUserRequest().register("regist",
        RuntimeEnvironment.getApplication().getPackageName(), name, pwd, "dev0").execute().body().string();
    // The register answer, parsed as LoginEntity, gives the new account's uid.
    return GsonUtil.getInstance().fromJson(body, LoginEntity.class).getUid();
  }
}
