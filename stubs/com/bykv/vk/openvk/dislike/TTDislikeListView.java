package com.bykv.vk.openvk.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the ad SDK's TTDislikeListView (com.bykv.vk.openvk.dislike): ad services are not rebuilt here. */
public class TTDislikeListView extends ListView {
  public TTDislikeListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
