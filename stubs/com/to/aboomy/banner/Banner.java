/** Small replacement for the banner library's Banner (com.to.aboomy.banner), not served from a registry. */
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播：ViewPager 显示 HolderCreator 为每条数据创建的页面，可滑动，可自动翻页，指示器叠在上面.
 */
public class Banner extends RelativeLayout {

  private final ViewPager viewPager;
  private final List<Object> items = new ArrayList<>();
  private HolderCreator holderCreator;
  private Indicator indicator;
  private boolean autoPlay = true;
  private long autoTurningTime = 2500;

  private final Runnable task = new Runnable() {
    @Override
    public void run() {
      // After the last page this wraps to page 0 with an ordinary setCurrentItem, so the pager
      // scrolls back across every page. The library's banner instead loops onward without that
      // backward run.
      viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size());
      postDelayed(this, autoTurningTime);
    }
  };

  public Banner(Context context) {
    this(context, null);
  }

  public Banner(Context context, AttributeSet attrs) {
    super(context, attrs);
    viewPager = new ViewPager(context);
    addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    viewPager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return items.size();
      }

      @Override
      public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
      }

      @NonNull
      @Override
      public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = holderCreator.createView(getContext(), position, items.get(position));
        container.addView(view);
        return view;
      }

      @Override
      public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
      }

      @Override
      public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
      }
    });
  }

  public Banner setHolderCreator(HolderCreator holderCreator) {
    this.holderCreator = holderCreator;
    return this;
  }

  public Banner setIndicator(Indicator indicator) {
    if (this.indicator != null) {
      removeView(this.indicator.getView());
      viewPager.removeOnPageChangeListener(this.indicator);
    }
    this.indicator = indicator;
    addView(indicator.getView(), indicator.getParams());
    viewPager.addOnPageChangeListener(indicator);
    return this;
  }

  public Banner setAutoPlay(boolean autoPlay) {
    this.autoPlay = autoPlay;
    startTurning();
    return this;
  }

  public Banner setAutoTurningTime(long autoTurningTime) {
    this.autoTurningTime = autoTurningTime;
    return this;
  }

  public void setPages(List<?> pages) {
    items.clear();
    items.addAll(pages);
    viewPager.getAdapter().notifyDataSetChanged();
    viewPager.setCurrentItem(0, false);
    if (indicator != null) {
      indicator.initIndicatorCount(items.size());
    }
    startTurning();
  }

  private void startTurning() {
    removeCallbacks(task);
    if (autoPlay && items.size() > 1) {
      postDelayed(task, autoTurningTime);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    int action = ev.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) {
      removeCallbacks(task);
    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      startTurning();
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onDetachedFromWindow() {
    removeCallbacks(task);
    super.onDetachedFromWindow();
  }
}
