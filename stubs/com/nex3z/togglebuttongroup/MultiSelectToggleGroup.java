// Stand-in for com.nex3z:toggle-button-group's MultiSelectToggleGroup in its 1.0.x form (labels set
// with setButtons, checked state as a set of positions); the served 1.2.3 has only an id-based API.
// A row of toggle buttons, any number of them checked.
package com.nex3z.togglebuttongroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class MultiSelectToggleGroup extends LinearLayout {

    public interface OnCheckedPositionChangeListener {
        void onCheckedPositionChange(Set<Integer> checkedPositions);
    }

    private OnCheckedPositionChangeListener listener;
    private boolean settingChecks;

    public MultiSelectToggleGroup(Context context) {
        this(context, null);
    }

    public MultiSelectToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Replaces the buttons with one per label, all unchecked. */
    public void setButtons(List<String> labels) {
        removeAllViews();
        for (String label : labels) {
            ToggleButton button = new ToggleButton(getContext());
            button.setText(label);
            button.setTextOn(label);
            button.setTextOff(label);
            button.setOnCheckedChangeListener((view, isChecked) -> onButtonChecked());
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Checks the buttons at these positions and unchecks the rest, without notifying. */
    public void setCheckedPositions(Set<Integer> positions) {
        settingChecks = true;
        for (int i = 0; i < getChildCount(); i++)
            ((ToggleButton) getChildAt(i)).setChecked(positions.contains(i));
        settingChecks = false;
    }

    public Set<Integer> getCheckedPositions() {
        Set<Integer> positions = new TreeSet<>();
        for (int i = 0; i < getChildCount(); i++)
            if (((ToggleButton) getChildAt(i)).isChecked())
                positions.add(i);
        return positions;
    }

    public void setOnCheckedPositionChangeListener(OnCheckedPositionChangeListener listener) {
        this.listener = listener;
    }

    private void onButtonChecked() {
        if (!settingChecks && listener != null)
            listener.onCheckedPositionChange(getCheckedPositions());
    }
}
