/*
 * Binds the title bar, tab layout and view pager of a ShopActivity to their views by id, and
 * clears them on unbind, which throws if repeated. The one-argument constructor searches the
 * window's decor view, so the content view must already be set.
 */
package com.norretia.imgeditor.ui.shop;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.widget.TitleBar;

public class ShopActivity_ViewBinding implements Unbinder {
    private ShopActivity target;

    public ShopActivity_ViewBinding(ShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopActivity_ViewBinding(ShopActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if a view is missing or has the
        // wrong type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ShopActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
