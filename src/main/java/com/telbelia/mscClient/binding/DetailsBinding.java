/*
 * Abstract binding base that keeps final references to the views of a details screen, including an
 * included CredentialsFormBinding. It declares setters through which subclasses receive a
 * PairingState and a SaveClickListener, leaving to each implementation how these values reach the
 * views.
 */
package com.telbelia.mscClient.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.smartsetup.view.PairingState;
import com.telbelia.mscClient.smartsetup.view.SaveClickListener;

public abstract class DetailsBinding extends ViewDataBinding {
    public final LinearLayout contentContainer;
    public final CredentialsFormBinding headerView;
    public final TextView titleView;
    public final Button actionButton;
    public final AutoCompleteTextView searchField;
    public final Spinner typeSpinner;

    protected PairingState detailsPresenter;
    protected SaveClickListener detailsModel;

    /**
     * The three leading parameters go straight to ViewDataBinding. The view references, already
     * resolved from the layout, are assigned to public final fields, so callers can use them
     * without further lookups.
     */
    protected DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, CredentialsFormBinding headerView, Button actionButton, AutoCompleteTextView searchField, ProgressBar progressBar, LinearLayout contentContainer, Spinner typeSpinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.headerView = headerView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.searchField = searchField;
        this.typeSpinner = typeSpinner;
    }

    public abstract void setDetailsPresenter(PairingState presenter);
    public abstract void setDetailsModel(SaveClickListener model);

}
