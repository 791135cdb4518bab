/*
 * Abstract ViewDataBinding base for a form with name and password inputs, a parameters text, a
 * network spinner, a save button and an empty-list layout, all exposed as public final fields.
 * Subclasses pass the views positionally, and the save button comes before the spinner in the
 * parameter list.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WifiEditBaseBinding extends ViewDataBinding {
    // views
    public final EditText nameInput;
    public final TextView paramsLabel;
    public final EditText passwordInput;
    public final Spinner networkSpinner;
    public final Button saveButton;
    public final LinearLayout emptyLayout;

    protected WifiEditBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  EditText editWifiName,
                                  TextView editWifiParams,
                                  EditText editWifiPass,
                                  Button saveWifiButton,
                                  Spinner selectWifiSpinner,
                                  LinearLayout wifiListEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = editWifiName;
        // editWifiParams arrives as a TextView, unlike the two EditText inputs.
        this.paramsLabel = editWifiParams;
        this.passwordInput = editWifiPass;
        this.saveButton = saveWifiButton;
        this.networkSpinner = selectWifiSpinner;
        this.emptyLayout = wifiListEmpty;
    }
}
