/*
 * Supplies a ViewPager with fragments in the order addFragment received them, so the page count
 * and each page index follow that list; titles are matched to pages by the same index.
 */
package com.telbelia.mscClient.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<Fragment>();
    private String[] titles;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Two titles with three pages leaves position 2 with a null title.
        return this.titles != null && this.titles.length > position ? this.titles[position] : null;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void setTitles(String... titles) {
        this.titles = titles;
    }
}
