/*
 * Abstract binding base for a settings screen holding content and header layouts, two icons, a
 * toggle button, a switch, title and description texts, and two RecyclerViews, each exposed as a
 * non-null public final field. The constructor stores each view argument in the field of the same
 * name and passes the rest to ViewDataBinding.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListSettingsBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.ImageView iconOne;
    @NonNull
    public final android.widget.ImageView iconTwo;
    @NonNull
    public final android.widget.ToggleButton toggleButton;
    @NonNull
    public final android.widget.Switch enableSwitch;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bottomList;

    /**
     * Subclasses must supply views in this parameter order; swapping the two LinearLayouts, the
     * two ImageViews or the two RecyclerViews still compiles but binds the wrong view to each
     * field.
     */
    protected ListSettingsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout headerLayout
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.ToggleButton toggleButton
        , android.widget.Switch enableSwitch
        , android.widget.TextView titleText
        , android.widget.TextView descriptionText
        , androidx.recyclerview.widget.RecyclerView topList
        , androidx.recyclerview.widget.RecyclerView bottomList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.toggleButton = toggleButton;
        this.enableSwitch = enableSwitch;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.topList = topList;
        this.bottomList = bottomList;
    }


}
