/*
 * Wraps a styled Dialog holding an inflated title, message and two buttons. builder must be called
 * before any setter, show or dismiss, because it creates the binding and the dialog they use. Each
 * setter returns this so calls can be chained.
 */
package com.norretia.imgeditor.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.databinding.ViewAlertdialogBinding;

/**
 * 提示对话框：标题、内容、取消和确定按钮
 */
public class AlertDialog {
  private Context context;
  private Dialog dialog;
  private ViewAlertdialogBinding binding;

  public AlertDialog(Context context) {
    this.context = context;
  }

  public AlertDialog builder() {
    // Inflated with no parent, so layout params on the XML root are dropped.
    binding = ViewAlertdialogBinding.inflate(LayoutInflater.from(context));
    dialog = new Dialog(context, R.style.dialog);
    dialog.setContentView(binding.getRoot());
    return this;
  }

  public AlertDialog setTitle(String title) {
    binding.txtTitle.setText(title);
    return this;
  }

  public AlertDialog setMsg(String msg) {
    binding.txtMsg.setText(msg);
    return this;
  }

  public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
    binding.btnPos.setText(text);
    // The listener only replaces the button's click handling; the dialog is not closed
    // automatically, so the listener must call dismiss itself.
    binding.btnPos.setOnClickListener(listener);
    return this;
  }

  public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
    binding.btnNeg.setText(text);
    binding.btnNeg.setOnClickListener(listener);
    return this;
  }

  public void show() {
    dialog.show();
  }

  public void dismiss() {
    dialog.dismiss();
  }
}
