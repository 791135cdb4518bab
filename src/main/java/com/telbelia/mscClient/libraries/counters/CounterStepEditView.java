/*
 * Presents three 0/1 NumberPickers as a one-of-three choice, encoded as 100, 10 or 1 by which
 * picker holds 1. One shared listener reacts to user changes: turning a picker to 1 clears the
 * other two, and turning it to 0 hands the 1 to another picker, so user interaction keeps exactly
 * one picker set. getValue and setValue read and write the encoding directly.
 */
package com.telbelia.mscClient.libraries.counters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.SES.MCSClient.R;

public class CounterStepEditView extends LinearLayout {

    private NumberPicker step1Picker;
    private NumberPicker step2Picker;
    private NumberPicker step3Picker;

    /**
     * Shared by all three pickers; the picker argument tells which one the user changed.
     * NumberPicker.setValue does not fire this listener, so the updates it makes do not re-enter
     * it.
     */
    private NumberPicker.OnValueChangeListener valueChangeListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            if (newVal == 1) {
                onStepSelected(picker);
            } else {
                onStepDeselected(picker);
            }
        }
    };

    /**
     * Keeps one step selected after the changed picker drops to 0 by setting another to 1: step 1
     * hands over to step 3, step 2 to step 1, and step 3 to step 2.
     */
    private void onStepDeselected(NumberPicker picker) {
        switch (picker.getId()) {
            case R.id.counter_step_1: {
                step2Picker.setValue(0);
                step3Picker.setValue(1);
                break;
            }
            case R.id.counter_step_2: {
                step1Picker.setValue(1);
                step3Picker.setValue(0);
                break;
            }
            case R.id.counter_step_3: {
                step1Picker.setValue(0);
                step2Picker.setValue(1);
                break;
            }
        }
    }

    /**
     * Clears the other two pickers so only the one just set to 1 stays selected.
     */
    private void onStepSelected(NumberPicker picker) {
        switch (picker.getId()) {
            case R.id.counter_step_1: {
                step2Picker.setValue(0);
                step3Picker.setValue(0);
                break;
            }
            case R.id.counter_step_2: {
                step1Picker.setValue(0);
                step3Picker.setValue(0);
                break;
            }
            case R.id.counter_step_3: {
                step1Picker.setValue(0);
                step2Picker.setValue(0);
                break;
            }
        }
    }

    public CounterStepEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.layout_counter_step, this);

        step1Picker = (NumberPicker) findViewById(R.id.counter_step_1);
        step1Picker.setMinValue(0);
        step1Picker.setMaxValue(1);

        step2Picker = (NumberPicker) findViewById(R.id.counter_step_2);
        step2Picker.setMinValue(0);
        step2Picker.setMaxValue(1);

        step3Picker = (NumberPicker) findViewById(R.id.counter_step_3);
        step3Picker.setMinValue(0);
        step3Picker.setMaxValue(1);

        step1Picker.setOnValueChangedListener(valueChangeListener);
        step2Picker.setOnValueChangedListener(valueChangeListener);
        step3Picker.setOnValueChangedListener(valueChangeListener);
    }

    public int getValue() {
        return step1Picker.getValue() * 100 + step2Picker.getValue() * 10 + step3Picker.getValue();
    }

    /**
     * Splits the value into hundreds, tens and ones; the listener does not run here, so only 100,
     * 10 or 1 leaves exactly one picker at 1, and 10 sets 0, 1, 0.
     */
    public void setValue(int value) {
        step1Picker.setValue(value / 100);
        step2Picker.setValue((value % 100) / 10);
        step3Picker.setValue(value % 10);
    }
}
