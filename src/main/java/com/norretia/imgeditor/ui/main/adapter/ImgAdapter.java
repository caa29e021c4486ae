/*
 * Binds TypeEntity items into home grid cells, resizing each image at bind time before setting its
 * icon and label.
 */
package com.norretia.imgeditor.ui.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.main.activity.TypeEntity;
import com.norretia.imgeditor.util.ScreenUtil;

import java.util.List;

/**
 * 首页工具格子：每格一个图标和它的用途，宽为 (屏宽 - 120dp) / 3，宽高比 62:75.
 */
public class ImgAdapter extends BaseQuickAdapter<TypeEntity, BaseViewHolder> {

  public ImgAdapter(int layoutResId, List<TypeEntity> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, TypeEntity item) {
    ImageView img = helper.getView(R.id.img);
    ViewGroup.LayoutParams lp = img.getLayoutParams();
    // For a 1080px screen at density 3, 120dp is 360px, so the width is (1080 - 360) / 3 = 240px.
    lp.width = (ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 120)) / 3;
    // Integer math: 240 * 75 / 62 = 18000 / 62 = 290px, rounded down.
    lp.height = lp.width * 75 / 62;
    img.setImageResource(item.getImg());
    // Id 1 gets the collage label; every other id gets the edit label.
    helper.setText(R.id.tv_name, item.getId() == 1 ? R.string.main_collage : R.string.main_edit);
  }
}
