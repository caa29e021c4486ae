/*
 * Gives activities shared helpers: an empty-string check, short toasts built from text or a string
 * resource id, and parsing of the server's common JSON reply into ResultEntity.
 */
package com.norretia.imgeditor.base;

import androidx.appcompat.app.AppCompatActivity;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.StringUtil;
import com.norretia.imgeditor.util.ToastUtil;

/**
 * 类说明：ViewBinding 界面（BaseActivity2）的Activity基类.
 */
public abstract class SuperActivity extends AppCompatActivity {

  protected boolean isEmpty(String str) {
    return StringUtil.isEmpty(str);
  }

  public void showShortToast(String message) {
    ToastUtil.showShortToast(message);
  }

  protected void showShortToast(int text) {
    ToastUtil.showShortToast(getResources().getString(text));
  }

  protected ResultEntity parseResult(String json) {
    try {
      return GsonUtil.getInstance().fromJson(json, ResultEntity.class);
    } catch (Exception e) {
      e.printStackTrace();
      LogUtil.e("Result json parse error");
    }
    // Reached only when parsing threw: the user sees a data-failure toast and the caller gets
    // null, so callers must null-check before calling isSuccess.
    showShortToast(R.string.data_fail);
    return null;
  }
}
