/*
 * Two-button zone selector: construction reads the initial zone from Attributes.tooltipAttrs,
 * fixes the selected and unselected text colors, styles the buttons, then installs click
 * listeners. A click restyles both buttons through setActiveZone and only then reports the chosen
 * zone to onZoneChanged, whereas calling setActiveZone from code restyles without reporting. The
 * colors must be assigned before the first setActiveZone, because styleZoneButton leaves the text
 * color untouched while they are null.
 */
package com.telbelia.mscClient.libraries;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.Attributes;
import com.telbelia.mscClient.binding.ZonePickerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZonePickerView extends FrameLayout {

    private ZonePickerBinding binding;
    /**
     * Boxed so null can stand for a color not yet resolved; styleZoneButton checks for it.
     */
    private Integer unselectedTextColor;
    private Integer selectedTextColor;
    /**
     * Wildcard-typed so a function over any supertype of Zone fits; null means clicks are not
     * reported.
     */
    private Function1<? super Zone, Unit> onZoneChanged;

    public ZonePickerView(Context context) {
        super(context);

        applyAttributes(context, null, 0, 0);
    }

    public ZonePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(context, attrs, 0, 0);
    }

    private void applyAttributes(
            Context context,
            AttributeSet attrs,
            int defStyleAttrs,
            int defStyleRes
    ) {
        ZonePickerBinding binding = ZonePickerBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        );

        this.binding = binding;

        TypedArray attributes = context.obtainStyledAttributes(
                attrs,
                Attributes.tooltipAttrs,
                defStyleAttrs,
                defStyleRes
        );

        attributes.getString(1);

        // The default is FIRST_ZONE's ordinal, 0, and the stored integer indexes values(); a value
        // of 1 selects SECOND_ZONE and anything past that throws ArrayIndexOutOfBoundsException.
        int zone = attributes.getInteger(0, Zone.FIRST_ZONE.ordinal());
        Zone activeZone = Zone.values()[zone];

        attributes.recycle();

        TypedValue typedValue = new TypedValue();

        View root = binding.getRoot();

        Context root1 = root.getContext();

        Resources.Theme theme = root1.getTheme();

        theme.resolveAttribute(R.attr.secondaryTextColor, typedValue, true);

        unselectedTextColor = typedValue.data;

        View root2 = binding.getRoot();

        Context colorContext = root2.getContext();

        unselectedTextColor = ContextCompat.getColor(colorContext, R.color.Gray);

        View root3 = binding.getRoot();

        Context secondColor = root3.getContext();
        // Assigned ahead of setActiveZone below, so the first styling already finds both colors.
        selectedTextColor = ContextCompat.getColor(secondColor, R.color.White);

        setActiveZone(activeZone);

        // Fires on every click, including one on the button that is already active, so
        // onZoneChanged can receive the same zone twice in a row.
        binding.zoneOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Restyling happens before the callback, so the callback sees the view already in
                // its new state.
                ZonePickerView.this.setActiveZone(Zone.FIRST_ZONE);

                Function1<Zone, Unit> onZoneChanged = ZonePickerView.this.getOnZoneChanged();
                if (onZoneChanged != null) {
                    onZoneChanged.invoke(Zone.FIRST_ZONE);
                }
            }
        });

        binding.zoneTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ZonePickerView.this.setActiveZone(Zone.SECOND_ZONE);

                Function1<Zone, Unit> onZoneChanged = ZonePickerView.this.getOnZoneChanged();
                if (onZoneChanged != null) {
                    onZoneChanged.invoke(Zone.SECOND_ZONE);
                }
            }
        });
    }

    /**
     * The background drawable is always swapped; the early return on a null color only skips the
     * text color, leaving whatever color the button had before.
     */
    private void styleZoneButton(Button button, boolean selected) {
        if (selected) {
            button.setBackgroundResource(R.drawable.background_zone_picker_selected);

            Integer selectedColor = selectedTextColor;
            if (selectedColor == null) {
                return;
            }

            button.setTextColor(selectedColor);
        } else {
            button.setBackgroundResource(R.drawable.background_zone_picker_unselected);

            Integer unselectedColor = unselectedTextColor;
            if (unselectedColor == null) {
                return;
            }

           button.setTextColor(unselectedColor);
       }
    }

    @SuppressWarnings("unchecked")
    public final Function1<Zone, Unit> getOnZoneChanged() {
        // The cast just removes the wildcard, since a function accepting a supertype of Zone
        // accepts every Zone.
        return (Function1<Zone, Unit>) onZoneChanged;
    }

    public final void setActiveZone(Zone activeZone) {
       // No default branch: both constants are handled, and a null zone throws
       // NullPointerException at the switch.
       switch(activeZone) {
           case FIRST_ZONE:{
               Button firstZone = binding.zoneOneButton;

               styleZoneButton(firstZone, true);

               Button secondZone = binding.zoneTwoButton;

               styleZoneButton(secondZone, false);

               break;
           }
           case SECOND_ZONE:{
               Button firstZone1 = binding.zoneOneButton;

               styleZoneButton(firstZone1, false);

               Button secondZone1 = binding.zoneTwoButton;

               styleZoneButton(secondZone1, true);
               break;
           }
       }
    }

    public final void setOnZoneChanged(Function1<? super Zone, Unit> onZoneChanged) {
        this.onZoneChanged = onZoneChanged;
    }

    public final void setTitle(String title) {
        TextView titleView = binding.titleText;

        titleView.setText(title);
    }

    /**
     * The zone names are the buttons' own labels, so this text and the selection styling share one
     * view.
     */
    public final void setZoneOneName(String name) {
        Button zoneView = binding.zoneOneButton;

        zoneView.setText(name);
    }

    public final void setZoneTwoName(String name) {
        Button zoneView = binding.zoneTwoButton;

        zoneView.setText(name);
    }

    /**
     * Ordinals are read from XML integers in applyAttributes, so the order of these constants is
     * part of the layout attribute contract.
     */
    public enum Zone {
        FIRST_ZONE,
        SECOND_ZONE
    }
}
