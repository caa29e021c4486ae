package com.norretia.imgeditor.ui.ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.MainUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of ADUtil.isShowAD, which every ad and the shop button ask. */
@RunWith(RobolectricTestRunner.class)
public class ADUtilTest {

  @Test
  public void eachChannelReadsItsOwnSwitch() {
    String[] channels = {"huawei", "oppo", "vivo", "xiaomi", "qq", "meizu", "ali", "three", "baidu"};
    for (int i = 0; i < channels.length; i++) {
      // Channel i reads classid 5002 + i: huawei reads 5002, oppo 5003, and so on up to baidu at
      // 5010.
      assertTrue(channels[i], ADUtil.isShowAD(channels[i], qudao(5002 + i, 0)));
      assertFalse(channels[i], ADUtil.isShowAD(channels[i], qudao(5002 + i, 1)));   // checked 1 = off
      assertFalse(channels[i], ADUtil.isShowAD(channels[i], qudao(5003 + i, 0)));   // only another's switch
    }
    assertTrue(ADUtil.isShowAD("google", qudao(5002, 1)));   // a channel without a switch shows ads
  }

  @Test
  public void vipCommentOrSignFlagHidesAds() {
    for (String flag : new String[] {"vip", "comment", "sign"}) {
      MainUtil.getInstance().putString(flag, "0");
      assertTrue(flag, ADUtil.isShowAD("huawei", qudao(5002, 0)));
      MainUtil.getInstance().putString(flag, "1");
      assertFalse(flag, ADUtil.isShowAD("huawei", qudao(5002, 0)));
      assertTrue(flag, ADUtil.isShowAD(false, "huawei", qudao(5002, 0)));   // the caller may ignore the flags
      assertTrue(flag, ADUtil.isShowAD("huawei", null));   // no channel config: shown, even to a VIP
      // Clears the flag so that each pass of the loop tests one flag alone.
      MainUtil.getInstance().putString(flag, "");
    }
  }

  private static List<ADEntity.QudaoBean> qudao(int classid, int checked) {
    // classid is sent as a JSON string and checked as a number.
    return GsonUtil.getInstance().fromJson("[{\"classid\": \"" + classid + "\", \"checked\": " + checked + "}]",
        new TypeToken<List<ADEntity.QudaoBean>>() { }.getType());
  }
}
