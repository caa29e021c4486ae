/*
 * Binds the view_alertdialog layout, whose root is a CardView, to two buttons, a divider image, a
 * background LinearLayout, and title and message texts. Both inflate methods end in bind, which
 * can also be called on an existing root. bind looks up six children by id and builds the instance
 * only if all are present. sLayoutContent is not looked up: it is the root view itself.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class ViewAlertdialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final CardView sLayoutContent;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private; bind supplies every argument after checking it, or taking it from
   * the root.
   */
  private ViewAlertdialogBinding(@NonNull CardView rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView imgLine, @NonNull LinearLayout lLayoutBg,
      @NonNull CardView sLayoutContent, @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.sLayoutContent = sLayoutContent;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; addView does the attaching
    // afterwards. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.view_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertdialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps to the error path, where id still names the last lookup
    // tried.
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = rootView.findViewById(id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.lLayout_bg;
      LinearLayout lLayoutBg = rootView.findViewById(id);
      if (lLayoutBg == null) {
        break missingId;
      }

      // This line casts the root rather than searching for a child, so id keeps R.id.lLayout_bg
      // and sLayoutContent can never be the reported view. A root that is not a CardView throws
      // ClassCastException here, after four lookups have passed.
      CardView sLayoutContent = (CardView) rootView;

      id = R.id.txt_msg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as sLayoutContent, so getRoot() and
      // sLayoutContent are the same CardView.
      return new ViewAlertdialogBinding((CardView) rootView, btnNeg, btnPos, imgLine, lLayoutBg,
          sLayoutContent, txtMsg, txtTitle);
    }
    // Example: a layout missing btn_neg fails on the very first lookup and names btn_neg, even if
    // later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
