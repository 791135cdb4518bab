/*
 * Abstract binding base taking a TabLayout and a ViewPager; its constructor forwards the
 * component, root and field count to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    protected TabPagerBaseBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabs, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
    }
}
