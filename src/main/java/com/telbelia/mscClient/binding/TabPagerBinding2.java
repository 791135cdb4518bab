/*
 * Abstract binding base that exposes a TabLayout and a ViewPager as public final fields, each set
 * once from the constructor arguments.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
