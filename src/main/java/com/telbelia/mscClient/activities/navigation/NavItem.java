package com.telbelia.mscClient.activities.navigation;

/**
 * A drawer entry: the view that opens it, the toolbar title it shows and the marker view that is
 * visible while it is the current screen. -1 means none.
 */
public class NavItem {

    public enum FragmentOptions {
        NONE, LOGIN, AUTH, WELCOME, ADD_HOUSE, PROFILE_SETTINGS, FAQ, ABOUT, SUPPORT, HELP, UPDATE
    }

    private final int viewId;
    private final int titleRes;
    private final int markerViewId;

    public NavItem(int viewId, int titleRes, int markerViewId) {
        this.viewId = viewId;
        this.titleRes = titleRes;
        this.markerViewId = markerViewId;
    }

    public int getViewId() {
        return viewId;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getMarkerViewId() {
        return markerViewId;
    }
}
