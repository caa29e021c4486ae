/*
 * An edit text that catches the back key before the keyboard consumes it, hides the keyboard and
 * asks the text editor dialog to dismiss itself and show the sticker view.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.addtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {
    private TextEditorDialogFragment dialogFragment;
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDialogFragment(TextEditorDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // setDialogFragment must have been called before back is pressed, since the fragment is
        // used here without a null check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(getWindowToken(), 0);

            dialogFragment.dismissAndShowSticker();
        }
        // Returning false lets the back event continue to normal handling after the dialog has
        // been dismissed.
        return false;
    }
}
