/*
 * FragmentPagerAdapter over two parallel arrays; the page count comes from fragments, so titles
 * must be at least as long or getPageTitle throws ArrayIndexOutOfBoundsException.
 */
package yf.o2o.customer.guide.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 标签页的 ViewPager 适配器: 第 i 页为 fragments[i], 标题为 titles[i]
 */
public class PagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final Fragment[] fragments;

    public PagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands out the array's own fragment instances, so each position maps to exactly one fixed
        // fragment.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
