/*
 * Three 0–9 NumberPickers let the user enter a limit from 0 to 999, one picker per decimal place
 * from hundreds down to ones. setValue splits the number into digits and getValue recombines them,
 * so the two round-trip any value in that range.
 */
package com.telbelia.mscClient.libraries.counters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.helpers.DeviceLineUtils;

public class CounterLimitEditView extends LinearLayout {

    private NumberPicker hundredsPicker;
    private NumberPicker tensPicker;
    private NumberPicker onesPicker;
    private LinearLayout container;

    public CounterLimitEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.layout_limit_counter_edit, this);

        container = findViewById(R.id.container);
        hundredsPicker = findViewById(R.id.counter_1);
        hundredsPicker.setMaxValue(9);
        hundredsPicker.setMinValue(0);
        tensPicker = findViewById(R.id.counter_2);
        tensPicker.setMaxValue(9);
        tensPicker.setMinValue(0);
        onesPicker = findViewById(R.id.counter_3);
        onesPicker.setMaxValue(9);
        onesPicker.setMinValue(0);
    }

    /**
     * Weighted sum of the three digits, so pickers reading 4, 0 and 7 give 407.
     */
    public int getValue() {
        return hundredsPicker.getValue() * 100 + tensPicker.getValue() * 10 + onesPicker.getValue();
    }

    /**
     * Passes the flag, the container and all three pickers to DeviceLineUtils.setViewsEnabled
     * rather than using LinearLayout's own setEnabled.
     */
    @Override
    public void setEnabled(boolean enable) {
        DeviceLineUtils.setViewsEnabled(enable, container, hundredsPicker, tensPicker, onesPicker);
    }

    /**
     * Division and modulo pick out each digit: 407 sets 4, 0 and 7.
     */
    public void setValue(int value) {
        hundredsPicker.setValue(value / 100);
        tensPicker.setValue((value % 100) / 10);
        onesPicker.setValue(value % 10);
    }
}
