/*
 * Settings row combining a title label and a switch, inflated from SwitchSettingBinding and
 * configured from XML attributes when created. The public setters forward straight to the bound
 * views. The switch's checked state is stored in a Bundle next to the parent's saved state, and
 * restored from it.
 */
package com.telbelia.mscClient.libraries;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.telbelia.mscClient.Attributes;
import com.telbelia.mscClient.binding.SwitchSettingBinding;

public class NeptunSettingSwitchView extends FrameLayout {

    private SwitchSettingBinding binding = null;

    public NeptunSettingSwitchView(final Context context)
    {
        super(context);
        init(context, null, 0, 0);
    }

    public NeptunSettingSwitchView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    private void init(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes)
    {
        binding = SwitchSettingBinding.inflate(LayoutInflater.from(context), this, true);

        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                Attributes.NeptunSettingSwitchView,
                defStyle,
                defStyleRes
        );

        // Index 1 is the title and index 0 the initial checked state, which defaults to false when
        // absent.
        final String title = typedArray.getString(1);
        final boolean isChecked = typedArray.getBoolean(0, false);
        setTitle(title);
        setChecked(isChecked);
        typedArray.recycle();
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        // A Bundle here comes from onSaveInstanceState: the switch value is restored, then the
        // parent's state is unwrapped and passed up. Any other Parcelable goes to the parent
        // unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            binding.switchView.setChecked(bundle.getBoolean("switchBundle"));
            super.onRestoreInstanceState(bundle.getParcelable("instanceStateBundle"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState()
    {
        // Both keys must match those read in onRestoreInstanceState, or the switch value and the
        // parent state are not found on restore.
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceStateBundle", super.onSaveInstanceState());
        bundle.putBoolean("switchBundle", binding.switchView.isChecked());
        return bundle;
    }

    /**
     * The listener stays attached to the switch, so changing the value here notifies it just like
     * a tap.
     */
    public void setChecked(final boolean isChecked)
    {
        binding.switchView.setChecked(isChecked);
    }

    public void setOnCheckedChangeListener(final CompoundButton.OnCheckedChangeListener listener)
    {
        binding.switchView.setOnCheckedChangeListener(listener);
    }

    /**
     * Allows to enable or disable the control.
     */
    public void setSwitchEnabled(final boolean isEnabled)
    {
        binding.switchView.setEnabled(isEnabled);
    }

    public void setTitle(final String title)
    {
        binding.titleView.setText(title);
    }

}
