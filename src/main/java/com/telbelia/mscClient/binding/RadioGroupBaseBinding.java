/*
 * Keeps references to eight RadioButton views of one layout so screen code can reach each button
 * through a public final field. A concrete subclass supplies the views it found in the inflated
 * layout.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * One radio button per device type (see House.DeviceType).
 */
public abstract class RadioGroupBaseBinding extends ViewDataBinding {

    public final RadioButton mcs300Button;

    public final RadioButton thermoregulatorButton;

    public final RadioButton ecoSmart25Button;

    public final RadioButton type4Button;

    public final RadioButton neptunFirstButton;

    public final RadioButton neptunButton;

    public final RadioButton type3Button;

    public final RadioButton type5Button;

    /**
     * Arguments are matched to fields by position, not by name. The parameter names differ from
     * the field names, so the second argument goes into thermoregulatorButton. A subclass must
     * pass its views in exactly this order.
     */
    protected RadioGroupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton300
        , RadioButton radioButton350
        , RadioButton radioButtonEcoSmart25
        , RadioButton radioButtonEquationProW
        , RadioButton radioButtonNeptun
        , RadioButton radioButtonNeptun2020
        , RadioButton radioButtonTPEquation
        , RadioButton radioButtonTPOKE
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mcs300Button = radioButton300;
        this.thermoregulatorButton = radioButton350;
        this.ecoSmart25Button = radioButtonEcoSmart25;
        this.type4Button = radioButtonEquationProW;
        this.neptunFirstButton = radioButtonNeptun;
        this.neptunButton = radioButtonNeptun2020;
        this.type3Button = radioButtonTPEquation;
        this.type5Button = radioButtonTPOKE;
    }

}
