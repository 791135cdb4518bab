/*
 * Abstract base for a settings layout that exposes twenty-three parts as public final fields.
 * These are twelve LinearLayout containers, four plain Views used as dividers and a separator, two
 * SkippableEditText inputs, two TextView labels, a SmallImageView and two nested bindings. The
 * constructor first runs ViewDataBinding's constructor with the component, root and observable
 * field count. It then stores each argument in the field of the same name, so the fields are fixed
 * for the binding's lifetime.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.common.ui.SmallImageView;
import com.telbelia.mscClient.libraries.SkippableEditText;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final View dividerView;
    public final LinearLayout headerContainer;
    public final LinearLayout contentContainer;
    public final LinearLayout sectionContainer;
    public final LinearLayout rowContainer;
    public final LinearLayout itemContainer;
    public final LinearLayout footerContainer;
    public final LinearLayout buttonContainer;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final LinearLayout fourthContainer;
    public final LinearLayout fifthContainer;
    /**
     * The inputs are typed as SkippableEditText, so callers reach that widget's own methods
     * through these fields without casting.
     */
    public final SkippableEditText primaryInput;
    public final SkippableEditText secondaryInput;
    public final View separatorView;
    public final SmallImageView logoImage;
    /**
     * Typed as ActiveItemBinding, which is a binding object rather than a view; includeHeader
     * likewise holds a WorkModeItemBinding.
     */
    public final ActiveItemBinding includeSettings;
    public final View topDivider;
    public final View bottomDivider;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final WorkModeItemBinding includeHeader;

    protected SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView
        , LinearLayout headerContainer
        , LinearLayout contentContainer
        , LinearLayout sectionContainer
        , LinearLayout rowContainer
        , LinearLayout itemContainer
        , LinearLayout footerContainer
        , LinearLayout buttonContainer
        , LinearLayout firstContainer
        , LinearLayout secondContainer
        , LinearLayout thirdContainer
        , LinearLayout fourthContainer
        , LinearLayout fifthContainer
        , SkippableEditText primaryInput
        , SkippableEditText secondaryInput
        , View separatorView
        , SmallImageView logoImage
        , ActiveItemBinding includeSettings
        , View topDivider
        , View bottomDivider
        , TextView primaryLabel
        , TextView secondaryLabel
        , WorkModeItemBinding includeHeader
    ) {
        // Java requires the superclass to be built before any field is set. Each assignment after
        // it copies one argument to its field unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.headerContainer = headerContainer;
        this.contentContainer = contentContainer;
        this.sectionContainer = sectionContainer;
        this.rowContainer = rowContainer;
        this.itemContainer = itemContainer;
        this.footerContainer = footerContainer;
        this.buttonContainer = buttonContainer;
        // The containers are assigned in parameter order. Callers must pass them in that same
        // order, because all twelve share the LinearLayout type and a swap would still compile.
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.fifthContainer = fifthContainer;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.separatorView = separatorView;
        this.logoImage = logoImage;
        this.includeSettings = includeSettings;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.includeHeader = includeHeader;
    }

}
