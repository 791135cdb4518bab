/*
 * Holds the views of the Wi-Fi setup layout and the binding of an included form, set once by a
 * concrete subclass and read through public final fields. Unlike the other fields, manualEntry is
 * a binding, so its views are reached through it.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.binding.CredentialsFormBinding;

/**
 * The device Wi-Fi setup screen: the network list or name, the manual entry form, and the next button with its progress.
 */
public abstract class WifiConfigBinding extends ViewDataBinding {

    public final ImageView checkDoneImage;

    /**
     * The included layout's binding. The subclass registers it as a contained binding so that
     * rebinding and pending checks reach it.
     */
    public final CredentialsFormBinding manualEntry;

    public final Button nextButton;

    public final ProgressBar progress;

    public final TextView showForm;

    public final LinearLayout wifiLayout;

    public final Spinner wifiList;

    public final AutoCompleteTextView wifiSSID;

    /**
     * Arguments are stored in the order listed, so the subclass must pass them in exactly this
     * order.
     */
    protected WifiConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkDoneImage
        , CredentialsFormBinding manualEntry
        , Button nextButton
        , ProgressBar progress
        , TextView showForm
        , LinearLayout wifiLayout
        , Spinner wifiList
        , AutoCompleteTextView wifiSSID
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkDoneImage = checkDoneImage;
        this.manualEntry = manualEntry;
        this.nextButton = nextButton;
        this.progress = progress;
        this.showForm = showForm;
        this.wifiLayout = wifiLayout;
        this.wifiList = wifiList;
        this.wifiSSID = wifiSSID;
    }

}
