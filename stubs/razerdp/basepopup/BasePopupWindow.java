/** Small replacement for BasePopup 2.x's BasePopupWindow (razerdp.basepopup), not served from a registry (only 3.x is). */
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 2.x 的弹窗：构造时由子类的 onCreateContentView() 创建内容，
 * 显示在铺满 Activity 的透明 Dialog 里，内容外是半透明背景.
 */
public abstract class BasePopupWindow {

  private final Context context;
  private final FrameLayout root;
  private final View contentView;
  private final FrameLayout.LayoutParams params;
  private final Dialog dialog;
  private int maxHeight;

  public BasePopupWindow(Context context) {
    this.context = context;
    root = new FrameLayout(context) {
      @Override
      protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (maxHeight > 0 && contentView.getMeasuredHeight() > maxHeight) {
          contentView.measure(MeasureSpec.makeMeasureSpec(contentView.getMeasuredWidth(), MeasureSpec.EXACTLY),
              MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
        }
      }
    };
    root.setBackground(new ColorDrawable(0x8f000000));
    contentView = onCreateContentView();
    ViewGroup.LayoutParams lp = contentView.getLayoutParams();
    params = lp == null
        ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        : new FrameLayout.LayoutParams(lp.width, lp.height, Gravity.CENTER);
    root.addView(contentView, params);
    root.setOnTouchListener((v, event) -> {
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN
          && (event.getX() < contentView.getLeft() || event.getX() > contentView.getRight()
          || event.getY() < contentView.getTop() || event.getY() > contentView.getBottom())) {
        onOutSideTouch();
      }
      return true;
    });
    // In this stub the content is shown in a full-screen translucent Dialog rather than the
    // PopupWindow the library uses. Only the anchorless showPopupWindow exists here, so the popup
    // always covers the whole window.
    dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
      @Override
      public void onBackPressed() {
        BasePopupWindow.this.onBackPressed();
      }
    };
    dialog.setContentView(root);
  }

  /** 子类创建弹窗内容，在构造方法里调用. */
  public abstract View onCreateContentView();

  public View createPopupById(int layoutId) {
    return LayoutInflater.from(context).inflate(layoutId, root, false);
  }

  public View getContentView() {
    return contentView;
  }

  public BasePopupWindow setPopupGravity(int gravity) {
    params.gravity = gravity;
    contentView.setLayoutParams(params);
    return this;
  }

  public BasePopupWindow setWidth(int width) {
    params.width = width;
    contentView.setLayoutParams(params);
    return this;
  }

  public BasePopupWindow setHeight(int height) {
    params.height = height;
    contentView.setLayoutParams(params);
    return this;
  }

  public BasePopupWindow setMaxHeight(int maxHeight) {
    this.maxHeight = maxHeight;
    root.requestLayout();
    return this;
  }

  /** 内容外的背景，drawable 或颜色资源. */
  public BasePopupWindow setBackground(int drawableId) {
    root.setBackground(context.getDrawable(drawableId));
    return this;
  }

  /** 点击内容外时调用，返回 true 表示已处理（关闭）. */
  public boolean onOutSideTouch() {
    dismiss();
    return true;
  }

  /** 按返回键时调用，返回 true 表示已处理（关闭）. */
  public boolean onBackPressed() {
    dismiss();
    return true;
  }

  public void showPopupWindow() {
    dialog.show();
  }

  public void dismiss() {
    dialog.dismiss();
  }
}
