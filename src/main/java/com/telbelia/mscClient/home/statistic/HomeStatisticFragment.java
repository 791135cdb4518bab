/*
 * Shows a house's statistics as swipeable tabs: the pager gets a StatisticsFragment page, then a
 * PowerStatisticFragment page, both built for houseId, and the tab strip is linked to that pager.
 * The action bar title is set when the view is built.
 */
package com.telbelia.mscClient.home.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.TabPagerBinding2;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.home.adapter.TabPagerAdapter;
import com.telbelia.mscClient.home.statistic.power.view.PowerStatisticFragment;
import com.telbelia.mscClient.statistics.chart.StatisticsFragment;

public class HomeStatisticFragment extends BindingFragment<TabPagerBinding2> {
    /**
     * Stays 0 unless HomeStatisticFragmentBuilder.injectArguments copies the houseId argument in
     * before initView.
     */
    int houseId;

    private void setupViewPager(ViewPager viewPager) {

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(StatisticsFragment.newInstance(this.houseId));
        adapter.addFragment(PowerStatisticFragment.newInstance(this.houseId));
        viewPager.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_statistic;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter is attached first so that linking the tab strip builds its tabs from the
        // pager's pages.
        setupViewPager(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager, true);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.DEVICE_SETTINGS_Statistic));
    }
}
