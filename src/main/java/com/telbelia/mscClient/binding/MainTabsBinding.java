/*
 * Abstract binding for the main tabbed screen. Its icons, left, center and right buttons, tab
 * container, bottom bar, coordinator root and FragmentTabHost are exposed as public final fields,
 * each assigned once in the constructor.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabWidget;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

public abstract class MainTabsBinding extends ViewDataBinding {

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final Button leftButton;

  public final LinearLayout tabsContainer;

  public final LinearLayout bottomBar;

  public final CoordinatorLayout coordinatorRoot;

  public final Button rightButton;

  /**
   * Final, so the field always refers to the tab host that was passed in at construction.
   */
  public final FragmentTabHost tabHost;

  public final Button centerButton;

  /**
   * Each public field keeps the reference passed in, and a null argument stays null in its field.
   */
  protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView leftIcon, ImageView rightIcon, Button leftButton,
                            LinearLayout tabsContainer, LinearLayout bottomBar,
                            CoordinatorLayout coordinatorRoot, Button rightButton,
                            FragmentTabHost tabHost, FrameLayout realTabContent, TabWidget tabs,
                            Button centerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftButton = leftButton;
    this.tabsContainer = tabsContainer;
    this.bottomBar = bottomBar;
    this.coordinatorRoot = coordinatorRoot;
    this.rightButton = rightButton;
    this.tabHost = tabHost;
    this.centerButton = centerButton;
  }
}
