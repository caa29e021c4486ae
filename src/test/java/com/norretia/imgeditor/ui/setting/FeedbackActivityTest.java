/*
 * Checks FeedbackActivity. A filled-in message and phone number are sent to the server together
 * with the app's version name, and the screen closes. A blank message is refused before any
 * request. Both tests read the server's feedback list only by its last entry or its size, so
 * entries left by other tests do no harm.
 */
package com.norretia.imgeditor.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.BuildConfig;
import com.norretia.imgeditor.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Feedback from the settings row. */
public class FeedbackActivityTest extends AppTest {

  @Test
  public void sendsFeedbackAndCloses() {
    FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    ((EditText) activity.findViewById(R.id.et_msg)).setText("保存后图片变模糊");
    ((EditText) activity.findViewById(R.id.et_tel)).setText("13800000000");
    activity.findViewById(R.id.tv_feedback).performClick();
    // Waiting for the screen to finish puts the checks below after the asynchronous send.
    waitFor(activity::isFinishing);
    assertEquals("提交成功，感谢您的反馈~", ShadowToast.getTextOfLatestToast());
    List<Map<String, String>> sent = server.feedback();
    assertEquals("保存后图片变模糊", sent.get(sent.size() - 1).get("context"));
    assertEquals("13800000000", sent.get(sent.size() - 1).get("tel"));
    // The version name travels in the field appvison.
    assertEquals(BuildConfig.VERSION_NAME, sent.get(sent.size() - 1).get("appvison"));
  }

  @Test
  public void emptyMessageSendsNothing() {
    int before = server.feedback().size();
    FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    ((EditText) activity.findViewById(R.id.et_msg)).setText("  ");
    activity.findViewById(R.id.tv_feedback).performClick();
    assertEquals("请填写反馈内容~", ShadowToast.getTextOfLatestToast());
    // Being enabled shows that no request is under way.
    assertTrue(activity.findViewById(R.id.tv_feedback).isEnabled());   // no request under way
    assertFalse(activity.isFinishing());
    // The size is unchanged, so nothing was posted.
    assertEquals(before, server.feedback().size());
  }
}
