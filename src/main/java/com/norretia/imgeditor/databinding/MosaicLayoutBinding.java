/*
 * Wraps the mosaic_layout layout, rooted at a ConstraintLayout, and exposes fifteen of its
 * descendants: the MosaicView, its two size SeekBars, the toolbar images, two RecyclerViews and a
 * loading view. bind resolves each one by id in a fixed order and builds the binding only when
 * every one is found. The first missing id ends the search and is reported in the thrown
 * exception. Every field is final and non-null once the binding exists, so callers use the fields
 * directly.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.editor.featuresfoto.mosaic.MosaicView;

public final class MosaicLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundView;

    @NonNull
    public final ConstraintLayout confirmToolbar;

    @NonNull
    public final SeekBar eraseSize;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgSave;

    @NonNull
    public final View lineView;

    @NonNull
    public final RelativeLayout loadingView;

    @NonNull
    public final LinearLayout mosaicLayout;

    @NonNull
    public final SeekBar mosaicSize;

    @NonNull
    public final MosaicView mosaicView;

    @NonNull
    public final ImageView redo;

    @NonNull
    public final RecyclerView rvMagicBush;

    @NonNull
    public final RecyclerView rvMosaic;

    @NonNull
    public final TextView shape;

    @NonNull
    public final ImageView undo;

    /**
     * Only bind calls this constructor, after it has checked each argument for null. The argument
     * order matches both the field declaration order and the call at the end of bind.
     */
    private MosaicLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundView,
            @NonNull ConstraintLayout confirmToolbar,
            @NonNull SeekBar eraseSize,
            @NonNull ImageView imgClose,
            @NonNull ImageView imgSave,
            @NonNull View lineView,
            @NonNull RelativeLayout loadingView,
            @NonNull LinearLayout mosaicLayout,
            @NonNull SeekBar mosaicSize,
            @NonNull MosaicView mosaicView,
            @NonNull ImageView redo,
            @NonNull RecyclerView rvMagicBush,
            @NonNull RecyclerView rvMosaic,
            @NonNull TextView shape,
            @NonNull ImageView undo) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.confirmToolbar = confirmToolbar;
        this.eraseSize = eraseSize;
        this.imgClose = imgClose;
        this.imgSave = imgSave;
        this.lineView = lineView;
        this.loadingView = loadingView;
        this.mosaicLayout = mosaicLayout;
        this.mosaicSize = mosaicSize;
        this.mosaicView = mosaicView;
        this.redo = redo;
        this.rvMagicBush = rvMagicBush;
        this.rvMosaic = rvMosaic;
        this.shape = shape;
        this.undo = undo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MosaicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MosaicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so that the result is the ConstraintLayout root that bind casts. With
        // attachToParent true the root is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.mosaic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MosaicLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the first view that was not found. It is assigned only on the paths that
        // break out of the labeled block, so the success path never reads it.
        int id;
        // Each lookup below either assigns a local and falls through to the next lookup, or
        // records its id and breaks to the shared throw after the block. Example: if rvMagicBush
        // is absent, the eleven lookups before it succeed and id becomes R.id.rvMagicBush. The
        // views rvMosaic, shape and undo are then never searched.
        missingId: {
            // findViewById searches the root and its descendants. Because of the typed assignment,
            // a view with the right id but a different class fails with ClassCastException rather
            // than reaching the null check.
            ImageView backgroundView = rootView.findViewById(R.id.backgroundView);
            if (backgroundView == null) {
                id = R.id.backgroundView;
                break missingId;
            }

            ConstraintLayout confirmToolbar = rootView.findViewById(R.id.confirmToolbar);
            if (confirmToolbar == null) {
                id = R.id.confirmToolbar;
                break missingId;
            }

            SeekBar eraseSize = rootView.findViewById(R.id.eraseSize);
            if (eraseSize == null) {
                id = R.id.eraseSize;
                break missingId;
            }

            ImageView imgClose = rootView.findViewById(R.id.imgClose);
            if (imgClose == null) {
                id = R.id.imgClose;
                break missingId;
            }

            ImageView imgSave = rootView.findViewById(R.id.imgSave);
            if (imgSave == null) {
                id = R.id.imgSave;
                break missingId;
            }

            // Typed as a plain View, so a view of any class with this id is accepted.
            View lineView = rootView.findViewById(R.id.lineView);
            if (lineView == null) {
                id = R.id.lineView;
                break missingId;
            }

            RelativeLayout loadingView = rootView.findViewById(R.id.loadingView);
            if (loadingView == null) {
                id = R.id.loadingView;
                break missingId;
            }

            LinearLayout mosaicLayout = rootView.findViewById(R.id.mosaicLayout);
            if (mosaicLayout == null) {
                id = R.id.mosaicLayout;
                break missingId;
            }

            SeekBar mosaicSize = rootView.findViewById(R.id.mosaicSize);
            if (mosaicSize == null) {
                id = R.id.mosaicSize;
                break missingId;
            }

            // The MosaicView is looked up after the two SeekBars and the toolbar images. A layout
            // missing several of these views reports whichever one comes first in this order.
            MosaicView mosaicView = rootView.findViewById(R.id.mosaicView);
            if (mosaicView == null) {
                id = R.id.mosaicView;
                break missingId;
            }

            ImageView redo = rootView.findViewById(R.id.redo);
            if (redo == null) {
                id = R.id.redo;
                break missingId;
            }

            RecyclerView rvMagicBush = rootView.findViewById(R.id.rvMagicBush);
            if (rvMagicBush == null) {
                id = R.id.rvMagicBush;
                break missingId;
            }

            RecyclerView rvMosaic = rootView.findViewById(R.id.rvMosaic);
            if (rvMosaic == null) {
                id = R.id.rvMosaic;
                break missingId;
            }

            TextView shape = rootView.findViewById(R.id.shape);
            if (shape == null) {
                id = R.id.shape;
                break missingId;
            }

            ImageView undo = rootView.findViewById(R.id.undo);
            if (undo == null) {
                id = R.id.undo;
                break missingId;
            }

            // Reached only when all fifteen lookups have succeeded. The root cast throws
            // ClassCastException if the given view is not a ConstraintLayout.
            return new MosaicLayoutBinding((ConstraintLayout) rootView, backgroundView, confirmToolbar, eraseSize,
                    imgClose, imgSave, lineView, loadingView, mosaicLayout, mosaicSize, mosaicView, redo, rvMagicBush,
                    rvMosaic, shape, undo);
        }
        // Turns the recorded numeric id into its resource name for the message, so the exception
        // shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
