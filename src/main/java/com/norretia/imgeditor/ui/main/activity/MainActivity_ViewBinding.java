/*
 * Binds the main activity's banner, shop image and container views from a source view, and sends
 * clicks on the shop, setting and take-photo views to one shared onViewClicked handler, which
 * receives the clicked view so it can tell them apart. Each clicked view is kept in a field so
 * unbind can detach its listener. Unbind nulls the activity's fields and these listeners, and
 * throws if bindings were already cleared.
 */
package com.norretia.imgeditor.ui.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.imgeditor.R;
import com.to.aboomy.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View imgShopView;

  private View settingView;

  private View takePhotoView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    // One lookup serves both the field and the click listener, so a missing-view error names both
    // uses.
    view = Utils.findRequiredView(source, R.id.img_shop, "field 'imgShop' and method 'onViewClicked'");
    target.imgShop = Utils.castView(view, R.id.img_shop, "field 'imgShop'", ImageView.class);
    imgShopView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    // The setting and take-photo views only get click listeners; they are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_take_photo, "method 'onViewClicked'");
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.imgShop = null;
    target.container = null;

    imgShopView.setOnClickListener(null);
    imgShopView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
  }
}
