package com.telbelia.mscClient;

import android.widget.TabHost;
import android.widget.TabWidget;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTabHost;

/**
 * Robolectric's TabHost shadow looks the tab widget up in the activity, where a fragment's tab
 * host is not attached yet while the fragment builds its view; Android finds it in the tab host.
 */
@Implements(TabHost.class)
public class TabHostShadow extends ShadowTabHost {
    @RealObject
    private TabHost realTabHost;

    @Implementation
    @Override
    protected TabWidget getTabWidget() {
        return realTabHost.findViewById(android.R.id.tabs);
    }
}
