/*
 * Compound view that inflates its layout into itself, reads title, place, zone-button visibility
 * and four enum states from Attributes.toggleAttrs at construction, and applies them through its
 * public setters. Each enum setter maps a constant to colors or a drawable on a fixed child view,
 * so the declaration order of the enums is tied to the integers used in XML. The binding must be
 * assigned before any setter runs, because every setter reads it.
 */
package com.telbelia.mscClient.libraries;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.Attributes;
import com.telbelia.mscClient.binding.WirelessStatusBinding;

import kotlin.NoWhenBranchMatchedException;

public final class WirelessStatusView extends FrameLayout {

    private WirelessStatusBinding binding;

    public WirelessStatusView(Context context) {
        super(context);

        applyAttributes(context, null, 0, 0);
    }

    public WirelessStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(context, attrs, 0, 0);
    }

    private void applyAttributes(
            Context context,
            AttributeSet attrs,
            int defStyleAttrs,
            int defStyleRes
    ) {
        WirelessStatusBinding binding = WirelessStatusBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        );

        this.binding = binding;

        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                Attributes.toggleAttrs,
                defStyleAttrs,
                defStyleRes
        );

        // Indices are positions in Attributes.toggleAttrs; a missing string attribute yields null.
        String title = attributes.getString(6);
        String place = attributes.getString(3);

        boolean buttonsVisible = attributes.getBoolean(4, true);
        // Each integer indexes values() directly: with no attribute, 0 gives FIRST_ZONE, LOW
        // signal, RED attention and LOW battery; for example a battery value of 2 selects HIGH and
        // so ic_battery_3. An integer past the last constant throws
        // ArrayIndexOutOfBoundsException.
        ActiveZone activeZone = ActiveZone.values()[attributes.getInteger(0, 0)];
        SignalLevel signalingLevel = SignalLevel.values()[attributes.getInteger(5, 0)];
        AttentionState attention = AttentionState.values()[attributes.getInteger(1, 0)];
        BatteryLevel batteryLevel = BatteryLevel.values()[attributes.getInteger(2, 0)];
        // Recycled only after every value has been copied out, since a TypedArray must not be read
        // once returned.
        attributes.recycle();

        setTitle(title);
        setPlace(place);
        setZoneButtonsVisible(buttonsVisible);
        setActiveZone(activeZone);
        setSignalingLevel(signalingLevel);
        setAttention(attention);
        setBatteryLevel(batteryLevel);
    }

    /**
     * Both buttons are recolored on every call, so switching zones leaves no styling from the
     * previous selection: the active one gets the orange background with white text, the other the
     * disabled color with secondary text. A null zone throws NullPointerException at the switch.
     */
    public final void setActiveZone(ActiveZone activeZone) {
       switch(activeZone) {
           case FIRST_ZONE: {
               binding.buttonZoneOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorOrangeMain));


               binding.buttonZoneOne.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

               binding.buttonZoneTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.disabledButtonColor));

               binding.buttonZoneTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryTextColor));

               break;
           }
           case SECOND_ZONE: {
               binding.buttonZoneTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorOrangeMain));

               binding.buttonZoneTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

               binding.buttonZoneOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.disabledButtonColor));

               binding.buttonZoneOne.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryTextColor));

               break;
           }
       }
    }

    /**
     * The divider and deleteButton always share one visibility. applyAttributes never calls this, so
     * both keep the layout's visibility until it is called.
     */
    public final void setDividerVisible(boolean visible) {
        View divider = binding.divider;
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);

        View deleteButton = binding.deleteButton;

        deleteButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hiding uses GONE, so the buttons free their space; setActiveZone still restyles them while
     * hidden, and they keep that styling when shown again.
     */
    public final void setZoneButtonsVisible(boolean visible) {
        View zoneOneView = binding.buttonZoneOne;

        zoneOneView.setVisibility(visible ? View.VISIBLE : View.GONE);

        View zoneTwoView = binding.buttonZoneTwo;

        zoneTwoView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The attention state is shown in sensorAttention. The default branch is reached only by an
     * AttentionState constant with no case here; null fails earlier with NullPointerException.
     */
    public final void setAttention(AttentionState attention) {
        ImageView attentionIcon = binding.sensorAttention;
        Context context = getContext();

        int iconRes;
        switch (attention) {
            case RED:
                // With the default attention value 0, construction lands here and shows the error
                // icon.
                iconRes = R.drawable.ic_sensor_error;

                break;
            case GREEN:
                iconRes = R.drawable.green_circle;

                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // getDrawable resolves the resource against the view's context, so themed drawables follow
        // that context's theme.
        Drawable image = ContextCompat.getDrawable(context, iconRes);
        attentionIcon.setImageDrawable(image);
    }

    /**
     * The icon goes into sensorBattery. LOW to FULL map in order to ic_battery_1 through ic_battery_4.
     */
    public final void setBatteryLevel(BatteryLevel batteryLevel) {
        ImageView batteryIcon = binding.sensorBattery;
        Context context = getContext();

        int iconRes;
        switch (batteryLevel) {
            case LOW:
                iconRes = R.mipmap.ic_battery_1;

                break;
            case MEDIUM:
                iconRes = R.mipmap.ic_battery_2;

                break;
            case HIGH:
                iconRes = R.mipmap.ic_battery_3;

                break;
            case FULL:
                iconRes = R.mipmap.ic_battery_4;

                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Drawable image = ContextCompat.getDrawable(context, iconRes);
        batteryIcon.setImageDrawable(image);
    }

    public final void setPlace(String place) {
        TextView placeView = binding.place;

        placeView.setText(place);
    }

    /**
     * The icon goes into sensorSignal. Unlike the battery icons, numbering here starts at 0: LOW is
     * ic_signal_level_0 and FULL is ic_signal_level_3.
     */
    public final void setSignalingLevel(SignalLevel signalingLevel) {
        ImageView signalLevelIcon = binding.sensorSignal;
        Context context = getContext();

        int iconRes;
        switch (signalingLevel) {
            case LOW:
                iconRes = R.mipmap.ic_signal_level_0;

                break;
            case MEDIUM:
                iconRes = R.mipmap.ic_signal_level_1;

                break;
            case HIGH:
                iconRes = R.mipmap.ic_signal_level_2;

                break;
            case FULL:
                iconRes = R.mipmap.ic_signal_level_3;

                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Drawable image = ContextCompat.getDrawable(context, iconRes);
        signalLevelIcon.setImageDrawable(image);
    }

    public final void setTitle(String title) {
        TextView titleView = binding.title;

        titleView.setText(title);
    }

    /**
     * Ordinals matter: applyAttributes turns the XML integer into a constant with values(), so
     * reordering or inserting constants changes what existing layouts select.
     */
    public enum ActiveZone {
        FIRST_ZONE,
        SECOND_ZONE
    }

    public enum BatteryLevel {
        LOW,
        MEDIUM,
        HIGH,
        FULL
    }

    /**
     * Shares constant names with BatteryLevel but is a separate type, so neither can be passed in
     * place of the other.
     */
    public enum SignalLevel {
        LOW,
        MEDIUM,
        HIGH,
        FULL
    }

    public enum AttentionState {
        RED,
        GREEN
    }
}
