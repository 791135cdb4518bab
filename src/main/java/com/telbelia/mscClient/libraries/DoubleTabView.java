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
import com.telbelia.mscClient.binding.TwoTextBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Custom View class to represent tabs. Contains two tabs and methods for
 * managing their behaviour.
 */
public final class DoubleTabView extends FrameLayout {
    /**
     * Only one of the two flags is true at any time; the left tab starts selected, matching the
     * styling applied in initViews.
     */
    private Function0<Unit> onLeftTabSelected;
    private Function0<Unit> onRightTabSelected;
    private TwoTextBaseBinding binding;
    private boolean leftSelected = true;
    private boolean rightSelected;

    /**
     * Enumerator class representing two tabs available to choose
     */
    public enum TabSide {
        LEFT_TAB,
        RIGHT_TAB
    }

    /**
     * Returns the action run when the left tab gets selected
     */
    public final Function0<Unit> getOnLeftTabSelectedListener() {
        return this.onLeftTabSelected;
    }

    /**
     * Sets the action to perform when left tab is clicked
     */
    public final void setOnLeftTabSelectedListener(Function0<Unit> listener) {
        this.onLeftTabSelected = listener;
    }

    /**
     * Returns the action run when the right tab gets selected
     */
    public final Function0<Unit> getOnRightTabSelectedListener() {
        return this.onRightTabSelected;
    }

    /**
     * Sets the action to perform when right tab is clicked
     */
    public final void setOnRightTabSelectedListener(Function0<Unit> listener) {
        this.onRightTabSelected = listener;
    }

    public DoubleTabView(Context context) {
        super(context);
        initViews(null, 0, 0);
    }

    /**
     * The default style attribute and resource are always 0, so titles come only from attrs and
     * the theme.
     */
    public DoubleTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs, 0, 0);
    }

    /**
     * Custom styles assignment to the layout and initialization methods for
     * both tabs.
     */
    private void initViews(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_double_tap, this, true);
        // The cast holds only while layout_double_tap generates a TwoTextBaseBinding; any other
        // layout throws ClassCastException here.
        this.binding = (TwoTextBaseBinding) inflatedBinding;
        Context context = getContext();
        // Index 0 gives the left title and index 1 the right, following the order of
        // Attributes.chipAttrs. A missing attribute gives null, which setText shows as empty.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, Attributes.chipAttrs, defStyleAttr, defStyleRes);
        String leftTitle = attributes.getString(0);
        String rightTitle = attributes.getString(1);
        attributes.recycle();

        // titleText is the left tab and subtitleText is the right tab throughout this class.
        TextView leftTab = this.binding.titleText;
        CornerBackgroundsKt.createLeftCornerActive(leftTab);

        TextView rightTab = this.binding.subtitleText;
        CornerBackgroundsKt.createRightCornerOutline(rightTab);

        this.binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The style is reapplied on every click, but the listener is used only when
                // switching over from the right tab.
                updateLeftTabStyle();
                if (!leftSelected) {
                    Function0<Unit> listener = DoubleTabView.this.getOnLeftTabSelectedListener();
                    if (listener != null) {
                        listener.invoke();
                    }
                }
                leftSelected = true;
                rightSelected = false;
            }
        });

        this.binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Mirrors the left tab: repeated clicks on the selected tab restyle but never
                // reach the listener.
                updateRightTabStyle();
                if (!rightSelected) {
                    Function0<Unit> listener = DoubleTabView.this.getOnRightTabSelectedListener();
                    if (listener != null) {
                        listener.invoke();
                    }
                }
                rightSelected = true;
                leftSelected = false;
            }
        });
        this.setLeftTabTitle(leftTitle);
        this.setRightTabTitle(rightTitle);
    }

    /**
     * Styles both tabs so that the left tab appears selected
     */
    private void updateLeftTabStyle() {
        TextView rightTab = this.binding.subtitleText;
        CornerBackgroundsKt.createRightCornerOutline(rightTab);

        // The color is set after the TabStyles call, so it is the one that remains even if that
        // call also sets a text color.
        this.binding.subtitleText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.colorOrangeMain));

        TextView leftTab = this.binding.titleText;
        CornerBackgroundsKt.createLeftCornerActive(leftTab);

        this.binding.titleText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.colorWhite));
    }

    /**
     * Styles both tabs so that the right tab appears selected
     */
    private void updateRightTabStyle() {
        TextView rightTab = this.binding.subtitleText;
        CornerBackgroundsKt.createRightCornerActive(rightTab);

        this.binding.subtitleText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.colorWhite));

        TextView leftTab = this.binding.titleText;
        CornerBackgroundsKt.createLeftCornerOutline(leftTab);

        this.binding.titleText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.colorOrangeMain));
    }

    /**
     * Makes left tab selected and stores information about state of both tabs
     */
    public final void selectLeftTab() {
        // Programmatic selection updates the style and flags but never uses the tab listeners.
        this.updateLeftTabStyle();
        this.leftSelected = true;
        this.rightSelected = false;
    }

    /**
     * Makes right tab selected and stores information about state of both tabs
     */
    public final void selectRightTab() {
        this.updateRightTabStyle();
        this.rightSelected = true;
        this.leftSelected = false;
    }

    /**
     * @param title sets title for the left tab
     */
    public final void setLeftTabTitle(String title) {
        TextView leftTab = this.binding.titleText;
        leftTab.setText(title);
    }

    /**
     * @param title sets title for the right tab
     */
    public final void setRightTabTitle(String title) {
        TextView rightTab = this.binding.subtitleText;
        rightTab.setText(title);
    }
}
