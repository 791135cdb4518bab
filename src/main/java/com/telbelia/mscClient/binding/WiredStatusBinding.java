/*
 * Abstract binding for the wired-status layout: a DoubleTabView, a title, and two zone rows, each
 * with a container, divider, check image and name, inside a zones container. The constructor
 * stores each view in a public final field, renaming several parameters along the way. The static
 * inflate methods produce an instance by inflating that layout through the data binding library.
 */
package com.telbelia.mscClient.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.libraries.DoubleTabView;

public abstract class WiredStatusBinding extends ViewDataBinding {

    public final DoubleTabView doubleTab;
    public final TextView title;
    public final ImageView zoneOneCheck;
    public final ConstraintLayout topContainer;
    public final View topDivider;
    public final TextView zoneOneName;
    public final ImageView zoneTwoCheck;
    public final ConstraintLayout bottomContainer;
    public final View bottomDivider;
    public final TextView zoneTwoName;
    public final ConstraintLayout zonesContainer;

    /**
     * Parameter names differ from field names: iconImage becomes zoneOneCheck, subtitleText
     * zoneOneName, secondIcon zoneTwoCheck, footerText zoneTwoName and footerContainer
     * zonesContainer. Argument order is therefore what decides which field gets which view.
     */
    protected WiredStatusBinding(Object bindingComponent, View root, int localFieldCount, DoubleTabView doubleTab, TextView titleText, ImageView iconImage, ConstraintLayout topContainer, View topDivider, TextView subtitleText, ImageView secondIcon, ConstraintLayout bottomContainer, View bottomDivider, TextView footerText, ConstraintLayout footerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.doubleTab = doubleTab;
        this.title = titleText;
        this.zoneOneCheck = iconImage;
        this.topContainer = topContainer;
        this.topDivider = topDivider;
        this.zoneOneName = subtitleText;
        this.zoneTwoCheck = secondIcon;
        this.bottomContainer = bottomContainer;
        this.bottomDivider = bottomDivider;
        this.zoneTwoName = footerText;
        this.zonesContainer = footerContainer;
    }

    public static WiredStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component. As with LayoutInflater, attachToRoot has
        // no effect when root is null.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WiredStatusBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (WiredStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_wired_status, root, attachToRoot, bindingComponent);
    }
}
