/*
 * Wraps the item_puzzle layout, whose root is a FrameLayout, and exposes its SquarePuzzleView
 * child as a field. Both inflate overloads end in bind, which looks the child up by id and either
 * builds the binding or throws an exception that names the missing id.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.editor.featuresfoto.puzzle.SquarePuzzleView;

public final class ItemPuzzleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by R.id.puzzle anywhere under the root, and bind never creates a binding while it is
     * null.
     */
    @NonNull
    public final SquarePuzzleView puzzle;

    private ItemPuzzleBinding(@NonNull FrameLayout rootView,
            @NonNull SquarePuzzleView puzzle) {
        this.rootView = rootView;
        this.puzzle = puzzle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root rather than parent, and
        // bind casts that root. The parent still supplies layout params. Attaching is done
        // separately, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_puzzle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPuzzleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            SquarePuzzleView puzzle = rootView.findViewById(R.id.puzzle);
            if (puzzle == null) {
                id = R.id.puzzle;
                break missingId;
            }

            return new ItemPuzzleBinding((FrameLayout) rootView, puzzle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
