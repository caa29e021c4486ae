/*
 * Binds the views of the pwd_activity layout: three check boxes, three text fields, a toolbar and
 * a text view, held as final fields under a LinearLayout root. inflate creates the tree and passes
 * its root to bind. bind looks up each id in order and either builds the binding or throws, naming
 * the first id that is absent.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

/**
 * Instances come only from bind, because the constructor is private. Each field keeps the view it
 * was given for the lifetime of the binding.
 */
public final class PwdActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOldPwd;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final CheckBox cbPwd2;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSure;

  private PwdActivityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOldPwd,
      @NonNull CheckBox cbPwd, @NonNull CheckBox cbPwd2, @NonNull EditText etOldPwd,
      @NonNull EditText etPwd, @NonNull EditText etPwd2, @NonNull Toolbar toolbar,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cbOldPwd = cbOldPwd;
    this.cbPwd = cbPwd;
    this.cbPwd2 = cbPwd2;
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.toolbar = toolbar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. The parent is passed only so the root gets layout params
    // generated by it.
    View root = inflater.inflate(R.layout.pwd_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwdActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id holds whichever lookup failed. For example, a layout lacking R.id.et_pwd exits with id
    // set to it after four successful lookups.
    missingId: {
      id = R.id.cb_old_pwd;
      CheckBox cbOldPwd = rootView.findViewById(id);
      if (cbOldPwd == null) {
        break missingId;
      }

      id = R.id.cb_pwd;
      CheckBox cbPwd = rootView.findViewById(id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.cb_pwd_2;
      CheckBox cbPwd2 = rootView.findViewById(id);
      if (cbPwd2 == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_2;
      EditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      // The field is the AndroidX appcompat Toolbar, so the layout must use that widget class at
      // this id or the implicit cast fails.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. getRoot then returns it
      // with that type.
      return new PwdActivityBinding((LinearLayout) rootView, cbOldPwd, cbPwd, cbPwd2, etOldPwd,
          etPwd, etPwd2, toolbar, tvSure);
    }
    // Converts the failed id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
