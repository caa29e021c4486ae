/*
 * Connects a PayModeActivity to its layout. It finds the title bar, price, Alipay, WeChat and buy
 * views by id, fills the activity's fields, and routes clicks on the last three to onViewClicked.
 * It keeps separate references to the three clickable views so unbind can remove their listeners.
 * unbind can run once, and a second call throws.
 */
package com.norretia.imgeditor.ui.no_ad;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.widget.TitleBar;

public class PayModeActivity_ViewBinding implements Unbinder {
    private PayModeActivity target;

    private View tvAliView;
    private View tvWxView;
    private View tvBuyView;

    public PayModeActivity_ViewBinding(PayModeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayModeActivity_ViewBinding(final PayModeActivity target, View source) {
        this.target = target;

        View view;
        // Title bar and price are looked up as fields only and get no listener.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ali, "field 'tvAli' and method 'onViewClicked'");
        target.tvAli = Utils.castView(view, R.id.tv_ali, "field 'tvAli'", TextView.class);
        tvAliView = view;
        // All three listeners call the same onViewClicked, which switches on the view id to set
        // the payment type or start buying.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
        target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
        tvWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The buy view is needed only for its click, so no activity field is assigned; the view is
        // still kept here so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
        tvBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayModeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated unbind throw rather than reach the
        // already-null view references.
        this.target = null;

        target.titleBar = null;
        target.tvPrice = null;
        target.tvAli = null;
        target.tvWx = null;

        // Detaching the listeners drops their references to the activity, which each anonymous
        // listener captures.
        tvAliView.setOnClickListener(null);
        tvAliView = null;
        tvWxView.setOnClickListener(null);
        tvWxView = null;
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
    }
}
