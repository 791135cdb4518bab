/*
 * Turns off drag paging by having both touch hooks return false, while child views in the pages
 * still receive their own touches.
 */
package com.telbelia.mscClient.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages change only from code (tabs), never by swiping.
 */
public class ViewPagerWithoutSwipe extends ViewPager {

    public ViewPagerWithoutSwipe(Context context) {
        super(context);
    }

    public ViewPagerWithoutSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every event to the page's child views.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Declining each event keeps the ViewPager's own drag handling from running.
        return false;
    }
}
