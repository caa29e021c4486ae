/*
 * Drives the review-picture flow end to end under Robolectric. The first test logs in, follows the
 * remove-ads screen's comment option into CommentUploadActivity, picks a picture, sends it, and
 * checks both what the server recorded and what it serves back. The second test checks that
 * sending without a usable picture, or as an account the server rejects, stores no review. The
 * pick helper, shared by both tests, taps the picture, checks the gallery request, writes a real
 * PNG to the cache directory, and answers the request through a gallery row naming that file.
 * Native graphics mode lets the picture really be decoded.
 */
package com.norretia.imgeditor.ui.no_ad;

import static com.norretia.imgeditor.ui.no_ad.ADCloseModeActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.norretia.imgeditor.AppTest;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.util.MainUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The review picture: picked, compressed, uploaded and recorded. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // Glide decodes the picture
public class CommentUploadActivityTest extends AppTest {

  @Test
  public void pickedPictureIsUploadedAndRecorded() throws Exception {
    // The value logIn returns is the uid that the recorded review must carry.
    String uid = logIn("noadreview");
    ADCloseModeActivity screen = open();
    View option = screen.findViewById(R.id.fl_comment);
    // The comment option is only clicked once it is visible, after the screen's own load.
    waitFor(() -> option.getVisibility() == View.VISIBLE);
    option.performClick();
    // Robolectric records the started intent without launching it, so the intent is replayed into
    // a real CommentUploadActivity.
    CommentUploadActivity upload = Robolectric.buildActivity(CommentUploadActivity.class,
        shadowOf(screen).getNextStartedActivity()).setup().get();
    upload.findViewById(R.id.tv_to_app_store).performClick();
    // The store button opens the app's market page, addressed by package id.
    assertEquals("market://details?id=com.norretia.imgeditor", shadowOf(upload).getNextStartedActivity().getDataString());

    // A 3000x1000 picture is large enough for the size checks below to see it scaled down.
    pick(upload, 3000, 1000);
    ImageView pic = upload.findViewById(R.id.img_pic);
    waitFor(() -> pic.getDrawable() != null);   // Glide shows the pick
    upload.findViewById(R.id.tv_send).performClick();
    // Sending is asynchronous, so the success toast marks the point where the server holds the
    // review.
    waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    Map<String, String> review = server.reviews().get(0);
    assertEquals(uid, review.get("uid"));
    // The channel travels in the field qudao.
    assertEquals("huawei", review.get("qudao"));
    // the picture stored at its address: a JPEG of at most 2000x2000
    byte[] served = new URL(review.get("tuji")).openStream().readAllBytes();
    // The bytes 0xFF 0xD8 open every JPEG, so the stored picture is a JPEG even though a PNG was
    // picked.
    assertEquals(0xFF, served[0] & 0xFF);
    assertEquals(0xD8, served[1] & 0xFF);
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(served));
    // Worked numbers: scaling 3000x1000 so that its long side is 2000 gives a height of
    // 1000*2000/3000 = 666.67, which is stored as 666, so the ratio is kept and the fraction is
    // dropped.
    assertEquals(2000, image.getWidth());
    assertEquals(666, image.getHeight());
  }

  @Test
  public void noPictureOrRefusedUploadRecordsNothing() throws Exception {
    // With a token the server has no account for, any send ends in the server's refusal.
    MainUtil.getInstance().putString("token", "99999");   // an account the server does not know
    CommentUploadActivity upload = Robolectric.buildActivity(CommentUploadActivity.class).setup().get();
    View send = upload.findViewById(R.id.tv_send);
    // Send starts disabled, yet performClick still reaches its listener, which answers with the
    // upload-a-screenshot prompt.
    assertFalse(send.isEnabled());
    send.performClick();
    assertEquals("请上传评论截图！", ShadowToast.getTextOfLatestToast());
    // a picture the gallery holds no row for is not taken
    Media.setUp();
    // With an empty gallery, the picked URI resolves to no row, so send stays disabled. The
    // request code 0x100 is the one pick checks.
    shadowOf(upload).callOnActivityResult(0x100, Activity.RESULT_OK,
        new Intent().setData(Uri.parse("content://media/external/images/media/9")));
    assertFalse(send.isEnabled());

    // A tiny 40x30 picture is enough here, since only the refusal matters.
    pick(upload, 40, 30);
    send.performClick();
    // The wait needs both the refusal toast and send enabled again, so the empty-list check runs
    // after the activity has handled the answer.
    waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()) && send.isEnabled());
    assertTrue(server.reviews().isEmpty());
  }

  /** Taps the picture, checks the gallery request, and answers it with a new w x h picture. */
  private static void pick(CommentUploadActivity upload, int w, int h) throws Exception {
    // Idling first lets queued main-thread work run, since a tap may be ignored until the looper
    // has turned.
    shadowOf(Looper.getMainLooper()).idle();
    upload.findViewById(R.id.img_pic).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.IntentForResult request = shadowOf(upload).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_PICK, request.intent.getAction());
    assertEquals("image/*", request.intent.getType());
    // 0x100 is the same request code that the second test passes to callOnActivityResult.
    assertEquals(0x100, request.requestCode);
    File file = new File(upload.getCacheDir(), "picked.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      // The PNG has exactly w x h pixels. For PNG, the quality argument makes no difference.
      Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // The gallery is given one row naming the written file, so the content URI below resolves to a
    // real picture.
    Media.setUp(new String[] { file.getAbsolutePath(), "1", "Camera" });
    // receiveResult matches the recorded request, so the activity gets the answer under request
    // code 0x100.
    shadowOf(upload).receiveResult(request.intent, Activity.RESULT_OK,
        new Intent().setData(Uri.parse("content://media/external/images/media/1")));
    assertTrue(upload.findViewById(R.id.tv_send).isEnabled());
  }
}
