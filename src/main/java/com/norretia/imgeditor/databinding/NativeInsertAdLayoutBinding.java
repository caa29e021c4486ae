/*
 * Wraps the native_insert_ad_layout layout, rooted at a FrameLayout, and exposes two ImageView
 * children plus the root again as nativeInsertAdRoot. bind checks the ad image first, then the
 * close icon, and throws an exception naming the first missing id. The root needs no lookup
 * because it is the view passed in.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class NativeInsertAdLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView nativeInsertAdImg;

    /**
     * Refers to the same FrameLayout as getRoot, not to a separate child.
     */
    @NonNull
    public final FrameLayout nativeInsertAdRoot;

    @NonNull
    public final ImageView nativeInsertCloseIconImg;

    private NativeInsertAdLayoutBinding(@NonNull FrameLayout rootView,
                                        @NonNull ImageView nativeInsertAdImg,
                                        @NonNull FrameLayout nativeInsertAdRoot,
                                        @NonNull ImageView nativeInsertCloseIconImg) {
        this.rootView = rootView;
        this.nativeInsertAdImg = nativeInsertAdImg;
        this.nativeInsertAdRoot = nativeInsertAdRoot;
        this.nativeInsertCloseIconImg = nativeInsertCloseIconImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeInsertAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeInsertAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation returns the layout root itself. With attachToParent true, the root is
        // then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.native_insert_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeInsertAdLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ImageView nativeInsertAdImg = rootView.findViewById(R.id.native_insert_ad_img);
            if (nativeInsertAdImg == null) {
                id = R.id.native_insert_ad_img;
                break missingId;
            }

            // This cast sits between the two lookups. A root of the wrong type therefore passes
            // the image check and then throws ClassCastException before the close icon is
            // searched.
            FrameLayout nativeInsertAdRoot = (FrameLayout) rootView;

            ImageView nativeInsertCloseIconImg = rootView.findViewById(R.id.native_insert_close_icon_img);
            if (nativeInsertCloseIconImg == null) {
                id = R.id.native_insert_close_icon_img;
                break missingId;
            }

            return new NativeInsertAdLayoutBinding((FrameLayout) rootView, nativeInsertAdImg, nativeInsertAdRoot,
                    nativeInsertCloseIconImg);
        }
        // Only the first missing id is named. If both images are absent, the message reports
        // native_insert_ad_img because that lookup runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
