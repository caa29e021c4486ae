/*
 * Shows a scrollable tab strip over a ViewPager of goods categories under a custom title bar.
 * Before that, it may show a video ad, limited by a stored timestamp. All setup happens in
 * initHeaderView, and the other lifecycle hooks are left empty.
 */
package com.norretia.imgeditor.ui.shop;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.base.BaseActivity;
import com.norretia.imgeditor.ui.ad.VideoAD;
import com.norretia.imgeditor.util.DateTimeUtil;
import com.norretia.imgeditor.util.MainUtil;
import com.norretia.imgeditor.util.ScreenUtil;
import com.norretia.imgeditor.widget.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;

public class ShopActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected int getLayoutRes() {
        return R.layout.shop_fragment;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        // The ad shows only when the hour gap from the saved last_video_time to now exceeds 23.
        // For example, a gap of 24 shows it and a gap of 23 does not.
        if (DateTimeUtil.getGapCountHour(MainUtil.getInstance().getString("last_video_time"), DateTimeUtil.getCurrentTime()) > 23) {
            new VideoAD(this, "50285")
                    .setOnClose(new VideoAD.OnClose() {
                        @Override
                        public void close() {
                            // The time is saved only on close, which restarts the wait. noAd
                            // leaves it unchanged, so the ad is tried again on the next visit.
                            MainUtil.getInstance().putString("last_video_time", DateTimeUtil.getCurrentTime());
                        }

                        @Override
                        public void noAd() {

                        }
                    });
        }

        titleBar.setTitleText("美颜商城");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
        // The top margin equals the status bar height, so the title bar sits below the status bar.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        ArrayList<String> list = new ArrayList<>(Arrays.asList("口红", "粉底", "面膜", "眼影", "隔离", "腮红", "遮瑕"));
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // Tab setup is posted to run after the current layout pass, so it takes effect after
        // setTabMode and setCurrentItem.
        tabLayout.post(() -> tabLayout.setupWithViewPager(viewPager));
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }
}
