/*
 * Checks the account page of a logged-in user. The page shows the uid and the name it loads from
 * the server, and hands the name to PwdActivity for a password change. It logs out by clearing the
 * token, and deletes the account after a confirm dialog. Each test logs in a fresh name through
 * logIn, whose result is the uid the server keys the account under.
 */
package com.norretia.imgeditor.ui.user;

import static com.norretia.imgeditor.ui.user.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.util.MainUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account page of a logged-in user, and the password change it opens. */
public class UserInfoActivityTest extends AppTest {

  @Test
  public void showsAccountAndChangesPassword() throws Exception {
    String uid = logIn("pwduser1");
    UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    TextView name = info.findViewById(R.id.tv_name);
    // The name arrives from the server, so the checks wait until it is shown.
    waitFor(() -> name.getText().length() > 0);
    assertEquals(uid, ((TextView) info.findViewById(R.id.tv_id)).getText().toString());
    assertEquals("pwduser1", name.getText().toString());

    info.findViewById(R.id.tv_pwd).performClick();
    Intent next = shadowOf(info).getNextStartedActivity();
    assertEquals(PwdActivity.class.getName(), next.getComponent().getClassName());
    // The name reaches the password screen as the extra "data".
    assertEquals("pwduser1", next.getStringExtra("data"));
    PwdActivity pwd = Robolectric.buildActivity(PwdActivity.class, next).setup().get();
    type(pwd, R.id.et_pwd, "newpass1");
    type(pwd, R.id.et_pwd_2, "newpass2");
    pwd.findViewById(R.id.tv_sure).performClick();
    // Two different entries are refused on the screen itself, before any request.
    assertEquals("密码输入不一致，请重新输入~", ShadowToast.getTextOfLatestToast());
    // no old password: a password-less account's one comes from its name and this device
    type(pwd, R.id.et_pwd_2, "newpass1");
    pwd.findViewById(R.id.tv_sure).performClick();
    // The success toast comes after the server's answer, so the stored password can be checked
    // next.
    waitFor(() -> "修改成功~".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("newpass1", server.user(uid).get("password"));
  }

  @Test
  public void logoutClearsToken() throws Exception {
    logIn("outuser1");
    UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    settle();   // a request under way would store the account's token again
    // Logout clears the token and finishes at once, so no wait is needed.
    info.findViewById(R.id.tv_logout).performClick();
    assertEquals("", MainUtil.getInstance().getString("token"));
    assertTrue(info.isFinishing());
  }

  @Test
  public void cancelDeletesAccountAfterConfirming() throws Exception {
    String uid = logIn("deluser1");
    UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    info.findViewById(R.id.tv_cancel).performClick();
    // btn_pos is the dialog's confirm button, and only that click sends the deletion.
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
    waitFor(info::isFinishing);
    assertEquals("", MainUtil.getInstance().getString("token"));
    // The deleted uid no longer maps to any account on the server.
    assertNull(server.user(uid));
  }
}
