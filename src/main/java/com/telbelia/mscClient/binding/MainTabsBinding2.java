/*
 * Abstract binding base for a tabbed screen. It keeps its title, divider, TabLayout and
 * ViewPagerWithoutSwipe as public final fields, set once by a subclass constructor.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.telbelia.mscClient.common.ui.ViewPagerWithoutSwipe;

public abstract class MainTabsBinding2 extends ViewDataBinding {

    // views
    public final TextView title;
    public final View divider;
    public final TabLayout tabLayout;
    public final ViewPagerWithoutSwipe viewPager;

    /**
     * Each view argument is stored under the field of the same name, so a subclass must pass them
     * in this order.
     */
    protected MainTabsBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView title
            , View divider
            , TabLayout tabLayout
            , ViewPagerWithoutSwipe viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
