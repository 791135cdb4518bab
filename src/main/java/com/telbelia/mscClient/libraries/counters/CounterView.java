/*
 * Displays an eight-digit counter reading as plain text, one TextView per decimal place from
 * counter_1 (highest) to counter_8 (lowest), filled by setValue once initViews has bound the views
 * from the constructor.
 */
package com.telbelia.mscClient.libraries.counters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SES.MCSClient.R;

public class CounterView extends LinearLayout {

    private TextView digit1View;
    private TextView digit2View;
    private TextView digit3View;
    private TextView digit4View;
    private TextView digit5View;
    private TextView digit6View;
    private TextView digit7View;
    private TextView digit8View;

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Inflates the layout and binds the eight digit views by id; setValue depends on these fields
     * being set.
     */
    private void initViews(Context context) {
        inflate(context, R.layout.layout_counter, this);

        digit1View = (TextView) findViewById(R.id.counter_1);
        digit2View = (TextView) findViewById(R.id.counter_2);
        digit3View = (TextView) findViewById(R.id.counter_3);
        digit4View = (TextView) findViewById(R.id.counter_4);
        digit5View = (TextView) findViewById(R.id.counter_5);
        digit6View = (TextView) findViewById(R.id.counter_6);
        digit7View = (TextView) findViewById(R.id.counter_7);
        digit8View = (TextView) findViewById(R.id.counter_8);
    }


    /**
     * Every place is always written, so leading zeros are shown: 5 yields seven "0" digits then
     * "5", and 12345678 yields 1 through 8 in order.
     */
    public void setValue(int value) {
        digit1View.setText(String.valueOf(value / 10000000));
        digit2View.setText(String.valueOf((value % 10000000) / 1000000));
        digit3View.setText(String.valueOf((value % 1000000) / 100000));
        digit4View.setText(String.valueOf((value % 100000) / 10000));
        digit5View.setText(String.valueOf((value % 10000) / 1000));
        digit6View.setText(String.valueOf((value % 1000) / 100));
        digit7View.setText(String.valueOf((value % 100) / 10));
        digit8View.setText(String.valueOf(value % 10));
    }
}
