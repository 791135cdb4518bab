/*
 * Compound view that inflates its layout into itself, reads text, tab and visibility settings from
 * styled attributes once at construction, and applies each through the same public setters callers
 * use later. The doubleTab child's left and right selection callbacks both lead to one
 * onTabChanged function, which is looked up at event time, so it may be set or replaced after
 * construction. Every setter reads binding, so none may run before applyAttributes has assigned
 * it.
 */
package com.telbelia.mscClient.libraries;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telbelia.mscClient.Attributes;
import com.telbelia.mscClient.binding.WiredStatusBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WiredStatusView extends FrameLayout {

    private WiredStatusBinding binding;
    /**
     * Stored with a wildcard so callers may pass a function over any supertype of TabSide; null
     * means tab changes are not reported.
     */
    private Function1<? super DoubleTabView.TabSide, Unit> onTabChanged;

    public WiredStatusView(Context context) {
        super(context);

        applyAttributes(context, null, 0, 0);
    }

    public WiredStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(context, attrs, 0, 0);
    }

    private void applyAttributes(
            Context context,
            AttributeSet attrs,
            int defStyleAttrs,
            int defStyleRes
    ) {
        // Inflating with attach set to true makes the layout this FrameLayout's child rather than
        // a detached tree.
        WiredStatusBinding binding = WiredStatusBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        );

        this.binding = binding;

        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                Attributes.textAttrs,
                defStyleAttrs,
                defStyleRes
        );

        // The indices are positions in Attributes.textAttrs; getString yields null for any
        // attribute the XML leaves out.
        String title = attributes.getString(4);
        String zoneOneName = attributes.getString(5);
        String zoneTwoName = attributes.getString(6);
        String leftTabTitle = attributes.getString(1);
        String rightTabTitle = attributes.getString(2);

        int tabSide = attributes.getInteger(0, 0);
        // The integer is used as an ordinal: with no attribute the default 0 picks the first
        // TabSide constant, and a value past the last constant throws
        // ArrayIndexOutOfBoundsException.
        DoubleTabView.TabSide side = DoubleTabView.TabSide.values()[tabSide];

        boolean zoneVisible = attributes.getBoolean(3, true);
        // Every value is copied out above, so the array is returned before the setters run and
        // nothing reads it afterwards.
        attributes.recycle();

        setTitle(title);
        setZoneOneName(zoneOneName);
        setZoneTwoName(zoneTwoName);
        setTab(side);
        setZoneVisibility(zoneVisible);
        setLeftTabTitle(leftTabTitle);
        setRightTabTitle(rightTabTitle);

        // Listeners are registered after setTab, so the initial selection is applied before this
        // view's callbacks are in place.
        binding.doubleTab.setOnLeftTabSelectedListener(new LeftTabListener());
        binding.doubleTab.setOnRightTabSelectedListener(new RightTabListener());
    }

    /**
     * GONE rather than INVISIBLE, so hidden zone rows and dividers give up their layout space; all
     * six views always share one visibility.
     */
    public final void setZoneVisibility(boolean visible) {
        View zoneOneName = binding.zoneOneName;
        zoneOneName.setVisibility(visible ? View.VISIBLE : View.GONE);

        View zoneOneCheck = binding.zoneOneCheck;
        zoneOneCheck.setVisibility(visible ? View.VISIBLE : View.GONE);

        View zoneTwoName = binding.zoneTwoName;
        zoneTwoName.setVisibility(visible ? View.VISIBLE : View.GONE);

        View zoneTwoCheck = binding.zoneTwoCheck;
        zoneTwoCheck.setVisibility(visible ? View.VISIBLE : View.GONE);

        View zoneOneDivider = binding.topDivider;
        zoneOneDivider.setVisibility(visible ? View.VISIBLE : View.GONE);

        View zoneTwoDivider = binding.bottomDivider;
        zoneTwoDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("unchecked")
    public final Function1<DoubleTabView.TabSide, Unit> getOnTabChanged() {
        // The cast only drops the wildcard: a function that accepts a supertype of TabSide can
        // take any TabSide argument.
        return (Function1<DoubleTabView.TabSide, Unit>) onTabChanged;
    }

    public final void setLeftTabTitle(String title) {
        binding.doubleTab.setLeftTabTitle(title);
    }

    public final void setOnTabChanged(Function1<? super DoubleTabView.TabSide, Unit> onTabChanged) {
        this.onTabChanged = onTabChanged;
    }


    public final void setRightTabTitle(String title) {
        binding.doubleTab.setRightTabTitle(title);
    }

    public final void setTab(DoubleTabView.TabSide tab) {
        DoubleTabView tabView = binding.doubleTab;
        // A null tab throws NullPointerException here; any TabSide constant other than the two
        // cases leaves the current selection unchanged.
        switch (tab) {
            case LEFT_TAB:
                tabView.selectLeftTab();

                break;
            case RIGHT_TAB:
                tabView.selectRightTab();

                break;
            default:
                break;
        }
    }

    public final void setTitle(String title) {
        TextView titleView = binding.title;

        titleView.setText(title);
    }

    public final void setZoneOneName(String name) {
        TextView zoneOneView = binding.zoneOneName;

        zoneOneView.setText(name);
    }

    public final void setZoneTwoName(String name) {
        TextView zoneTwoView = binding.zoneTwoName;

        zoneTwoView.setText(name);
    }

    /**
     * Kotlin no-argument function handed to doubleTab; super(0) declares its arity, and each
     * invocation reports LEFT_TAB.
     */
    private final class LeftTabListener extends Lambda<Unit> implements Function0<Unit> {

        LeftTabListener() {
            super(0);
        }

        public final void notifyChanged() {
            // Reads the listener on every event rather than capturing it, so setOnTabChanged takes
            // effect without re-registering; a null listener drops the event.
            Function1<DoubleTabView.TabSide, Unit> onTabChanged = WiredStatusView.this.getOnTabChanged();
            if (onTabChanged != null) {
                onTabChanged.invoke(DoubleTabView.TabSide.LEFT_TAB);
            }
        }

        @Override
        public Unit invoke() {
            notifyChanged();
            return Unit.INSTANCE;
        }
    }

    /**
     * Mirror of LeftTabListener that reports RIGHT_TAB to the same onTabChanged function.
     */
    private final class RightTabListener extends Lambda<Unit> implements Function0<Unit> {

        RightTabListener() {
            super(0);
        }

        public final void notifyChanged() {
            Function1<DoubleTabView.TabSide, Unit> onTabChanged = WiredStatusView.this.getOnTabChanged();
            if (onTabChanged != null) {
                onTabChanged.invoke(DoubleTabView.TabSide.RIGHT_TAB);
            }
        }

        @Override
        public Unit invoke() {
            notifyChanged();
            return Unit.INSTANCE;
        }
    }
}
