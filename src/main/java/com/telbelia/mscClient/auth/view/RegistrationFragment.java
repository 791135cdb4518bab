/*
 * Registration form that enables its button only for a non-empty email and a password of at least
 * 8 characters, validates on click and passes the credentials to the injected
 * RegistrationPresenter. As RegistrationView it shows toasts. Through openSession it posts a
 * ThirdRoute event that opens the email verification fragment with the same email and password.
 * The soft keyboard is shown on resume and hidden on pause.
 */
package com.telbelia.mscClient.auth.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.jakewharton.rxbinding.widget.RxTextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.activities.navigation.NavItem;
import com.telbelia.mscClient.auth.presenter.RegistrationPresenter;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.LoginFormBaseBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.core.ToastHelper;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.helpers.InputValidator;
import com.telbelia.mscClient.signin.di.LoginModule;
import com.telbelia.mscClient.signin.fragments.VerifyEmailFragment;
import com.telbelia.mscClient.signin.fragments.VerifyEmailFragmentBuilder;

import org.greenrobot.eventbus.EventBus;

public class RegistrationFragment
        extends BaseFragment2<LoginFormBaseBinding>
        implements RegistrationView {

    /**
     * Assigned through RegistrationFragmentInjector; setupListeners uses it at once, so it must be
     * set before initView.
     */
    RegistrationPresenter presenter;

    private void setupListeners() {
        binding.loginButton.setEnabled(false);
        presenter.detach();


        rx.Observable.combineLatest(
                RxTextView.textChanges(binding.emailInput),
                RxTextView.textChanges(binding.passwordField),
                (emailCharSequence, passwordCharSequence) ->
                        emailCharSequence.length() > 0 && passwordCharSequence.length() >= 8)
                .subscribe((aBoolean) -> setSubmitEnabled(aBoolean));


        com.jakewharton.rxbinding.view.RxView.clicks(binding.loginButton).subscribe(aVoid -> onSubmitClicked(aVoid));
    }

    private void setSubmitEnabled(Boolean isEnabled) {
        binding.loginButton.setEnabled(isEnabled);
    }

    private void onSubmitClicked(Void aVoid) {
        // A field whose text is null is not counted as empty here; only an empty string is. Empty
        // fields show a hint toast before any email check.
        boolean empty = (binding.emailInput.getText() != null && binding.emailInput.getText().toString().isEmpty())
                || (binding.passwordField.getText() != null && binding.passwordField.getText().toString().isEmpty());
        if (empty) {
            showMessage(getResources().getString(R.string.SIGN_IN_RegistrationEmptyFieldsHint));
        } else {
            // Email format is checked last, so an invalid address gets its own toast and signUp is
            // never called for it.
            if (InputValidator.isValidEmail(binding.emailInput)) {
                presenter.signUp(binding.emailInput.getText().toString(), binding.passwordField.getText().toString());
            } else {
                showMessage(getResources().getString(R.string.SIGN_IN_TypeValidEmail));
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authorization;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent
                .loginInjector(new LoginModule(this))
                .inject(this);
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupListeners();
    }

    @Override
    public void showMessage(String message) {
        ToastHelper.makeToastText(getContext(), message).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard only when nothing has focus and the fragment view exists, using the
        // root view's window token.
        if (getActivity() != null && getActivity().getCurrentFocus() == null && getView() != null) {
            View view = getView();
            InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void openSession(String email, String password) {
        VerifyEmailFragment fragment = VerifyEmailFragmentBuilder.newInstance(email, password);
        EventBus.getDefault().post(new ThirdRoute(fragment, NavItem.FragmentOptions.LOGIN));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Shows the keyboard for the focused view, or for the fragment root when nothing has
            // focus.
            View view = getActivity().getCurrentFocus();
            if (view == null) {
                view = getView();
            }
            InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.showSoftInput(view, 0);
        }

    }
}
