/*
 * Two-segment toggle built from an inflated layout with two clickable text views. Each text view
 * switches between an active corner background with white text and an outline background with
 * orange text. Two boolean flags track which tabs are on; a click flips one flag, redraws that
 * tab, then calls the optional onCheckChanged callback. getState maps the flag pair to an
 * AlarmChannel value, and setState does the reverse. When the right tab is not visible, the left
 * tab is drawn with all corners and shows relay active or inactive text instead of its title.
 */
package com.telbelia.mscClient.libraries;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.Attributes;
import com.telbelia.mscClient.types.AlarmChannel;
import com.telbelia.mscClient.binding.TwoTextBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiTabView extends FrameLayout {
    
    /**
     * Set once in init, which both constructors call; every redraw method reads the two text views
     * from it.
     */
    private TwoTextBaseBinding binding;
    /**
     * Optional; called only after click-driven toggles, not when toggleLeftTab, toggleRightTab or
     * setState are called directly.
     */
    private Function0<Unit> onCheckChanged;
    /**
     * The left tab starts on and the right off, matching the backgrounds and colours init applies,
     * so getState reports FIRST until something changes.
     */
    private boolean leftTabActive = true;
    private boolean rightTabActive;

    
    public MultiTabView(final Context context) {
        super(context);
        init(null, 0, 0);
    }

    
    public MultiTabView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    private final void init(final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        // Inflated with attachToRoot true, so both text views become children of this FrameLayout.
        final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.layout_double_tap,
                this,
                true
        );
        binding = (TwoTextBaseBinding) viewDataBinding;
        final Context context = getContext();
        final TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(
                        attrs,
                        Attributes.MultiTabView,
                        defStyle,
                        defStyleRes
                );
        // Index 0 is the left title and index 1 the right; either is null when the attribute is
        // absent, and the array is recycled right after reading.
        final String leftTabTitle = typedArray.getString(0);
        final String rightTabTitle = typedArray.getString(1);
        typedArray.recycle();
        
        final TextView leftTabText = binding.titleText;
        CornerBackgroundsKt.createLeftCornerActive(leftTabText);
        
        final TextView rightTabText = binding.subtitleText;
        CornerBackgroundsKt.createRightCornerOutline(rightTabText);
        
        binding.titleText.setTextColor(ContextCompat.getColor(getContext(),
                R.color.colorWhite));
        binding.subtitleText.setTextColor(ContextCompat.getColor(getContext(),
                R.color.colorOrangeMain));

        binding.titleText.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(final View it) {
                // The flag flips before the callback runs, so a listener calling getState already
                // sees the new state.
                toggleLeftTab();
                final Function0<Unit> changedCallback = onCheckChanged;
                Unit result = null;
                if (changedCallback != null) {
                    result = changedCallback.invoke();
                }
            }
        });
        binding.subtitleText.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(final View it) {
                toggleRightTab();
                final Function0<Unit> changedCallback = onCheckChanged;
                Unit result = null;
                if (changedCallback != null) {
                    result = changedCallback.invoke();
                }
            }
        });
        setLeftTabTitle(leftTabTitle);
        setRightTabTitle(rightTabTitle);
    }

    private final void activateLeftTab() {
        // The right tab counts as hidden when its visibility is GONE or INVISIBLE. In that case
        // the left tab stands alone, takes the all-corner background, and its text is replaced by
        // the relay-active string, overwriting any title.
        if (binding.subtitleText.getVisibility() == VISIBLE) {
            final TextView leftTabText = binding.titleText;
            CornerBackgroundsKt.createLeftCornerActive(leftTabText);
        } else {
            
            final TextView leftTabText = binding.titleText;
            CornerBackgroundsKt.createCornersActive(leftTabText);
            
            final TextView leftTabText2 = binding.titleText;
            leftTabText2.setText(getContext().getText(R.string.relay_active));
        }
        binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
    }

    private final void activateRightTab() {
        
        final TextView rightTabText = binding.subtitleText;
        CornerBackgroundsKt.createRightCornerActive(rightTabText);
        binding.subtitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
    }

    private final void deactivateLeftTab() {
        // Same visibility test as activateLeftTab; when the right tab is hidden, the title is
        // replaced by the relay-inactive string.
        if (binding.subtitleText.getVisibility() == VISIBLE) {
            final TextView leftTabText = binding.titleText;
            CornerBackgroundsKt.createLeftCornerOutline(leftTabText);
        } else {
            
            final TextView leftTabText = binding.titleText;
            CornerBackgroundsKt.createCornersOutline(leftTabText);
            
            final TextView leftTabText2 = binding.titleText;
            leftTabText2.setText(getContext().getText(R.string.relay_inactive));
        }
        binding.titleText.setTextColor(ContextCompat.getColor(getContext(),
                R.color.colorOrangeMain));
    }

    private final void deactivateRightTab() {
        final TextView rightTab = binding.subtitleText;
        CornerBackgroundsKt.createRightCornerOutline(rightTab);
        binding.subtitleText.setTextColor(ContextCompat.getColor(getContext(),
                R.color.colorOrangeMain));
    }

    /**
     * Redraws from the current flag and then inverts it; onCheckChanged is not called here.
     */
    public final void toggleLeftTab() {
        if (leftTabActive) {
            deactivateLeftTab();
        } else {
            activateLeftTab();
        }
        leftTabActive = !leftTabActive;
    }

    public final void toggleRightTab() {
        if (rightTabActive) {
            deactivateRightTab();
        } else {
            activateRightTab();
        }
        rightTabActive = !rightTabActive;
    }

    public final Function0<Unit> getOnCheckChanged() {
        return onCheckChanged;
    }

    /**
     * Left on and right off gives FIRST through the else branch; both off gives NOT_SET, right
     * only gives SECOND, and both on gives BOTH. Example: from the start state, one right-tab
     * click sets both flags, so the result is BOTH.
     */
    public final AlarmChannel getState() {
        AlarmChannel state = AlarmChannel.NOT_SET;
        if (!leftTabActive
                || rightTabActive) {
            if (!leftTabActive
                    && !rightTabActive) {
                state = AlarmChannel.NOT_SET;
            }
            if (!leftTabActive
                    && rightTabActive) {
                state = AlarmChannel.SECOND;
            }
            if (leftTabActive
                    && rightTabActive) {
                state = AlarmChannel.BOTH;
            }
        } else {
            state = AlarmChannel.FIRST;
        }
        return state;
    }

    public final void setLeftTabTitle(final String title) {
        
        final TextView leftTabText = binding.titleText;
        leftTabText.setText(title);
    }

    public final void setOnCheckChanged(final Function0<Unit> listener) {
        onCheckChanged = listener;
    }

    public final void setRightTabTitle(final String title) {
        
        final TextView rightTabText = binding.subtitleText;
        rightTabText.setText(title);
    }

    /**
     * Only changes visibility; the left tab's shape and relay text follow on its next activate or
     * deactivate call, not here.
     */
    public final void setSecondTabVisibility(final boolean visible) {
        if (visible) {
            final TextView rightTabText = binding.subtitleText;
            rightTabText.setVisibility(VISIBLE);
        } else {
            final TextView rightTabText = binding.subtitleText;
            rightTabText.setVisibility(GONE);
        }
    }

    /**
     * Sets the flags that getState reads to the given state; the activate and deactivate methods
     * only redraw.
     */
    public final void setState(final AlarmChannel switcherState) {
        // Flags are set before drawing, so getState returns the same value right away for each of
        // the four values.
        leftTabActive = switcherState == AlarmChannel.FIRST || switcherState == AlarmChannel.BOTH;
        rightTabActive = switcherState == AlarmChannel.SECOND || switcherState == AlarmChannel.BOTH;
        // NOT_SET and FIRST break out to deactivateRightTab below; SECOND and BOTH return after
        // activating the right tab.
        switch (switcherState) {
            case NOT_SET:
                deactivateLeftTab();
                break;
            case FIRST:
                activateLeftTab();
                break;
            case SECOND:
                deactivateLeftTab();
                activateRightTab();
                return;
            case BOTH:
                activateLeftTab();
                activateRightTab();
                return;
            default:
                return;
        }
        deactivateRightTab();
    }

    public enum TabSide {
        LEFT_TAB,
        RIGHT_TAB
    }
}
