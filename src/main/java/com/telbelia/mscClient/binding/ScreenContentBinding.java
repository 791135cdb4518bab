/*
 * Abstract binding base for a screen with header and footer layouts, four icons, a content area, a
 * toggle button, two switches, two frames, six labels and two lists. All of them are kept as
 * public final fields, set once by a subclass.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Twenty-one view arguments arrive and twenty are kept; only spareLayout has no field.
 */
public abstract class ScreenContentBinding extends ViewDataBinding {

    // views
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    /**
     * contentLayout is the second ConstraintLayout argument; the first one, spareLayout, is not
     * stored.
     */
    public final ConstraintLayout contentLayout;
    public final ToggleButton toggleButton;
    public final Switch switchFirst;
    public final FrameLayout frameFirst;
    public final Switch switchSecond;
    public final FrameLayout frameSecond;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final TextView labelFifth;
    public final TextView labelSixth;
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;

    /**
     * The arguments are positional, and many share a type: four ImageViews, six TextViews, and two
     * each of ConstraintLayout, Switch, FrameLayout and RecyclerView. A swapped pair would still
     * compile, so a subclass must keep this exact order.
     */
    protected ScreenContentBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout headerLayout
            , LinearLayout footerLayout
            , ConstraintLayout spareLayout
            , ImageView iconFirst
            , ImageView iconSecond
            , ImageView iconThird
            , ImageView iconFourth
            , ConstraintLayout contentLayout
            , ToggleButton toggleButton
            , Switch switchFirst
            , FrameLayout frameFirst
            , Switch switchSecond
            , FrameLayout frameSecond
            , TextView labelFirst
            , TextView labelSecond
            , TextView labelThird
            , TextView labelFourth
            , TextView labelFifth
            , TextView labelSixth
            , RecyclerView listFirst
            , RecyclerView listSecond
    ) {
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies the argument of the same name. For example, labelThird ends up as
        // the sixteenth view argument, counting spareLayout as the third.
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.contentLayout = contentLayout;
        this.toggleButton = toggleButton;
        this.switchFirst = switchFirst;
        this.frameFirst = frameFirst;
        this.switchSecond = switchSecond;
        this.frameSecond = frameSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
    }
}
