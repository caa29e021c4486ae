/*
 * Horizontal RecyclerView whose tabs mirror a ViewPager's page titles. It shows nothing until
 * setUpWithViewPager runs, because the adapter is installed there and every bind reads viewPager.
 * No selected-tab state is stored: each bind colours a tab by comparing its position with the
 * pager's current item. A page change therefore rebinds all tabs and scrolls to the new one.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.sticker.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.databinding.StickerTypeItemBinding;

/**
 * 基于RecyclerView的横向标签栏
 */
public class RecyclerTabLayout extends RecyclerView {

  private ViewPager viewPager;

  public RecyclerTabLayout(Context context) {
    this(context, null);
  }

  public RecyclerTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
  }

  /**
   * 标签取 ViewPager 各页标题，点标签翻页，翻页时选中对应标签
   */
  public void setUpWithViewPager(ViewPager viewPager) {
    this.viewPager = viewPager;
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Full rebind so the old tab loses the accent colour and the new one gains it.
        getAdapter().notifyDataSetChanged();
        scrollToPosition(position);
      }
    });
    setAdapter(new TabAdapter());
  }

  private class TabAdapter extends Adapter<ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
      return new ViewHolder(StickerTypeItemBinding.inflate(LayoutInflater.from(getContext()), parent, false).getRoot()) {
      };
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      TextView tab = (TextView) holder.itemView;
      tab.setText(viewPager.getAdapter().getPageTitle(position));
      tab.setTextColor(ContextCompat.getColor(getContext(),
          position == viewPager.getCurrentItem() ? R.color.colorAccent : R.color.grey9));
      // Reads the holder's position at click time rather than the captured position, which may be
      // stale after the holder is reused.
      tab.setOnClickListener(v -> viewPager.setCurrentItem(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
      return viewPager.getAdapter().getCount();
    }
  }
}
