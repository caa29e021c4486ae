/*
 * Wraps the magic_brush_item layout, rooted at a ConstraintLayout. It exposes a CircleImageView
 * child and also exposes the root a second time under its own field name. Inflation goes through
 * bind, which throws an exception naming the id if the child is absent.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MagicBrushItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView magicBrush;

    /**
     * The same object as the root returned by getRoot, and no separate lookup is done for it.
     */
    @NonNull
    public final ConstraintLayout wrapperFontItem;

    private MagicBrushItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView magicBrush,
            @NonNull ConstraintLayout wrapperFontItem) {
        this.rootView = rootView;
        this.magicBrush = magicBrush;
        this.wrapperFontItem = wrapperFontItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MagicBrushItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MagicBrushItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // As in the other inflate overloads here, false keeps the returned view as the layout
        // root. Attaching with attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.magic_brush_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MagicBrushItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            CircleImageView magicBrush = rootView.findViewById(R.id.magicBrush);
            if (magicBrush == null) {
                id = R.id.magicBrush;
                break missingId;
            }

            // The root serves directly as this view. A root that is not a ConstraintLayout fails
            // here with ClassCastException rather than with the missing-id message.
            ConstraintLayout wrapperFontItem = (ConstraintLayout) rootView;

            return new MagicBrushItemBinding((ConstraintLayout) rootView, magicBrush, wrapperFontItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
