/*
 * Turns a list of category names into ViewPager pages, one GoodsFragment per name, and uses the
 * same name as the tab title.
 */
package com.norretia.imgeditor.ui.shop;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {
    private List<String> mData;

    public PagerAdapter(FragmentManager fragmentManager, List<String> data) {
        // Only the visible page's fragment is resumed, and off-screen pages stay at most started.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mData = data;
    }

    @Override
    public Fragment getItem(int position) {
        return new GoodsFragment(mData.get(position));
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position);
    }

}
