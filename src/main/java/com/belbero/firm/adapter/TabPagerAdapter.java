/*
 * Backs a ViewPager with a fixed list of fragments: each position maps straight to the same list
 * index, and the page count is the list size.
 */
package com.belbero.firm.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the given fragments in order. Tab titles come from SlidingTabLayout.setViewPager.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    /**
     * The list is kept as given, not copied, so later changes to it show up in getCount and
     * getItem.
     */
    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
