package com.telbelia.mscClient.libraries;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.Attributes;

/**
 * Two-button toggle built in code; one button is styled active per state. Each button has width 0
 * and weight 1 in a weight sum of 2, so each takes half the width.
 */
public class CustomSwitch extends LinearLayout {
    private SwitchToggleListener toggleListener;
    private String leftLabel = null;
    private String rightLabel = null;
    private SwitchState toggleState = SwitchState.FIRST;
    /**
     * Field initializers run before the constructor body, so both buttons get a non-null listener.
     */
    private OnClickListener clickListener = (View view) -> onButtonClick(view);

    /**
     * Defines two possible states of the switch.
     */
    public enum SwitchState {
        FIRST, SECOND
    }

    public CustomSwitch(Context context) {
        super(context);
        // With an AttributeSet these defaults are overwritten, even by a missing attribute, which
        // leaves the label null.
        this.leftLabel = "State #1";
        this.rightLabel = "State #2";
        this.toggleState = SwitchState.FIRST;

        initAttributes(context, null, 0);
    }

    public CustomSwitch(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.leftLabel = "State #1";
        this.rightLabel = "State #2";
        this.toggleState = SwitchState.FIRST;

        initAttributes(context, attributeSet, R.attr.CustomSwitchStyle);
    }

    /**
     * Interface definition for a callback to be invoked
     * when a toggle event occurs.
     */
    public interface SwitchToggleListener {
        void onToggle(SwitchState switchState);
    }

    /**
     * Adds left button to the layout
     * Sets proper click listener and custom button style.
     * Adds button as a view to the layout.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void addLeftButton() {
        Button button = new Button(getContext());
        button.setOnClickListener(clickListener);
        button.setLayoutParams(getButtonLayoutParams());
        // These ids are how onButtonClick and updateButtonStyles tell the buttons apart.
        // findViewById on this view searches only its own children, so several switches on one
        // screen do not clash.
        button.setId(R.id.leftButton);
        button.setGravity(Gravity.CENTER);
        button.setText(leftLabel);
        button.setTextColor(getResources().getColor(R.color.colorWhite));
        // The plain float overload interprets 12 as sp.
        button.setTextSize(12);
        button.setAllCaps(false);
        // This initial styling matches the FIRST default. updateButtonStyles runs only on a click
        // or a real state change, so changing the default state also means changing these
        // drawables.
        button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.switch_left_enabled));
        addView(button);
    }

    /**
     * Adds right button to the layout
     * Sets proper click listener and custom button style.
     * Adds button as a view to the layout.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void addRightButton() {
        Button button = new Button(getContext());
        button.setOnClickListener(clickListener);
        button.setLayoutParams(getButtonLayoutParams());
        button.setId(R.id.rightButton);
        button.setGravity(Gravity.CENTER);
        button.setText(rightLabel);
        button.setTextColor(getResources().getColor(R.color.colorBlack));
        button.setTextSize(12);
        button.setAllCaps(false);
        button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.switch_right_disabled));
        addView(button);
    }

    /**
     * Adds both buttons to the layout
     */
    private void addButtons() {
        addLeftButton();
        addRightButton();
    }

    /**
     * Reads the button labels from the attributes and adds both buttons
     */
    private void initAttributes(Context context, AttributeSet attributeSet, int defStyle) {
        setOrientation(HORIZONTAL);
        setWeightSum(2f);

        if (attributeSet != null) {
            // Index 0 is the left label and index 1 the right label, so they must follow the order
            // of Attributes.buttonAttrs. The array is recycled right after and must not be read
            // again.
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, Attributes.buttonAttrs, defStyle, 0);

            leftLabel = attributes.getString(0);
            rightLabel = attributes.getString(1);

            attributes.recycle();
        }

        addButtons();
    }

    /**
     * Defines what should happen to listener in case of
     * button click event.
     */
    private void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.leftButton:
                toggleState = SwitchState.FIRST;
                break;
            case R.id.rightButton:
                toggleState = SwitchState.SECOND;
                break;
        }

        // A click on the already active button still restyles and notifies, so the listener fires
        // on every click, not only on changes.
        updateButtonStyles();

        if (toggleListener != null) {
            toggleListener.onToggle(toggleState);
        }
    }

    /**
     * Updates style of both buttons based on current toggle state of the switch.
     */
    private void updateButtonStyles() {
        Button leftButton = findViewById(R.id.leftButton);
        Button rightButton = findViewById(R.id.rightButton);

        // The else branch covers both SECOND and a null state.
        if (toggleState == SwitchState.FIRST) {
            leftButton.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            leftButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.switch_left_enabled));
            rightButton.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
            rightButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.switch_right_disabled));
        } else {
            leftButton.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
            leftButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.switch_left_disabled));
            rightButton.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            rightButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.switch_right_enabled));
        }
    }

    /**
     * Defines default button layout parameters
     *
     * @return Linear Layout Parameters.
     */
    private LayoutParams getButtonLayoutParams() {
        // The width must be 0 so that the weight alone sets each button's width.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;

        return params;
    }

    /**
     * Get the current toggle state of the switch.
     *
     * @return the current latched state.
     * @see SwitchState
     */
    public SwitchState getSwitchToggleState() {
        return toggleState;
    }

    /**
     * Register a callback to be invoked when the switch is toggled.
     *
     * @param listener the callback to call on the toggle state change
     * @see SwitchToggleListener
     */
    public void setSwitchToggleListener(SwitchToggleListener listener) {
        this.toggleListener = listener;
    }

    /**
     * Set the current toggle state of the switch.
     *
     * @param switchState the latched state to set the switch to.
     * @see SwitchState
     */
    public void setSwitchToggleState(SwitchState switchState) {
        // A programmatic change never calls toggleListener; it only restyles. A null argument
        // counts as a change and is styled like SECOND.
        boolean hasStateChanged = toggleState != switchState;
        toggleState = switchState;

        if (hasStateChanged) {
            updateButtonStyles();
        }
    }
}
