package com.telbelia.mscClient.libraries;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;

import com.SES.MCSClient.R;

/**
 * Two linked integer steppers whose limits are enforced only by disabling buttons. While values
 * change through the buttons alone, eco stays within 5..44, comfort within 6..45, and comfort
 * stays at least eco + 1.
 */
public class CustomPicker extends LinearLayout {
    // Views
    private Button increaseComfortButton;
    private Button decreaseComfortButton;
    private TextView comfortValueView;
    private Button increaseEcoButton;
    private Button decreaseEcoButton;
    private TextView ecoValueView;

    /**
     * The defaults sit exactly one apart, so decrease-comfort and increase-eco start out disabled.
     */
    private int comfortValue = 21;
    private int ecoValue = 20;
    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initViews attaches it.
     */
    private OnClickListener clickListener = (View view) -> onButtonClick(view);

    public CustomPicker(Context context) {
        super(context);
        initViews(context, null, 0);
    }

    public CustomPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context, attributeSet, R.attr.CustomPickerStyle);
    }

    /**
     * Initializes XML layout, connects views with the code,
     * displays default values and sets listeners which run methods when buttons
     * are clicked
     */
    private void initViews(Context context, AttributeSet attributeSet, int defStyle) {
        inflate(context, R.layout.custom_picker, this);

        // Views -> code bindings
        increaseComfortButton = findViewById(R.id.increase_comfort_button);
        decreaseComfortButton = findViewById(R.id.decrease_comfort_button);

        comfortValueView = findViewById(R.id.comfort_value);
        comfortValueView.setText(String.valueOf(comfortValue));

        increaseEcoButton = findViewById(R.id.increase_eco_button);
        decreaseEcoButton = findViewById(R.id.decrease_eco_button);

        ecoValueView = findViewById(R.id.eco_value);
        ecoValueView.setText(String.valueOf(ecoValue));

        // Listeners
        increaseComfortButton.setOnClickListener(clickListener);
        decreaseComfortButton.setOnClickListener(clickListener);
        increaseEcoButton.setOnClickListener(clickListener);
        decreaseEcoButton.setOnClickListener(clickListener);

        bindComfortButtons();
        bindEcoButtons();
    }

    /**
     * Defines what should happen in case of button click.
     * Increases and decreases the value of proper parameter by
     * value of 1 and then updates text on the view.
     *
     * @param view
     */
    private void onButtonClick(View view) {
        // There is no range check here; the limits hold only because the buttons at each edge are
        // disabled.
        switch (view.getId()) {
            case R.id.increase_comfort_button:
                comfortValue += 1;
                break;
            case R.id.decrease_comfort_button:
                comfortValue -= 1;
                break;
            case R.id.increase_eco_button:
                ecoValue += 1;
                break;
            case R.id.decrease_eco_button:
                ecoValue -= 1;
                break;
        }

        // Both texts are rewritten even when only one value moved, because the comfort and eco
        // limits each read both fields.
        updateValueTexts();
    }

    /**
     * Checks if value of comfort parameter can be increased
     *
     * @param updatedText updated text string
     */
    private Boolean canIncreaseComfort(CharSequence updatedText) {
        // If value of the comfort parameter is below 45
        if (comfortValue < 45) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks if value of comfort parameter can be decreased
     *
     * @param updatedText updated text string
     */
    private Boolean canDecreaseComfort(CharSequence updatedText) {
        // If value of the comfort parameter is higher than sum of eco value and 1
        if (comfortValue > ecoValue + 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks if value of eco parameter can be increased
     *
     * @param updatedText updated text string
     */
    private Boolean canIncreaseEco(CharSequence updatedText) {
        // If value of the eco parameter is lower than the difference of comfort value and 1
        if (ecoValue < comfortValue - 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks if value of eco parameter can be decreased
     *
     * @param updatedText updated text string
     */
    private Boolean canDecreaseEco(CharSequence updatedText) {
        // If value of the eco parameter is bigger than 5
        if (ecoValue > 5) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Enables or disables both comfort buttons whenever the comfort value text changes.
     */
    private void bindComfortButtons() {
        RxTextView.textChanges(comfortValueView).map(chars -> canIncreaseComfort(chars)).subscribe(increaseComfortButton::setEnabled);
        RxTextView.textChanges(comfortValueView).map(chars -> canDecreaseComfort(chars)).subscribe(decreaseComfortButton::setEnabled);
    }

    /**
     * Enables or disables both eco buttons whenever the eco value text changes.
     */
    private void bindEcoButtons() {
        RxTextView.textChanges(ecoValueView).map(chars -> canIncreaseEco(chars)).subscribe(increaseEcoButton::setEnabled);
        RxTextView.textChanges(ecoValueView).map(chars -> canDecreaseEco(chars)).subscribe(decreaseEcoButton::setEnabled);

    }

    /**
     * Sets text of the values to values of parameters
     */
    private void updateValueTexts() {
        comfortValueView.setText(String.valueOf(comfortValue));
        ecoValueView.setText(String.valueOf(ecoValue));
    }

    /**
     * @return value of comfort parameter
     */
    public int getComfortValue() {
        return this.comfortValue;
    }

    /**
     * @return value of eco parameter
     */
    public int getEcoValue() {
        return this.ecoValue;
    }

    /**
     * Sets values of the parameters.
     * Executes method which updates displayed texts containing values.
     */
    public void setValues(int comfortValue, int ecoValue) {
        this.comfortValue = comfortValue;
        this.ecoValue = ecoValue;
        updateValueTexts();
    }
}
