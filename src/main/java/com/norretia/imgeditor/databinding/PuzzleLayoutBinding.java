/*
 * Holds typed references to the views in the puzzle_layout resource, so callers use fields instead
 * of looking views up by id. inflate builds the view tree from R.layout.puzzle_layout and passes
 * its root to bind. bind finds each child by id in a fixed order. If all are found, it passes them
 * to the private constructor; if any is absent, it throws and names the first one missing. Every
 * field is final and set once, so a binding always describes the tree it was bound to. The root
 * must be a ConstraintLayout, since bind casts it to that type.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.norretia.imgeditor.ui.editor.featuresfoto.puzzle.PuzzleView;
import com.norretia.imgeditor.ui.editor.featuresfoto.sticker.adapter.RecyclerTabLayout;

/**
 * Each view is exposed as a public final field. The constructor is private, so an instance can
 * only come from bind, either directly or through one of the inflate overloads.
 */
public final class PuzzleLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree. It stays private and is handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addNewSticker;

  @NonNull
  public final ImageView addNewText;

  @NonNull
  public final RecyclerView backgroundList;

  @NonNull
  public final ConstraintLayout changeBackgroundLayout;

  @NonNull
  public final LinearLayout changeBorder;

  @NonNull
  public final ConstraintLayout changeLayoutLayout;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final ImageView exitEditMode;

  @NonNull
  public final ConstraintLayout filterControl;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icBorder;

  @NonNull
  public final ImageView icPadding;

  @NonNull
  public final ImageView imgCloseBackground;

  @NonNull
  public final ImageView imgCloseFilter;

  @NonNull
  public final ImageView imgCloseLayout;

  @NonNull
  public final ImageView imgCloseSticker;

  @NonNull
  public final ImageView imgCloseText;

  @NonNull
  public final ImageView imgSaveBackground;

  @NonNull
  public final ImageView imgSaveFilter;

  @NonNull
  public final ImageView imgSaveLayout;

  @NonNull
  public final ImageView imgSaveSticker;

  @NonNull
  public final ImageView imgSaveText;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final ConstraintLayout layoutControl;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout loadingView;

  /**
   * This is the same object as rootView. bind casts the root into it instead of looking it up by
   * id, so it needs no null check.
   */
  @NonNull
  public final ConstraintLayout puzzleLayout;

  @NonNull
  public final RecyclerView puzzleList;

  /**
   * The lookup is under R.id.puzzle_view and assigns to the app's PuzzleView type, so the layout
   * must declare that class at that id or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final RecyclerView radianList;

  @NonNull
  public final RecyclerView radioLayout;

  @NonNull
  public final RecyclerTabLayout recyclerTabLayout;

  @NonNull
  public final RecyclerView rvConstraintTools;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final RecyclerView rvPieceControl;

  @NonNull
  public final Button save;

  @NonNull
  public final ConstraintLayout saveControl;

  @NonNull
  public final SeekBar skBorder;

  @NonNull
  public final SeekBar skBorderRadius;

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
  public final TextView tvBlur;

  @NonNull
  public final TextView tvChangeBorder;

  @NonNull
  public final TextView tvChangeLayout;

  @NonNull
  public final TextView tvChangeRatio;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvRadian;

  @NonNull
  public final ConstraintLayout wrapPuzzleView;

  @NonNull
  public final LinearLayout wrapStickerList;

  private PuzzleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addNewSticker,
      @NonNull ImageView addNewText, @NonNull RecyclerView backgroundList,
      @NonNull ConstraintLayout changeBackgroundLayout, @NonNull LinearLayout changeBorder,
      @NonNull ConstraintLayout changeLayoutLayout, @NonNull RecyclerView colorList,
      @NonNull ImageView exitEditMode, @NonNull ConstraintLayout filterControl,
      @NonNull ConstraintLayout filterLayout, @NonNull Guideline guideline,
      @NonNull ImageView icBorder, @NonNull ImageView icPadding,
      @NonNull ImageView imgCloseBackground, @NonNull ImageView imgCloseFilter,
      @NonNull ImageView imgCloseLayout, @NonNull ImageView imgCloseSticker,
      @NonNull ImageView imgCloseText, @NonNull ImageView imgSaveBackground,
      @NonNull ImageView imgSaveFilter, @NonNull ImageView imgSaveLayout,
      @NonNull ImageView imgSaveSticker, @NonNull ImageView imgSaveText,
      @NonNull ConstraintLayout layoutBackground, @NonNull ConstraintLayout layoutControl,
      @NonNull View lineView, @NonNull RelativeLayout loadingView,
      @NonNull ConstraintLayout puzzleLayout, @NonNull RecyclerView puzzleList,
      @NonNull PuzzleView puzzleView, @NonNull RecyclerView radianList,
      @NonNull RecyclerView radioLayout, @NonNull RecyclerTabLayout recyclerTabLayout,
      @NonNull RecyclerView rvConstraintTools, @NonNull RecyclerView rvFilterView,
      @NonNull RecyclerView rvPieceControl, @NonNull Button save,
      @NonNull ConstraintLayout saveControl, @NonNull SeekBar skBorder,
      @NonNull SeekBar skBorderRadius, @NonNull SeekBar stickerAlpha,
      @NonNull ConstraintLayout stickerControl, @NonNull ConstraintLayout stickerLayout,
      @NonNull ViewPager stickerViewpaper, @NonNull ConstraintLayout textControl,
      @NonNull TextView tvBlur, @NonNull TextView tvChangeBorder, @NonNull TextView tvChangeLayout,
      @NonNull TextView tvChangeRatio, @NonNull TextView tvColor, @NonNull TextView tvRadian,
      @NonNull ConstraintLayout wrapPuzzleView, @NonNull LinearLayout wrapStickerList) {
    this.rootView = rootView;
    this.addNewSticker = addNewSticker;
    this.addNewText = addNewText;
    this.backgroundList = backgroundList;
    this.changeBackgroundLayout = changeBackgroundLayout;
    this.changeBorder = changeBorder;
    this.changeLayoutLayout = changeLayoutLayout;
    this.colorList = colorList;
    this.exitEditMode = exitEditMode;
    this.filterControl = filterControl;
    this.filterLayout = filterLayout;
    this.guideline = guideline;
    this.icBorder = icBorder;
    this.icPadding = icPadding;
    this.imgCloseBackground = imgCloseBackground;
    this.imgCloseFilter = imgCloseFilter;
    this.imgCloseLayout = imgCloseLayout;
    this.imgCloseSticker = imgCloseSticker;
    this.imgCloseText = imgCloseText;
    this.imgSaveBackground = imgSaveBackground;
    this.imgSaveFilter = imgSaveFilter;
    this.imgSaveLayout = imgSaveLayout;
    this.imgSaveSticker = imgSaveSticker;
    this.imgSaveText = imgSaveText;
    this.layoutBackground = layoutBackground;
    this.layoutControl = layoutControl;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.puzzleLayout = puzzleLayout;
    this.puzzleList = puzzleList;
    this.puzzleView = puzzleView;
    this.radianList = radianList;
    this.radioLayout = radioLayout;
    this.recyclerTabLayout = recyclerTabLayout;
    this.rvConstraintTools = rvConstraintTools;
    this.rvFilterView = rvFilterView;
    this.rvPieceControl = rvPieceControl;
    this.save = save;
    this.saveControl = saveControl;
    this.skBorder = skBorder;
    this.skBorderRadius = skBorderRadius;
    this.stickerAlpha = stickerAlpha;
    this.stickerControl = stickerControl;
    this.stickerLayout = stickerLayout;
    this.stickerViewpaper = stickerViewpaper;
    this.textControl = textControl;
    this.tvBlur = tvBlur;
    this.tvChangeBorder = tvChangeBorder;
    this.tvChangeLayout = tvChangeLayout;
    this.tvChangeRatio = tvChangeRatio;
    this.tvColor = tvColor;
    this.tvRadian = tvRadian;
    this.wrapPuzzleView = wrapPuzzleView;
    this.wrapStickerList = wrapStickerList;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the new tree is left detached and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static PuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching is done below by addView. The parent is still passed
    // so the inflater can give the root layout params made by that parent.
    View root = inflater.inflate(R.layout.puzzle_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is applied to the new root, not the parent, so the lookups search only the freshly
    // inflated subtree.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, such as a root already set as activity content. The
   * root must be a ConstraintLayout, or the casts further down throw ClassCastException.
   */
  @NonNull
  public static PuzzleLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is reassigned before every lookup, so when a break happens it holds exactly the id that
    // failed. For example, if R.id.colorList is absent, the six lookups before it succeed and
    // control leaves with id equal to R.id.colorList. Only the path where every view is found
    // reaches the return at the end of the block.
    missingId: {
      // findViewById searches the root and all its descendants, so a view nested anywhere in the
      // tree satisfies the check. If an id occurs more than once, whichever match findViewById
      // returns is the one bound.
      id = R.id.addNewSticker;
      ImageView addNewSticker = rootView.findViewById(id);
      if (addNewSticker == null) {
        break missingId;
      }

      id = R.id.addNewText;
      ImageView addNewText = rootView.findViewById(id);
      if (addNewText == null) {
        break missingId;
      }

      id = R.id.backgroundList;
      RecyclerView backgroundList = rootView.findViewById(id);
      if (backgroundList == null) {
        break missingId;
      }

      id = R.id.changeBackgroundLayout;
      ConstraintLayout changeBackgroundLayout = rootView.findViewById(id);
      if (changeBackgroundLayout == null) {
        break missingId;
      }

      // The resource id is written with underscores while the field is camel-cased. The same
      // mapping applies to ic_border, ic_padding, puzzle_view, recycler_tab_layout, sk_border,
      // sticker_viewpaper and the tv_ ids.
      id = R.id.change_border;
      LinearLayout changeBorder = rootView.findViewById(id);
      if (changeBorder == null) {
        break missingId;
      }

      id = R.id.changeLayoutLayout;
      ConstraintLayout changeLayoutLayout = rootView.findViewById(id);
      if (changeLayoutLayout == null) {
        break missingId;
      }

      id = R.id.colorList;
      RecyclerView colorList = rootView.findViewById(id);
      if (colorList == null) {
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

      id = R.id.filterLayout;
      ConstraintLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      // The Guideline is checked like every other view, so removing it from the layout makes bind
      // throw even though it only positions siblings.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ic_border;
      ImageView icBorder = rootView.findViewById(id);
      if (icBorder == null) {
        break missingId;
      }

      id = R.id.ic_padding;
      ImageView icPadding = rootView.findViewById(id);
      if (icPadding == null) {
        break missingId;
      }

      id = R.id.imgCloseBackground;
      ImageView imgCloseBackground = rootView.findViewById(id);
      if (imgCloseBackground == null) {
        break missingId;
      }

      id = R.id.imgCloseFilter;
      ImageView imgCloseFilter = rootView.findViewById(id);
      if (imgCloseFilter == null) {
        break missingId;
      }

      id = R.id.imgCloseLayout;
      ImageView imgCloseLayout = rootView.findViewById(id);
      if (imgCloseLayout == null) {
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

      id = R.id.imgSaveBackground;
      ImageView imgSaveBackground = rootView.findViewById(id);
      if (imgSaveBackground == null) {
        break missingId;
      }

      id = R.id.imgSaveFilter;
      ImageView imgSaveFilter = rootView.findViewById(id);
      if (imgSaveFilter == null) {
        break missingId;
      }

      id = R.id.imgSaveLayout;
      ImageView imgSaveLayout = rootView.findViewById(id);
      if (imgSaveLayout == null) {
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

      id = R.id.layoutBackground;
      ConstraintLayout layoutBackground = rootView.findViewById(id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layoutControl;
      ConstraintLayout layoutControl = rootView.findViewById(id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Typed as plain View, so a view of any class declared under this id satisfies the lookup.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged. The root is simply cast, so this step can
      // never trigger the break.
      ConstraintLayout puzzleLayout = (ConstraintLayout) rootView;

      id = R.id.puzzleList;
      RecyclerView puzzleList = rootView.findViewById(id);
      if (puzzleList == null) {
        break missingId;
      }

      id = R.id.puzzle_view;
      PuzzleView puzzleView = rootView.findViewById(id);
      if (puzzleView == null) {
        break missingId;
      }

      id = R.id.radianList;
      RecyclerView radianList = rootView.findViewById(id);
      if (radianList == null) {
        break missingId;
      }

      id = R.id.radioLayout;
      RecyclerView radioLayout = rootView.findViewById(id);
      if (radioLayout == null) {
        break missingId;
      }

      // RecyclerTabLayout is an app class, so the layout must declare that exact type at
      // recycler_tab_layout for the assignment to succeed.
      id = R.id.recycler_tab_layout;
      RecyclerTabLayout recyclerTabLayout = rootView.findViewById(id);
      if (recyclerTabLayout == null) {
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

      id = R.id.rvPieceControl;
      RecyclerView rvPieceControl = rootView.findViewById(id);
      if (rvPieceControl == null) {
        break missingId;
      }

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

      id = R.id.sk_border;
      SeekBar skBorder = rootView.findViewById(id);
      if (skBorder == null) {
        break missingId;
      }

      id = R.id.sk_border_radius;
      SeekBar skBorderRadius = rootView.findViewById(id);
      if (skBorderRadius == null) {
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

      id = R.id.tv_blur;
      TextView tvBlur = rootView.findViewById(id);
      if (tvBlur == null) {
        break missingId;
      }

      id = R.id.tv_change_border;
      TextView tvChangeBorder = rootView.findViewById(id);
      if (tvChangeBorder == null) {
        break missingId;
      }

      id = R.id.tv_change_layout;
      TextView tvChangeLayout = rootView.findViewById(id);
      if (tvChangeLayout == null) {
        break missingId;
      }

      id = R.id.tv_change_ratio;
      TextView tvChangeRatio = rootView.findViewById(id);
      if (tvChangeRatio == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_radian;
      TextView tvRadian = rootView.findViewById(id);
      if (tvRadian == null) {
        break missingId;
      }

      id = R.id.wrapPuzzleView;
      ConstraintLayout wrapPuzzleView = rootView.findViewById(id);
      if (wrapPuzzleView == null) {
        break missingId;
      }

      // This is the last check. Reaching the line after it means all the id lookups in this block
      // have returned a view.
      id = R.id.wrapStickerList;
      LinearLayout wrapStickerList = rootView.findViewById(id);
      if (wrapStickerList == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so getRoot() and the puzzleLayout field
      // refer to the same instance.
      return new PuzzleLayoutBinding((ConstraintLayout) rootView, addNewSticker, addNewText,
          backgroundList, changeBackgroundLayout, changeBorder, changeLayoutLayout, colorList,
          exitEditMode, filterControl, filterLayout, guideline, icBorder, icPadding,
          imgCloseBackground, imgCloseFilter, imgCloseLayout, imgCloseSticker, imgCloseText,
          imgSaveBackground, imgSaveFilter, imgSaveLayout, imgSaveSticker, imgSaveText,
          layoutBackground, layoutControl, lineView, loadingView, puzzleLayout, puzzleList,
          puzzleView, radianList, radioLayout, recyclerTabLayout, rvConstraintTools, rvFilterView,
          rvPieceControl, save, saveControl, skBorder, skBorderRadius, stickerAlpha, stickerControl,
          stickerLayout, stickerViewpaper, textControl, tvBlur, tvChangeBorder, tvChangeLayout,
          tvChangeRatio, tvColor, tvRadian, wrapPuzzleView, wrapStickerList);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as a NullPointerException carrying the resource name. A layout that
    // no longer matches these fields therefore fails at bind time rather than at the first field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
