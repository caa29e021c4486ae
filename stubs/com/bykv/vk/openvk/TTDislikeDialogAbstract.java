package com.bykv.vk.openvk;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for the ad SDK's TTDislikeDialogAbstract (com.bykv.vk.openvk): ad services are not rebuilt here. */
public abstract class TTDislikeDialogAbstract extends Dialog {
  public TTDislikeDialogAbstract(Context context) {
    super(context);
  }
}
