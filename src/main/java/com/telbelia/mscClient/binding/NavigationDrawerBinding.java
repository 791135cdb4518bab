/*
 * Abstract base for a drawer layout. Its public final fields expose an included content binding (a
 * MainBaseBinding), the coordinator, the drawer and the menu list, all set once from constructor
 * arguments.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.ListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class NavigationDrawerBinding extends ViewDataBinding {

    protected NavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, MainBaseBinding content, CoordinatorLayout coordinator, DrawerLayout drawer, ListView menuList, NavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The content argument is itself a binding object, so callers reach the included layout's
        // views through contentBinding.
        this.contentBinding = content;
        this.coordinator = coordinator;
        this.drawer = drawer;
        this.menuList = menuList;
    }

    public final MainBaseBinding contentBinding;

    public final CoordinatorLayout coordinator;

    public final DrawerLayout drawer;

    public final ListView menuList;
}
