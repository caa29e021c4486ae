/*
 * Gives fragments short-toast helpers that take a message or a string resource id; the resource
 * form needs the fragment attached to read its resources.
 */
package com.norretia.imgeditor.base;

import androidx.fragment.app.Fragment;

import com.norretia.imgeditor.util.ToastUtil;

/**
 * 类说明：Fragment基类.
 */
public abstract class SuperFragment extends Fragment {

  protected void showShortToast(String message) {
    ToastUtil.showShortToast(message);
  }

  protected void showShortToast(int text) {
    ToastUtil.showShortToast(getResources().getString(text));
  }
}
