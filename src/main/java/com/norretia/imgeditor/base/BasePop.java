/*
 * Abstract popup base that binds its content view with ButterKnife on construction and forwards
 * string checks and toasts to shared utilities. Its parse helpers decode server JSON: parseResult
 * maps the whole body to ResultEntity, while parseData reads the "results" field, or a named
 * member inside a "results" object, and returns it raw or converted by Gson. Any parse failure is
 * logged, shown as the data_fail toast and returned as null, so callers must check for null.
 */
package com.norretia.imgeditor.base;

import android.content.Context;

import butterknife.ButterKnife;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.util.GsonUtil;
import com.norretia.imgeditor.util.LogUtil;
import com.norretia.imgeditor.util.StringUtil;
import com.norretia.imgeditor.util.ToastUtil;

import java.lang.reflect.Type;

import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * 类说明：PopupWindow基类.
 */
public abstract class BasePop extends BasePopupWindow {

  protected Context context;

  public BasePop(Context context) {
    super(context);
    ButterKnife.bind(this, getContentView());
    this.context = context;
  }

  protected boolean isEmpty(String str) {
    return StringUtil.isEmpty(str);
  }

  protected boolean isPhoneNumberValid(String phoneNumber) {
    return StringUtil.isPhoneNumberValid(phoneNumber);
  }

  protected void showShortToast(String text) {
    ToastUtil.showShortToast(text);
  }

  /**
   * The int is a string resource id resolved through the popup's context.
   */
  protected void showShortToast(int text) {
    ToastUtil.showShortToast(context.getResources().getString(text));
  }

  protected void showShortToastCenter(String text) {
    ToastUtil.showShortToastCenter(text);
  }

  protected void showShortToastTop(String text) {
    ToastUtil.showShortToastTop(text);
  }

  protected void showLongToast(String text) {
    ToastUtil.showLongToast(text);
  }

  protected void showLongToastCenter(String text) {
    ToastUtil.showLongToastCenter(text);
  }

  protected void showLongToastTop(String text) {
    ToastUtil.showLongToastTop(text);
  }

  protected ResultEntity parseResult(String json) {
    try {
      return GsonUtil.getInstance().fromJson(json, ResultEntity.class);
    } catch (Exception e) {
      e.printStackTrace();
      LogUtil.e("Result json parse error");
    }
    showShortToast(R.string.data_fail);
    return null;
  }

  protected Object parseData(String json) {
    return parseData(json, null, null);
  }

  protected Object parseData(String json, Type type) {
    return parseData(json, null, type);
  }

  protected Object parseData(String json, String name, Type type) {
    try {
      // A null json throws here and ends in the catch, giving the toast and null.
      json = json.trim();
      String data;
      if (isEmpty(name)) {
        data = new JSONObject(json).optString("results");
      } else {
        // For {"results":{"user":{...}}} with name "user" this yields the user object's text; a
        // missing or non-object "results" throws and is caught.
        data = new JSONObject(json).optJSONObject("results").optString(name);
      }
      if (type == null) {
        // With no type the extracted text is returned unconverted.
        return data;
      } else {
        return GsonUtil.getInstance().fromJson(data, type);
      }
    } catch (Exception e) {
      e.printStackTrace();
      LogUtil.e("Result json parse error");
    }
    showShortToast(R.string.data_fail);
    return null;
  }
}
