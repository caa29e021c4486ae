/*
 * Item provider for view type ADType.TYPE_AD_GDT that uses the shared ad_item layout; unlike the
 * other provider, its OnNotify callback takes no position.
 */
package com.norretia.imgeditor.ui.ad;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.imgeditor.R;

public class GDTAdAdapter extends BaseItemProvider<Object> {
    public OnNotify onNotify;

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        FrameLayout container = helper.getView(R.id.container);

    }

    public void setOnNotify(OnNotify onNotify) {
        this.onNotify = onNotify;
    }

    /**
     * Set through setOnNotify; its method takes no arguments.
     */
    public interface OnNotify {
        void onNotify();
    }

    @Override
    public int getItemViewType() {
        return ADType.TYPE_AD_GDT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item;
    }
}
