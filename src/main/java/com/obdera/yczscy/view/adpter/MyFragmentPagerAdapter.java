/*
 * Serves a given list of fragments to a ViewPager through FragmentPagerAdapter, one page per list
 * entry in list order.
 */
package com.obdera.yczscy.view.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * FragmentPagerAdapter calls this when no fragment exists yet for that page. position runs
     * from 0 to getCount() minus 1.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
