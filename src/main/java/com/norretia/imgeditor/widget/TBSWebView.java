/*
 * A system WebView that turns on JavaScript and installs a default WebViewClient, so links load
 * inside this view instead of being handed to another app.
 */
package com.norretia.imgeditor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 应用内网页视图（X5内核在此不可用，使用系统WebView）
 */
public class TBSWebView extends WebView {

  public TBSWebView(Context context) {
    this(context, null);
  }

  public TBSWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    getSettings().setJavaScriptEnabled(true);
    //在本视图内打开链接
    setWebViewClient(new WebViewClient());
  }
}
