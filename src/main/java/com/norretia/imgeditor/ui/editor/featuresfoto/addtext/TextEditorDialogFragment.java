/*
 * Runs a full-screen, transparent text-entry dialog with the keyboard shown. Text is delivered
 * through TextEditor when the done button is tapped or the dialog is cancelled, and trimmed empty
 * input is dropped. A done flag makes every closing call after the first do nothing, so the
 * listener fires at most once per instance.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.addtext;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.norretia.imgeditor.R;

/**
 * 输入文字的全屏对话框：完成或返回时把文字交给 TextEditor
 */
public class TextEditorDialogFragment extends DialogFragment {

  public static final String TAG = TextEditorDialogFragment.class.getSimpleName();

  private CustomEditText editText;
  private TextEditor textEditor;
  private boolean done;

  public interface TextEditor {
    void onDone(String text);
  }

  /**
   * Creates and shows the fragment under TAG; set the listener on the returned instance, since it
   * is only read when the dialog closes.
   */
  public static TextEditorDialogFragment show(@NonNull AppCompatActivity activity) {
    TextEditorDialogFragment fragment = new TextEditorDialogFragment();
    fragment.show(activity.getSupportFragmentManager(), TAG);
    return fragment;
  }

  public void setOnTextEditorListener(TextEditor textEditor) {
    this.textEditor = textEditor;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Done in onStart because the dialog window exists by then; matching the parent size and
    // clearing the background give the full-screen transparent look.
    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.add_text_dialog, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    editText = view.findViewById(R.id.add_text_edit_text);
    editText.setDialogFragment(this);
    editText.requestFocus();
    view.findViewById(R.id.add_text_done_tv).setOnClickListener(v -> dismissAndShowSticker());
  }

  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    super.onCancel(dialog);
    dismissAndShowSticker();
  }

  /**
   * 关闭对话框，输入不为空时把文字加到图片上
   */
  public void dismissAndShowSticker() {
    // Both cancel and the done button reach here; after the first call the flag stays true, so
    // text is sent at most once.
    if (done) return;
    done = true;
    // Trimmed so input of only spaces counts as empty and sends nothing; for example, "  hi " is
    // delivered as "hi".
    String text = editText.getText().toString().trim();
    if (!text.isEmpty() && textEditor != null) {
      textEditor.onDone(text);
    }
    dismiss();
  }
}
