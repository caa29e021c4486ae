/*
 * Wraps the line_vertical layout, which has no id-bound children, so the binding holds only its
 * root view, which may be of any View type.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class LineVerticalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LineVerticalBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LineVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root itself. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.line_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineVerticalBinding bind(@NonNull View rootView) {
        // The root is taken as it is, with no cast or child lookup, so the only failure is a null
        // argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LineVerticalBinding(rootView);
    }
}
