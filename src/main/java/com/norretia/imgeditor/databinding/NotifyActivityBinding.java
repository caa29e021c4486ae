/*
 * Wraps the notify_activity layout, rooted at a LinearLayout, and exposes its Toolbar and a
 * TextView. bind looks up the Toolbar, then the TextView, and throws an exception naming the first
 * id it cannot find. Both inflate overloads lead into bind.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class NotifyActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvLogin;

    private NotifyActivityBinding(@NonNull LinearLayout rootView,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false argument makes inflate return the layout root rather than parent, which bind
        // needs for its LinearLayout cast. Attaching with attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.notify_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyActivityBinding bind(@NonNull View rootView) {
        // Set only on the failure paths, just before the break. A missing toolbar reports
        // R.id.toolbar even if tv_login is also absent, because the search stops there.
        int id;
        missingId: {
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }

            TextView tvLogin = rootView.findViewById(R.id.tv_login);
            if (tvLogin == null) {
                id = R.id.tv_login;
                break missingId;
            }

            // The root cast throws ClassCastException for a view that is not a LinearLayout.
            return new NotifyActivityBinding((LinearLayout) rootView, toolbar, tvLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
