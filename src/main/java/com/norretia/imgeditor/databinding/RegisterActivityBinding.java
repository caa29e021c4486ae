/*
 * Binds the register screen's layout to typed view fields. inflate builds the view tree from the
 * register_activity layout, optionally adds it to a parent, and hands it to bind. bind looks up
 * each required child by id in declaration order and, if all are found, builds a binding whose
 * root is the LinearLayout. The first absent id stops the lookup and becomes a
 * NullPointerException naming that id's resource name, so the layout and this class must stay in
 * step.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

/**
 * Every view field is final and set once; only bind calls the private constructor, and it does so
 * only after every lookup succeeded, so a binding never holds a missing view.
 */
public final class RegisterActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgPrivate;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvHideShowPwd;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvUser;

    private RegisterActivityBinding(@NonNull LinearLayout rootView,
                                    @NonNull FrameLayout container,
                                    @NonNull EditText etName,
                                    @NonNull EditText etPwd,
                                    @NonNull FrameLayout flTitle,
                                    @NonNull ImageView imgBack,
                                    @NonNull ImageView imgPrivate,
                                    @NonNull View line,
                                    @NonNull TextView tvHideShowPwd,
                                    @NonNull TextView tvLogin,
                                    @NonNull TextView tvPrivate,
                                    @NonNull TextView tvRegister,
                                    @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.container = container;
        this.etName = etName;
        this.etPwd = etPwd;
        this.flTitle = flTitle;
        this.imgBack = imgBack;
        this.imgPrivate = imgPrivate;
        this.line = line;
        this.tvHideShowPwd = tvHideShowPwd;
        this.tvLogin = tvLogin;
        this.tvPrivate = tvPrivate;
        this.tvRegister = tvRegister;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToParent false so the root can be returned; attaching is done
        // by addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.register_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterActivityBinding bind(@NonNull View rootView) {
        // Set just before each break so the code after the labelled block knows which lookup
        // failed.
        int id;
        // Labelled block: a full run returns from inside it, while any break skips that return and
        // falls through to the error path below.
        missingId: {
            FrameLayout container = rootView.findViewById(R.id.container);
            if (container == null) {
                id = R.id.container;
                break missingId;
            }

            EditText etName = rootView.findViewById(R.id.et_name);
            if (etName == null) {
                id = R.id.et_name;
                break missingId;
            }

            EditText etPwd = rootView.findViewById(R.id.et_pwd);
            if (etPwd == null) {
                id = R.id.et_pwd;
                break missingId;
            }

            FrameLayout flTitle = rootView.findViewById(R.id.fl_title);
            if (flTitle == null) {
                id = R.id.fl_title;
                break missingId;
            }

            ImageView imgBack = rootView.findViewById(R.id.img_back);
            if (imgBack == null) {
                id = R.id.img_back;
                break missingId;
            }

            ImageView imgPrivate = rootView.findViewById(R.id.img_private);
            if (imgPrivate == null) {
                id = R.id.img_private;
                break missingId;
            }

            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                id = R.id.line;
                break missingId;
            }

            TextView tvHideShowPwd = rootView.findViewById(R.id.tv_hide_show_pwd);
            if (tvHideShowPwd == null) {
                id = R.id.tv_hide_show_pwd;
                break missingId;
            }

            TextView tvLogin = rootView.findViewById(R.id.tv_login);
            if (tvLogin == null) {
                id = R.id.tv_login;
                break missingId;
            }

            TextView tvPrivate = rootView.findViewById(R.id.tv_private);
            if (tvPrivate == null) {
                id = R.id.tv_private;
                break missingId;
            }

            TextView tvRegister = rootView.findViewById(R.id.tv_register);
            if (tvRegister == null) {
                id = R.id.tv_register;
                break missingId;
            }

            TextView tvUser = rootView.findViewById(R.id.tv_user);
            if (tvUser == null) {
                id = R.id.tv_user;
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new RegisterActivityBinding((LinearLayout) rootView, container, etName, etPwd, flTitle, imgBack,
                    imgPrivate, line, tvHideShowPwd, tvLogin, tvPrivate, tvRegister, tvUser);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message;
        // for example, a failed et_pwd lookup names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
