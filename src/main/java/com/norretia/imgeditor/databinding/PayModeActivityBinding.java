/*
 * Wraps the pay_mode_activity layout, rooted at a LinearLayout, and exposes four TextView
 * children. bind resolves them in the order tvAli, tvBuy, tvPrice, tvWx and constructs the binding
 * only if all four exist. Otherwise it leaves the labeled block with the first missing id and
 * throws a NullPointerException carrying that id's resource name.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class PayModeActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAli;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvWx;

    private PayModeActivityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAli,
            @NonNull TextView tvBuy,
            @NonNull TextView tvPrice,
            @NonNull TextView tvWx) {
        this.rootView = rootView;
        this.tvAli = tvAli;
        this.tvBuy = tvBuy;
        this.tvPrice = tvPrice;
        this.tvWx = tvWx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the LinearLayout root. When attachToParent is true, the
        // root is added to parent afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.pay_mode_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayModeActivityBinding bind(@NonNull View rootView) {
        int id;
        // Example: a layout lacking tv_price passes the tv_ali and tv_buy checks, records
        // R.id.tv_price and breaks out, so tv_wx is never looked up.
        missingId: {
            TextView tvAli = rootView.findViewById(R.id.tv_ali);
            if (tvAli == null) {
                id = R.id.tv_ali;
                break missingId;
            }

            TextView tvBuy = rootView.findViewById(R.id.tv_buy);
            if (tvBuy == null) {
                id = R.id.tv_buy;
                break missingId;
            }

            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                id = R.id.tv_price;
                break missingId;
            }

            TextView tvWx = rootView.findViewById(R.id.tv_wx);
            if (tvWx == null) {
                id = R.id.tv_wx;
                break missingId;
            }

            // Reached only with all four TextViews non-null. The root cast throws
            // ClassCastException if the view is not a LinearLayout.
            return new PayModeActivityBinding((LinearLayout) rootView, tvAli, tvBuy, tvPrice, tvWx);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
