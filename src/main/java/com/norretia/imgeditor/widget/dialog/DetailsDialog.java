/*
 * Shows a two-button prompt whose confirm button opens the system app-details settings screen for
 * "com.norretia.imgeditor". The dialog method builds and shows the prompt, and its positive button
 * dismisses it before calling the opener.
 */
package com.norretia.imgeditor.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.norretia.imgeditor.R;

/**
 * 应用详情定义类
 */
public class DetailsDialog {

    public static void showDetailsDialog(final Activity context) {
        final AlertDialog dialog = new AlertDialog(context);
        dialog.builder();
        dialog.setTitle(context.getResources().getString(R.string.notifyTitle));
        dialog.setMsg(context.getResources().getString(R.string.notifyMsg));
        dialog.setNegativeButton(context.getResources().getString(R.string.cancel), v -> dialog.dismiss());
        dialog.setPositiveButton(context.getResources().getString(R.string.setting), v -> {
            dialog.dismiss();
            openDetails(context);
        });
        dialog.show();

    }

    public static void openDetails(Activity context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package name is fixed here rather than read from the context.
        Uri uri = Uri.fromParts("package", "com.norretia.imgeditor", null);
        intent.setData(uri);
        // Request code 101 is returned to the calling activity's onActivityResult.
        context.startActivityForResult(intent, 101);
    }
}
