/*
 * Wraps a Dialog that shows a fixed message and a ProgressBar from an inflated layout, set up once
 * in the constructor. show and dismiss also toggle the bar, so it is visible only while the dialog
 * is on screen.
 */
package com.norretia.imgeditor.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norretia.imgeditor.R;

/**
 * 进度对话框
 */
public class MyProgressDialog {
    private Dialog mDialog;

    private ProgressBar progressLoading;

    public MyProgressDialog(Context context, String message) {
        View mView = LayoutInflater.from(context).inflate(
                R.layout.view_dialog_progress, null);
        TextView label = mView.findViewById(R.id.progress_message);
        label.setText(message);
        progressLoading = mView.findViewById(R.id.progress_loading);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // Touches outside the dialog do not cancel it unless setCanceledOnTouchOutside(true) is
        // called later.
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        // The bar is hidden before showing and made visible after, so it appears only once the
        // window is up.
        progressLoading.setVisibility(View.GONE);
        mDialog.show();
        progressLoading.setVisibility(View.VISIBLE);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public void dismiss() {
        // Guarded so that calling dismiss before show, or twice in a row, does nothing.
        if (mDialog.isShowing()) {
            progressLoading.setVisibility(View.GONE);
            mDialog.dismiss();
        }
    }


    public boolean isShowing() {

        return mDialog.isShowing() ? true : false;
    }
}
