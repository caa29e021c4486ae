/*
 * Checks RegisterActivity. Registering from the login screen creates the account on the server
 * with its name, password and device id, and stores its uid as token. The result handed back to
 * LoginActivity then closes the login screen too. The second test registers one password-free name
 * from two devices: the first device registers it, and the second is told to log in with a
 * password. Each device id is set in Robolectric's secure settings before the screen is built.
 */
package com.norretia.imgeditor.ui.user;

import static com.norretia.imgeditor.ui.user.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.util.MainUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Register from the login screen; both close when done. */
public class RegisterActivityTest extends AppTest {

  @Test
  public void registersAndClosesLogin() {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, "f6e5d4c3b2");
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.findViewById(R.id.tv_register).performClick();
    // Login starts register for a result, so the recorded request carries the intent that the
    // result is later matched against.
    ShadowActivity.IntentForResult next = shadowOf(login).getNextStartedActivityForResult();
    assertEquals(RegisterActivity.class.getName(), next.intent.getComponent().getClassName());

    RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next.intent).setup().get();
    type(register, R.id.et_name, "newuser1");
    type(register, R.id.et_pwd, "secret1");
    register.findViewById(R.id.img_private).performClick();
    register.findViewById(R.id.tv_register).performClick();
    waitFor(register::isFinishing);
    assertEquals("注册登录成功", ShadowToast.getTextOfLatestToast());
    String uid = MainUtil.getInstance().getString("token");
    assertEquals("newuser1", server.user(uid).get("username"));
    assertEquals("secret1", server.user(uid).get("password"));
    assertEquals("f6e5d4c3b2", server.user(uid).get("shebei"));

    // Handing the register screen's result code and intent back through the same request makes
    // login finish.
    shadowOf(login).receiveResult(next.intent, shadowOf(register).getResultCode(),
        shadowOf(register).getResultIntent());
    assertTrue(login.isFinishing());
  }

  @Test
  public void passwordFreeAccountIsBoundToItsDevice() {
    assertEquals("注册登录成功", registerWithoutPassword("a0b1c2d3e4"));
    // The same name from another device is refused.
    assertEquals("该用户已设置密码，请输入密码登录", registerWithoutPassword("f6e5d4c3b2"));
  }

  /** Registers "nopwduser2" without a password on the device of that id: the message shown. */
  private static String registerWithoutPassword(String deviceId) {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, deviceId);
    RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    type(register, R.id.et_name, "nopwduser2");
    register.findViewById(R.id.img_private).performClick();
    // Counting toasts lets the wait catch the answer even when its text repeats an earlier toast.
    int toasts = ShadowToast.shownToastCount();
    register.findViewById(R.id.tv_register).performClick();
    waitFor(() -> ShadowToast.shownToastCount() > toasts);
    return ShadowToast.getTextOfLatestToast();
  }
}
