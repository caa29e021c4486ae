/*
 * Binds the activity_edit_image layout: the root must be a LinearLayout, and every other field is
 * a descendant view found by its resource ID. inflate builds the tree, attaches it to a parent
 * only when asked, and then hands the root to bind. bind resolves the IDs one by one in a fixed
 * order and stops at the first one that is not found, reporting that ID's resource name. Only when
 * all lookups succeed does it call the private constructor, which just stores the references. All
 * fields are final, so a binding reflects the tree exactly as it was at bind time. A layout edit
 * that removes a required view, or gives it an incompatible class, surfaces here at run time
 * rather than at compile time.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.editor.featuresfoto.sticker.adapter.RecyclerTabLayout;
import com.norretia.imgeditor.ui.editor.filterscolor.DegreeSeekBar;
import com.norretia.imgeditor.view.PhotoEditorView;

public final class ActivityEditImageBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. The trailing underscore keeps it apart from the
   * public rootView field, which holds a different view: the descendant whose ID is rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * This is the same object as rootView_. bind assigns the cast root here without a lookup, so the
   * root is reachable under both names.
   */
  @NonNull
  public final LinearLayout activityLayout;

  @NonNull
  public final ImageView addNewSticker;

  @NonNull
  public final ImageView addNewText;

  @NonNull
  public final ConstraintLayout adjustControl;

  @NonNull
  public final ConstraintLayout adjustLayout;

  /**
   * The view under ID adjustLevel must be a DegreeSeekBar or a subclass of it, or the typed lookup
   * in bind fails.
   */
  @NonNull
  public final DegreeSeekBar adjustLevel;

  @NonNull
  public final TextView brushBlur;

  @NonNull
  public final ConstraintLayout brushLayout;

  @NonNull
  public final TextView brushMagic;

  @NonNull
  public final ConstraintLayout brushMenu;

  @NonNull
  public final SeekBar brushSize;

  @NonNull
  public final ImageView compareAdjust;

  @NonNull
  public final ImageView compareFilter;

  @NonNull
  public final ImageView compareOverlay;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView draw;

  @NonNull
  public final ImageView erase;

  @NonNull
  public final SeekBar eraseSize;

  @NonNull
  public final ImageView exitEditMode;

  @NonNull
  public final ConstraintLayout filterControl;

  @NonNull
  public final SeekBar filterIntensity;

  @NonNull
  public final ConstraintLayout filterLayout;

  /**
   * The guideline is looked up and required like any visible view, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgCloseAdjust;

  @NonNull
  public final ImageView imgCloseBrush;

  @NonNull
  public final ImageView imgCloseFilter;

  @NonNull
  public final ImageView imgCloseOverlay;

  @NonNull
  public final ImageView imgCloseSticker;

  @NonNull
  public final ImageView imgCloseText;

  @NonNull
  public final ImageView imgSaveAdjust;

  @NonNull
  public final ImageView imgSaveBrush;

  @NonNull
  public final ImageView imgSaveFilter;

  @NonNull
  public final ImageView imgSaveOverlay;

  @NonNull
  public final ImageView imgSaveSticker;

  @NonNull
  public final ImageView imgSaveText;

  /**
   * This field is typed only as View, so any widget class under ID lineView satisfies the lookup.
   * The same holds for lineViewOverlay below.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewOverlay;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ConstraintLayout overlayControl;

  @NonNull
  public final SeekBar overlayIntensity;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final RecyclerTabLayout recyclerTabLayout;

  @NonNull
  public final ImageView redo;

  /**
   * This is not the layout root but a ConstraintLayout inside the tree whose ID is rootView. bind
   * finds it through a local named rootView_ and passes it into this field's constructor slot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAdjustView;

  @NonNull
  public final RecyclerView rvColorBush;

  @NonNull
  public final RecyclerView rvConstraintTools;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final RecyclerView rvMagicBush;

  @NonNull
  public final RecyclerView rvOverlayView;

  @NonNull
  public final Button save;

  @NonNull
  public final ConstraintLayout saveControl;

  @NonNull
  public final SeekBar stickerAlpha;

  @NonNull
  public final ConstraintLayout stickerControl;

  @NonNull
  public final ConstraintLayout stickerLayout;

  @NonNull
  public final ViewPager stickerViewpaper;

  @NonNull
  public final ConstraintLayout textControl;

  @NonNull
  public final ImageView undo;

  @NonNull
  public final RelativeLayout wrapPhotoView;

  @NonNull
  public final LinearLayout wrapStickerList;

  /**
   * Many parameters share a type, so only their position ties each view to its field. Swapping two
   * ImageViews in the call from bind, for example undo and redo, would still compile but bind the
   * wrong views.
   */
  private ActivityEditImageBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout activityLayout, @NonNull ImageView addNewSticker,
      @NonNull ImageView addNewText, @NonNull ConstraintLayout adjustControl,
      @NonNull ConstraintLayout adjustLayout, @NonNull DegreeSeekBar adjustLevel,
      @NonNull TextView brushBlur, @NonNull ConstraintLayout brushLayout,
      @NonNull TextView brushMagic, @NonNull ConstraintLayout brushMenu,
      @NonNull SeekBar brushSize, @NonNull ImageView compareAdjust,
      @NonNull ImageView compareFilter, @NonNull ImageView compareOverlay,
      @NonNull FrameLayout container, @NonNull TextView draw, @NonNull ImageView erase,
      @NonNull SeekBar eraseSize, @NonNull ImageView exitEditMode,
      @NonNull ConstraintLayout filterControl, @NonNull SeekBar filterIntensity,
      @NonNull ConstraintLayout filterLayout, @NonNull Guideline guideline,
      @NonNull ImageView imgCloseAdjust, @NonNull ImageView imgCloseBrush,
      @NonNull ImageView imgCloseFilter, @NonNull ImageView imgCloseOverlay,
      @NonNull ImageView imgCloseSticker, @NonNull ImageView imgCloseText,
      @NonNull ImageView imgSaveAdjust, @NonNull ImageView imgSaveBrush,
      @NonNull ImageView imgSaveFilter, @NonNull ImageView imgSaveOverlay,
      @NonNull ImageView imgSaveSticker, @NonNull ImageView imgSaveText, @NonNull View lineView,
      @NonNull View lineViewOverlay, @NonNull RelativeLayout loadingView,
      @NonNull ConstraintLayout overlayControl, @NonNull SeekBar overlayIntensity,
      @NonNull ConstraintLayout overlayLayout, @NonNull PhotoEditorView photoEditorView,
      @NonNull RecyclerTabLayout recyclerTabLayout, @NonNull ImageView redo,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAdjustView,
      @NonNull RecyclerView rvColorBush, @NonNull RecyclerView rvConstraintTools,
      @NonNull RecyclerView rvFilterView, @NonNull RecyclerView rvMagicBush,
      @NonNull RecyclerView rvOverlayView, @NonNull Button save,
      @NonNull ConstraintLayout saveControl, @NonNull SeekBar stickerAlpha,
      @NonNull ConstraintLayout stickerControl, @NonNull ConstraintLayout stickerLayout,
      @NonNull ViewPager stickerViewpaper, @NonNull ConstraintLayout textControl,
      @NonNull ImageView undo, @NonNull RelativeLayout wrapPhotoView,
      @NonNull LinearLayout wrapStickerList) {
    // The constructor performs no checks of its own. Every argument has already been found
    // non-null by bind, which is the only caller because the constructor is private.
    this.rootView_ = rootView_;
    this.activityLayout = activityLayout;
    this.addNewSticker = addNewSticker;
    this.addNewText = addNewText;
    this.adjustControl = adjustControl;
    this.adjustLayout = adjustLayout;
    this.adjustLevel = adjustLevel;
    this.brushBlur = brushBlur;
    this.brushLayout = brushLayout;
    this.brushMagic = brushMagic;
    this.brushMenu = brushMenu;
    this.brushSize = brushSize;
    this.compareAdjust = compareAdjust;
    this.compareFilter = compareFilter;
    this.compareOverlay = compareOverlay;
    this.container = container;
    this.draw = draw;
    this.erase = erase;
    this.eraseSize = eraseSize;
    this.exitEditMode = exitEditMode;
    this.filterControl = filterControl;
    this.filterIntensity = filterIntensity;
    this.filterLayout = filterLayout;
    this.guideline = guideline;
    this.imgCloseAdjust = imgCloseAdjust;
    this.imgCloseBrush = imgCloseBrush;
    this.imgCloseFilter = imgCloseFilter;
    this.imgCloseOverlay = imgCloseOverlay;
    this.imgCloseSticker = imgCloseSticker;
    this.imgCloseText = imgCloseText;
    this.imgSaveAdjust = imgSaveAdjust;
    this.imgSaveBrush = imgSaveBrush;
    this.imgSaveFilter = imgSaveFilter;
    this.imgSaveOverlay = imgSaveOverlay;
    this.imgSaveSticker = imgSaveSticker;
    this.imgSaveText = imgSaveText;
    this.lineView = lineView;
    this.lineViewOverlay = lineViewOverlay;
    this.loadingView = loadingView;
    this.overlayControl = overlayControl;
    this.overlayIntensity = overlayIntensity;
    this.overlayLayout = overlayLayout;
    this.photoEditorView = photoEditorView;
    this.recyclerTabLayout = recyclerTabLayout;
    this.redo = redo;
    this.rootView = rootView;
    this.rvAdjustView = rvAdjustView;
    this.rvColorBush = rvColorBush;
    this.rvConstraintTools = rvConstraintTools;
    this.rvFilterView = rvFilterView;
    this.rvMagicBush = rvMagicBush;
    this.rvOverlayView = rvOverlayView;
    this.save = save;
    this.saveControl = saveControl;
    this.stickerAlpha = stickerAlpha;
    this.stickerControl = stickerControl;
    this.stickerLayout = stickerLayout;
    this.stickerViewpaper = stickerViewpaper;
    this.textControl = textControl;
    this.undo = undo;
    this.wrapPhotoView = wrapPhotoView;
    this.wrapStickerList = wrapStickerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the LinearLayout root, not the ConstraintLayout held in the public rootView
    // field.
    return rootView_;
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive LayoutParams suited to that
    // parent even when the caller attaches it later or never.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    // attachToParent true requires a non-null parent. The view is added before bind runs, and bind
    // searches the same subtree whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    // After a break, this holds the ID whose lookup just returned null, and the error message is
    // built from it.
    int id;
    // Any missing view jumps past the constructor call to the throw at the end. A successful run
    // through the block returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // The root is taken as activityLayout directly instead of by ID. If the root is not a
      // LinearLayout, this cast throws ClassCastException before any lookup runs.
      LinearLayout activityLayout = (LinearLayout) rootView;

      id = R.id.addNewSticker;
      // findViewById takes its return type from the variable. A view of the wrong class under this
      // ID therefore fails at this assignment with ClassCastException, not with the missing-ID
      // message.
      ImageView addNewSticker = rootView.findViewById(id);
      if (addNewSticker == null) {
        break missingId;
      }

      id = R.id.addNewText;
      ImageView addNewText = rootView.findViewById(id);
      if (addNewText == null) {
        break missingId;
      }

      id = R.id.adjustControl;
      ConstraintLayout adjustControl = rootView.findViewById(id);
      if (adjustControl == null) {
        break missingId;
      }

      id = R.id.adjustLayout;
      ConstraintLayout adjustLayout = rootView.findViewById(id);
      if (adjustLayout == null) {
        break missingId;
      }

      id = R.id.adjustLevel;
      DegreeSeekBar adjustLevel = rootView.findViewById(id);
      if (adjustLevel == null) {
        break missingId;
      }

      // IDs in this layout mix snake_case and camelCase, and each field name is the camelCase form
      // of its ID. For example, the ID brush_blur becomes the field brushBlur, while brushLayout
      // keeps its spelling.
      id = R.id.brush_blur;
      TextView brushBlur = rootView.findViewById(id);
      if (brushBlur == null) {
        break missingId;
      }

      id = R.id.brushLayout;
      ConstraintLayout brushLayout = rootView.findViewById(id);
      if (brushLayout == null) {
        break missingId;
      }

      id = R.id.brush_magic;
      TextView brushMagic = rootView.findViewById(id);
      if (brushMagic == null) {
        break missingId;
      }

      id = R.id.brushMenu;
      ConstraintLayout brushMenu = rootView.findViewById(id);
      if (brushMenu == null) {
        break missingId;
      }

      id = R.id.brushSize;
      SeekBar brushSize = rootView.findViewById(id);
      if (brushSize == null) {
        break missingId;
      }

      id = R.id.compareAdjust;
      ImageView compareAdjust = rootView.findViewById(id);
      if (compareAdjust == null) {
        break missingId;
      }

      id = R.id.compareFilter;
      ImageView compareFilter = rootView.findViewById(id);
      if (compareFilter == null) {
        break missingId;
      }

      id = R.id.compareOverlay;
      ImageView compareOverlay = rootView.findViewById(id);
      if (compareOverlay == null) {
        break missingId;
      }

      // R.id values are shared across layouts, and about_activity also uses the ID container. This
      // lookup still only searches the tree passed to bind, so it finds this layout's FrameLayout.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.draw;
      TextView draw = rootView.findViewById(id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.erase;
      ImageView erase = rootView.findViewById(id);
      if (erase == null) {
        break missingId;
      }

      id = R.id.eraseSize;
      SeekBar eraseSize = rootView.findViewById(id);
      if (eraseSize == null) {
        break missingId;
      }

      id = R.id.exitEditMode;
      ImageView exitEditMode = rootView.findViewById(id);
      if (exitEditMode == null) {
        break missingId;
      }

      id = R.id.filterControl;
      ConstraintLayout filterControl = rootView.findViewById(id);
      if (filterControl == null) {
        break missingId;
      }

      id = R.id.filterIntensity;
      SeekBar filterIntensity = rootView.findViewById(id);
      if (filterIntensity == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      ConstraintLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgCloseAdjust;
      ImageView imgCloseAdjust = rootView.findViewById(id);
      if (imgCloseAdjust == null) {
        break missingId;
      }

      id = R.id.imgCloseBrush;
      ImageView imgCloseBrush = rootView.findViewById(id);
      if (imgCloseBrush == null) {
        break missingId;
      }

      id = R.id.imgCloseFilter;
      ImageView imgCloseFilter = rootView.findViewById(id);
      if (imgCloseFilter == null) {
        break missingId;
      }

      id = R.id.imgCloseOverlay;
      ImageView imgCloseOverlay = rootView.findViewById(id);
      if (imgCloseOverlay == null) {
        break missingId;
      }

      id = R.id.imgCloseSticker;
      ImageView imgCloseSticker = rootView.findViewById(id);
      if (imgCloseSticker == null) {
        break missingId;
      }

      id = R.id.imgCloseText;
      ImageView imgCloseText = rootView.findViewById(id);
      if (imgCloseText == null) {
        break missingId;
      }

      id = R.id.imgSaveAdjust;
      ImageView imgSaveAdjust = rootView.findViewById(id);
      if (imgSaveAdjust == null) {
        break missingId;
      }

      id = R.id.imgSaveBrush;
      ImageView imgSaveBrush = rootView.findViewById(id);
      if (imgSaveBrush == null) {
        break missingId;
      }

      id = R.id.imgSaveFilter;
      ImageView imgSaveFilter = rootView.findViewById(id);
      if (imgSaveFilter == null) {
        break missingId;
      }

      id = R.id.imgSaveOverlay;
      ImageView imgSaveOverlay = rootView.findViewById(id);
      if (imgSaveOverlay == null) {
        break missingId;
      }

      id = R.id.imgSaveSticker;
      ImageView imgSaveSticker = rootView.findViewById(id);
      if (imgSaveSticker == null) {
        break missingId;
      }

      id = R.id.imgSaveText;
      ImageView imgSaveText = rootView.findViewById(id);
      if (imgSaveText == null) {
        break missingId;
      }

      id = R.id.lineView;
      // The target is typed as View, so this lookup fails only when the ID is absent, never
      // because of the view's class.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineViewOverlay;
      View lineViewOverlay = rootView.findViewById(id);
      if (lineViewOverlay == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.overlayControl;
      ConstraintLayout overlayControl = rootView.findViewById(id);
      if (overlayControl == null) {
        break missingId;
      }

      id = R.id.overlayIntensity;
      SeekBar overlayIntensity = rootView.findViewById(id);
      if (overlayIntensity == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      ConstraintLayout overlayLayout = rootView.findViewById(id);
      if (overlayLayout == null) {
        break missingId;
      }

      // PhotoEditorView and RecyclerTabLayout are project classes. The views under these IDs must
      // be instances of them or of their subclasses.
      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = rootView.findViewById(id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.recycler_tab_layout;
      RecyclerTabLayout recyclerTabLayout = rootView.findViewById(id);
      if (recyclerTabLayout == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageView redo = rootView.findViewById(id);
      if (redo == null) {
        break missingId;
      }

      // This view is looked up like any other child. The local is named rootView_ because the name
      // rootView is already taken by this method's parameter, and it ends up in the public
      // rootView field.
      id = R.id.rootView;
      ConstraintLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rvAdjustView;
      RecyclerView rvAdjustView = rootView.findViewById(id);
      if (rvAdjustView == null) {
        break missingId;
      }

      id = R.id.rvColorBush;
      RecyclerView rvColorBush = rootView.findViewById(id);
      if (rvColorBush == null) {
        break missingId;
      }

      id = R.id.rvConstraintTools;
      RecyclerView rvConstraintTools = rootView.findViewById(id);
      if (rvConstraintTools == null) {
        break missingId;
      }

      id = R.id.rvFilterView;
      RecyclerView rvFilterView = rootView.findViewById(id);
      if (rvFilterView == null) {
        break missingId;
      }

      id = R.id.rvMagicBush;
      RecyclerView rvMagicBush = rootView.findViewById(id);
      if (rvMagicBush == null) {
        break missingId;
      }

      id = R.id.rvOverlayView;
      RecyclerView rvOverlayView = rootView.findViewById(id);
      if (rvOverlayView == null) {
        break missingId;
      }

      // The view under ID save must be a Button or a subclass of it. A plain TextView here would
      // fail the typed assignment.
      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saveControl;
      ConstraintLayout saveControl = rootView.findViewById(id);
      if (saveControl == null) {
        break missingId;
      }

      id = R.id.stickerAlpha;
      SeekBar stickerAlpha = rootView.findViewById(id);
      if (stickerAlpha == null) {
        break missingId;
      }

      id = R.id.stickerControl;
      ConstraintLayout stickerControl = rootView.findViewById(id);
      if (stickerControl == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      ConstraintLayout stickerLayout = rootView.findViewById(id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.sticker_viewpaper;
      ViewPager stickerViewpaper = rootView.findViewById(id);
      if (stickerViewpaper == null) {
        break missingId;
      }

      id = R.id.textControl;
      ConstraintLayout textControl = rootView.findViewById(id);
      if (textControl == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageView undo = rootView.findViewById(id);
      if (undo == null) {
        break missingId;
      }

      // This ID is snake_case, and the field name is its camelCase form, wrapPhotoView.
      id = R.id.wrap_photo_view;
      RelativeLayout wrapPhotoView = rootView.findViewById(id);
      if (wrapPhotoView == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every required view has been found and the
      // constructor can be called.
      id = R.id.wrapStickerList;
      LinearLayout wrapStickerList = rootView.findViewById(id);
      if (wrapStickerList == null) {
        break missingId;
      }

      // Arguments line up with the constructor by position. The cast root goes first for
      // rootView_, activityLayout repeats the same object, and the local rootView_ lands in the
      // public rootView field.
      return new ActivityEditImageBinding((LinearLayout) rootView, activityLayout, addNewSticker,
          addNewText, adjustControl, adjustLayout, adjustLevel, brushBlur, brushLayout, brushMagic,
          brushMenu, brushSize, compareAdjust, compareFilter, compareOverlay, container, draw,
          erase, eraseSize, exitEditMode, filterControl, filterIntensity, filterLayout, guideline,
          imgCloseAdjust, imgCloseBrush, imgCloseFilter, imgCloseOverlay, imgCloseSticker,
          imgCloseText, imgSaveAdjust, imgSaveBrush, imgSaveFilter, imgSaveOverlay, imgSaveSticker,
          imgSaveText, lineView, lineViewOverlay, loadingView, overlayControl, overlayIntensity,
          overlayLayout, photoEditorView, recyclerTabLayout, redo, rootView_, rvAdjustView,
          rvColorBush, rvConstraintTools, rvFilterView, rvMagicBush, rvOverlayView, save,
          saveControl, stickerAlpha, stickerControl, stickerLayout, stickerViewpaper, textControl,
          undo, wrapPhotoView, wrapStickerList);
    }
    // getResourceName returns the fully qualified package:type/entry form. For example, if every
    // view exists except the save button, each earlier lookup succeeds, id is R.id.save, and the
    // name ends in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller must catch that type to handle a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
