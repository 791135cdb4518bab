/*
 * Abstract ViewDataBinding base for a sensor settings layout. Its constructor takes the binding
 * component, root view and local field count, followed by views of the layout in a fixed order:
 * two FrameLayouts, two LinearLayouts, four SkippableEditText fields, an ImageButton and four
 * TextViews.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SensorSettingsBinding2 extends ViewDataBinding  {

    protected SensorSettingsBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.FrameLayout buttonHideShowPin
        , android.widget.FrameLayout root_wireless_editText_activity
        , android.widget.LinearLayout buttonSensorType
        , android.widget.LinearLayout buttonZones
        , com.telbelia.mscClient.libraries.SkippableEditText sensorName
        , com.telbelia.mscClient.libraries.SkippableEditText sensorNumber
        , com.telbelia.mscClient.libraries.SkippableEditText sensorPlace
        , com.telbelia.mscClient.libraries.SkippableEditText sensorPlace2
        , android.widget.ImageButton sensorPlaceholderImage
        , android.widget.TextView textSensorTypeTitle
        , android.widget.TextView textView2
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        ) {
        super(bindingComponent, root, localFieldCount);
    }


}
