/*
 * Holds the display state of one light-mode radio row: its mode number, label, checked and enabled
 * flags, and the two listeners a data-binding layout can attach. LightModeFragment builds one item
 * per mode in addMode. When the selection changes, it rewrites the checked flag and hands the item
 * back to the row's binding to refresh it.
 */
package com.telbelia.mscClient.lightmode.model;

import android.view.View;
import android.widget.CompoundButton;

public class ModeRadioItem {
    private boolean checked;
    private boolean enabled;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private View.OnClickListener clickListener;
    /**
     * Boxed, and compared with equals against the button's Integer tag in
     * LightModeFragment.onCheckedChanged.
     */
    private Integer mode;
    private String label;

    public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
        return checkedChangeListener;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Integer getMode() {
        return mode;
    }

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
