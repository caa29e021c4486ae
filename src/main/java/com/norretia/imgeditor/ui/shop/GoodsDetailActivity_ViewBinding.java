/*
 * Connects each bound field of GoodsDetailActivity to the view with the matching id under a root
 * view. It also routes clicks on the two coupon views to onViewClicked. The constructor does all
 * the lookups, and each one fails if its view is missing or has the wrong type. unbind reverses
 * the work: it clears the fields and the click listeners and marks the binding as used.
 */
package com.norretia.imgeditor.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.widget.TBSWebView;
import com.norretia.imgeditor.widget.TitleBar;
import com.to.aboomy.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private GoodsDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View tvGetCouponView;

  private View llGetCouponView;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Searches for views from the window's decor view, so any view in the activity's window can be
    // bound.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_price_info, "field 'tvPriceInfo'", TextView.class);
    target.tvPriceOriginalInfo = Utils.findRequiredViewAsType(source, R.id.tv_price_original_info, "field 'tvPriceOriginalInfo'", TextView.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'tvPriceOriginal'", TextView.class);
    target.imgFrom = Utils.findRequiredViewAsType(source, R.id.img_from, "field 'imgFrom'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TBSWebView.class);
    target.imgFromShop = Utils.findRequiredViewAsType(source, R.id.img_from_shop, "field 'imgFromShop'", ImageView.class);
    // The description string names the method for the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_get_coupon, "method 'onViewClicked'");
    tvGetCouponView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the click view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_coupon, "method 'onViewClicked'");
    llGetCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second call to unbind fails here instead of clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.banner = null;
    target.tvName = null;
    target.tvPriceInfo = null;
    target.tvPriceOriginalInfo = null;
    target.tvSold = null;
    target.tvCoupon = null;
    target.tvShopName = null;
    target.tvPrice = null;
    target.tvPriceOriginal = null;
    target.imgFrom = null;
    target.webView = null;
    target.imgFromShop = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // listener objects.
    tvGetCouponView.setOnClickListener(null);
    tvGetCouponView = null;
    llGetCouponView.setOnClickListener(null);
    llGetCouponView = null;
  }
}
