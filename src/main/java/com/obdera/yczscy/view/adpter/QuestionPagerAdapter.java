/*
 * Pages through groups of questions, one QuestionFragment per group, using
 * FragmentStatePagerAdapter. getItem creates the fragment for a position and records it in a
 * position-keyed map, and destroyItem removes that entry. Because getItemPosition reports
 * POSITION_NONE, a data change rebuilds every page.
 */
package com.obdera.yczscy.view.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.obdera.yczscy.entity.QuestionBean;
import com.obdera.yczscy.view.fragment.QuestionFragment;

import java.util.List;

public class QuestionPagerAdapter extends FragmentStatePagerAdapter {
    private List<List<QuestionBean.Question>> questionGroups = null;
    /**
     * Holds the fragment created most recently for each page position; entries are added in
     * getItem and removed in destroyItem.
     */
    private SparseArray<Fragment> fragments =new SparseArray<>();

    public QuestionPagerAdapter(FragmentManager fm, List<List<QuestionBean.Question>> questionGroups) {
        super(fm);
        this.questionGroups = questionGroups;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        fragments.remove(position);
    }

    @Override
    public int getCount() {
        // A null group list counts as zero pages, so the pager never asks getItem for a position.
        return questionGroups == null ? 0 : questionGroups.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on every call, fed the question group at the same index.
        QuestionFragment f = QuestionFragment.newInstance(questionGroups.get(position));

        if (fragments.get(position)!=null){
            fragments.remove(position);
        }
        fragments.put(position, f);
        return f;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Making every fragment count as gone forces notifyDataSetChanged to rebuild all pages
        // from the current groups.
        return POSITION_NONE;
    }

}
