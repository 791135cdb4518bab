/*
 * Screen that takes an email address and requests a password reset. initView injects the
 * AuthRepository and then wires the inputs: the action button's enabled state follows email
 * validity, a click sends the reset request, and tapping the label goes back to LoginFragment. A
 * non-null response posts a ThirdRoute event that shows ConfirmResetFragment for the same email.
 * All navigation here is done by posting events on the default EventBus rather than through a
 * fragment manager.
 */
package com.telbelia.mscClient.signin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.widget.RxTextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.activities.navigation.NavItem.FragmentOptions;
import com.telbelia.mscClient.binding.EditTextBinding;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.core.ToastHelper;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.helpers.InputValidator;
import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.auth.view.LoginFragment;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

import okhttp3.ResponseBody;

public class ResetPasswordFragment extends BindingFragment<EditTextBinding> {

    /**
     * Set by the inject call in initView before bindInputs runs; the reset request depends on it,
     * so that call must stay first.
     */
    AuthRepository accountService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_password;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        App.getAppComponent().inject(this);
        bindInputs();
    }

    private void postLoginEvent(String email) {
        ConfirmResetFragment fragment = new ConfirmResetFragmentBuilder(email).build();
        EventBus.getDefault().post(new ThirdRoute(fragment, FragmentOptions.LOGIN));
    }

    private void postNavigateEvent() {
        EventBus.getDefault().post(new ThirdRoute(new LoginFragment(), FragmentOptions.LOGIN));
    }

    private void bindInputs() {
        // Starts disabled; each text-change emission then sets the enabled state from
        // isInputValid.
        binding.actionButton.setEnabled(false);
        RxTextView.textChanges(binding.editText)
                .map(this::isInputValid)
                .subscribe(binding.actionButton::setEnabled);

        com.jakewharton.rxbinding.view.RxView.clicks(binding.actionButton).subscribe(this::onResetClicked);
        binding.labelText.setOnClickListener(this::onCancelClicked);
    }

    /**
     * Ignores the emitted text and reads the field directly; empty input yields false before the
     * email check runs.
     */
    private Boolean isInputValid(CharSequence charSequence) {
        return binding.editText.length() > 0 && InputValidator.isValidEmail(binding.editText);
    }

    private void onResetClicked(Void ignored) {
        String login = binding.editText.getText().toString();
        requestPasswordReset(login);
    }

    private void onCancelClicked(View v) {
        postNavigateEvent();
    }


    /**
     * A non-null body moves on to ConfirmResetFragment with the email; a null body or any error
     * shows the same error toast and leaves the screen as it is.
     */
    private void requestPasswordReset(final String email) {
        accountService.resetPassword(email).subscribe(new SingleObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(ResponseBody response) {
                if (response != null) {
                    postLoginEvent(email);
                } else {
                    ToastHelper.makeToast(getContext(), R.string.ALERT_ErrorTitle).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.makeToast(getContext(), R.string.ALERT_ErrorTitle).show();
            }
        });
    }
}
