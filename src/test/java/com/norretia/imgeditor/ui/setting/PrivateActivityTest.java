/*
 * Checks that PrivateActivity shows the privacy text it loads from the server. Because the load is
 * asynchronous, the test waits until the text view is no longer empty before comparing its start.
 */
package com.norretia.imgeditor.ui.setting;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The privacy policy text from the server. */
public class PrivateActivityTest extends AppTest {

  @Test
  public void showsPrivacyText() {
    PrivateActivity activity = Robolectric.buildActivity(PrivateActivity.class).setup().get();
    TextView content = activity.findViewById(R.id.tv_content);
    waitFor(() -> content.getText().length() > 0);
    assertTrue(content.getText().toString().startsWith("我们只在您使用相应功能时收集必要的信息"));
  }
}
