/*
 * Abstract binding for the layout_zone_picker layout that exposes a zone one button, a zone two
 * button and a title text as public final fields, and provides inflate methods that create the
 * layout and return its binding.
 */
package com.telbelia.mscClient.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public abstract class ZonePickerBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.Button zoneOneButton;
    @NonNull
    public final android.widget.Button zoneTwoButton;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Subclasses pass views in field order: zone one button, zone two button, then title.
     */
    protected ZonePickerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button zoneOneButton
        , android.widget.Button zoneTwoButton
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.zoneOneButton = zoneOneButton;
        this.zoneTwoButton = zoneTwoButton;
        this.titleText = titleText;
    }


    @NonNull
    public static ZonePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ZonePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding created for layout_zone_picker is a subclass of
        // this type.
        return (ZonePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_zone_picker, root, attachToRoot, bindingComponent);
    }
}
