/*
 * Connects a CommentUploadActivity to its layout: it finds the title bar, picture, send and
 * app-store views by id, stores them in the activity's fields, and sends clicks on the last three
 * to the activity's single onViewClicked handler. The constructor keeps its own references to the
 * clickable views so that unbind can detach their listeners. unbind clears everything it set and
 * can run once; a second call throws.
 */
package com.norretia.imgeditor.ui.no_ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.widget.TitleBar;

public class CommentUploadActivity_ViewBinding implements Unbinder {
    private CommentUploadActivity target;

    private View imgPicView;
    private View tvSendView;
    private View tvToAppStoreView;

    public CommentUploadActivity_ViewBinding(CommentUploadActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CommentUploadActivity_ViewBinding(final CommentUploadActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // The description string appears only in the exception that findRequiredView throws when
        // the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.img_pic, "field 'imgPic' and method 'onViewClicked'");
        target.imgPic = Utils.castView(view, R.id.img_pic, "field 'imgPic'", ImageView.class);
        imgPicView = view;
        // Every clickable view gets a listener that hands the clicked view to the activity's one
        // onViewClicked, which must then tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_app_store, "field 'tvToAppStore' and method 'onViewClicked'");
        target.tvToAppStore = Utils.castView(view, R.id.tv_to_app_store, "field 'tvToAppStore'", TextView.class);
        tvToAppStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommentUploadActivity target = this.target;
        // Clearing target first means a repeated unbind fails at once instead of reaching listener
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.imgPic = null;
        target.tvSend = null;
        target.tvToAppStore = null;

        // Removing the listeners stops the views from holding the anonymous listeners, each of
        // which refers to the activity.
        imgPicView.setOnClickListener(null);
        imgPicView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        tvToAppStoreView.setOnClickListener(null);
        tvToAppStoreView = null;
    }
}
