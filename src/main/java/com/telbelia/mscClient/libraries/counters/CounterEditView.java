/*
 * Lets the user enter an eight-digit counter reading with one 0–9 NumberPicker per decimal place,
 * digit1Picker holding the most significant digit and digit8Picker the least. initViews runs from
 * the constructor and must finish before anything else, since it inflates the layout and binds the
 * pickers that getValue, setValue and setEnable use. setValue splits an integer into digits with
 * division and modulo, and getValue rebuilds it as a weighted sum, so the two round-trip any value
 * from 0 to 99,999,999.
 */
package com.telbelia.mscClient.libraries.counters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.SES.MCSClient.R;

public class CounterEditView extends LinearLayout {

    private NumberPicker digit1Picker;
    private NumberPicker digit2Picker;
    private NumberPicker digit3Picker;
    private NumberPicker digit4Picker;
    private NumberPicker digit5Picker;
    private NumberPicker digit6Picker;
    private NumberPicker digit7Picker;
    private NumberPicker digit8Picker;

    public CounterEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Each picker is limited to 0..9 so that it stands for one decimal digit; the ids counter_1 to
     * counter_8 map in order from the highest place to the lowest.
     */
    private void initViews(Context context) {
        inflate(context, R.layout.layout_counter_edit, this);

        digit1Picker = (NumberPicker) findViewById(R.id.counter_1);
        digit1Picker.setMaxValue(9);
        digit1Picker.setMinValue(0);

        digit2Picker = (NumberPicker) findViewById(R.id.counter_2);
        digit2Picker.setMaxValue(9);
        digit2Picker.setMinValue(0);

        digit3Picker = (NumberPicker) findViewById(R.id.counter_3);
        digit3Picker.setMaxValue(9);
        digit3Picker.setMinValue(0);

        digit4Picker = (NumberPicker) findViewById(R.id.counter_4);
        digit4Picker.setMaxValue(9);
        digit4Picker.setMinValue(0);

        digit5Picker = (NumberPicker) findViewById(R.id.counter_5);
        digit5Picker.setMaxValue(9);
        digit5Picker.setMinValue(0);

        digit6Picker = (NumberPicker) findViewById(R.id.counter_6);
        digit6Picker.setMaxValue(9);
        digit6Picker.setMinValue(0);

        digit7Picker = (NumberPicker) findViewById(R.id.counter_7);
        digit7Picker.setMaxValue(9);
        digit7Picker.setMinValue(0);

        digit8Picker = (NumberPicker) findViewById(R.id.counter_8);
        digit8Picker.setMaxValue(9);
        digit8Picker.setMinValue(0);
    }

    /**
     * Returns -1 if any picker reports -1; otherwise it weights each digit by its power of ten, so
     * pickers reading 0,0,1,2,3,4,5,6 give 123456.
     */
    public int getValue() {
        if (digit1Picker.getValue() == -1 || digit2Picker.getValue() == -1 || digit3Picker.getValue() == -1 || digit4Picker.getValue() == -1 || digit5Picker.getValue() == -1 || digit6Picker.getValue() == -1 || digit7Picker.getValue() == -1 || digit8Picker.getValue() == -1) {
            return -1;
        } else {
            return digit1Picker.getValue() * 10000000 + digit2Picker.getValue() * 1000000 + digit3Picker.getValue() * 100000 + digit4Picker.getValue() * 10000 + digit5Picker.getValue() * 1000 + digit6Picker.getValue() * 100 + digit7Picker.getValue() * 10 + digit8Picker.getValue();
        }
    }

    /**
     * Enables or disables all eight pickers together; the LinearLayout's own enabled state is not
     * touched.
     */
    public void setEnable(boolean enable) {
        digit1Picker.setEnabled(enable);
        digit2Picker.setEnabled(enable);
        digit3Picker.setEnabled(enable);
        digit4Picker.setEnabled(enable);
        digit5Picker.setEnabled(enable);
        digit6Picker.setEnabled(enable);
        digit7Picker.setEnabled(enable);
        digit8Picker.setEnabled(enable);
    }

    /**
     * Each line strips the higher places with modulo and then divides by the place's power of ten:
     * 12345678 sets 1,2,3,4,5,6,7,8, and 42 sets six zeros followed by 4 and 2.
     */
    public void setValue(int value) {
        digit1Picker.setValue(value / 10000000);
        digit2Picker.setValue((value % 10000000) / 1000000);
        digit3Picker.setValue((value % 1000000) / 100000);
        digit4Picker.setValue((value % 100000) / 10000);
        digit5Picker.setValue((value % 10000) / 1000);
        digit6Picker.setValue((value % 1000) / 100);
        digit7Picker.setValue((value % 100) / 10);
        digit8Picker.setValue(value % 10);
    }
}
