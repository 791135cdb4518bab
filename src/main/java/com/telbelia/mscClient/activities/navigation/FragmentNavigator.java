/*
 * Shows one screen at a time in a fragment container and keeps a parallel stack, `shown`, that
 * records what each shown screen belongs to. The navigate methods empty the fragment back stack
 * and reset `shown` to a single entry. The add methods push onto both stacks. After each change,
 * `select` redraws every registered drawer item and reports a house position, or -1, to the
 * listener.
 */
package com.telbelia.mscClient.activities.navigation;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telbelia.mscClient.activities.navigation.NavItem.FragmentOptions;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.EnumMap;
import java.util.Map;

/**
 * Shows the app's screens in one container. navigateTo/navigateToPosition replace the screen and
 * clear the back stack; addTo/addAtPosition push a screen that back pops. A screen belongs either
 * to a drawer entry (FragmentOptions), which is then marked in the drawer footer, or to a house
 * position, which is handed to the NavPositionListener.
 */
public class FragmentNavigator {

    private final AppCompatActivity activity;
    private final int containerId;
    private final NavPositionListener listener;
    private final View navRoot;
    /**
     * EnumMap iterates in the enum's declaration order. Registering the same options again
     * replaces the earlier item.
     */
    private final Map<FragmentOptions, NavItem> items = new EnumMap<>(FragmentOptions.class);
    /** What each shown screen belongs to: a FragmentOptions or an Integer house position. */
    private final Deque<Object> shown = new ArrayDeque<>();
    /**
     * Stays 0 until `setButtonBackgrounds` is called, and `select` changes no background while it
     * is 0.
     */
    private int normalBackground;
    private int pressedBackground;

    public FragmentNavigator(AppCompatActivity activity, int containerId, NavPositionListener listener,
            View navRoot) {
        this.activity = activity;
        this.containerId = containerId;
        this.listener = listener;
        this.navRoot = navRoot;
    }

    public void register(FragmentOptions options, NavItem item) {
        items.put(options, item);
    }

    public void setButtonBackgrounds(int normalBackground, int pressedBackground) {
        this.normalBackground = normalBackground;
        this.pressedBackground = pressedBackground;
    }

    /** Draws every drawer entry unselected. */
    public void start() {
        select(null);
    }

    public void navigateTo(FragmentOptions options, Fragment fragment) {
        replace(fragment, false);
        shown.clear();
        shown.push(options);
        select(options);
    }

    public void navigateToPosition(int position, Fragment fragment) {
        replace(fragment, false);
        shown.clear();
        shown.push(position);
        select(position);
    }

    public void addTo(FragmentOptions options, Fragment fragment) {
        replace(fragment, true);
        shown.push(options);
        select(options);
    }

    public void addAtPosition(int position, Fragment fragment) {
        replace(fragment, true);
        shown.push(position);
        select(position);
    }

    public void refreshPosition(int position) {
        // Only a house position on top is swapped, and no fragment transaction runs. For example,
        // with 3 on top, `refreshPosition(5)` leaves 5 on top and reports 5. A drawer entry or an
        // empty stack is left alone.
        if (shown.peek() instanceof Integer) {
            shown.pop();
            shown.push(position);
            select(position);
        }
    }

    /** Called before the activity pops its fragment back stack: the screen below is marked again. */
    public void goBack() {
        // The bottom entry is never popped, so going back from the first screen keeps it marked.
        // With nothing shown, `peek` gives null and everything is drawn unselected.
        if (shown.size() > 1) {
            shown.pop();
        }
        select(shown.peek());
    }

    private void replace(Fragment fragment, boolean addToBackStack) {
        // A null fragment leaves the container unchanged, but the caller still records and marks
        // the new owner.
        if (fragment == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // Popping inclusively with a null name empties the whole back stack, so the replacing
        // screen has nothing under it.
        if (!addToBackStack && manager.getBackStackEntryCount() > 0) {
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        androidx.fragment.app.FragmentTransaction transaction =
                manager.beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    private void select(Object current) {
        for (Map.Entry<FragmentOptions, NavItem> entry : items.entrySet()) {
            NavItem item = entry.getValue();
            // This is an identity compare, and an Integer position never equals an enum key, so
            // while a house screen is shown every drawer entry is unselected. For example, with
            // stack [FAQ, 2], `goBack` pops FAQ, then `select(2)` clears all entries and reports
            // 2.
            boolean selected = entry.getKey() == current;
            View view = find(item.getViewId());
            if (view != null && normalBackground != 0) {
                view.setBackgroundResource(selected ? pressedBackground : normalBackground);
            }
            View marker = find(item.getMarkerViewId());
            if (marker != null) {
                marker.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            }
            ActionBar actionBar = activity.getSupportActionBar();
            if (selected && item.getTitleRes() != -1 && actionBar != null) {
                actionBar.setTitle(item.getTitleRes());
            }
        }
        // A drawer screen reports -1. A null current, as passed by `start`, reports nothing.
        if (current instanceof Integer) {
            listener.onPosition((Integer) current);
        } else if (current != null) {
            listener.onPosition(-1);
        }
    }

    private View find(int id) {
        return id == -1 || navRoot == null ? null : navRoot.findViewById(id);
    }
}
