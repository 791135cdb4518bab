/*
 * Login form that gathers an email and password, enables submit only for plausible input, and
 * hands valid submissions to the injected LoginPresenter. It implements LoginView so the presenter
 * can read the fields, show toasts and call openSession, which posts a ThirdRoute event leading to
 * the email verification fragment. Tapping the error text posts a route to the password reset
 * fragment instead. The soft keyboard is shown on resume and hidden on pause.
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
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.activities.navigation.NavItem;
import com.telbelia.mscClient.auth.presenter.LoginPresenter;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.TextInputBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.core.ToastHelper;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.helpers.InputValidator;
import com.telbelia.mscClient.signin.di.SettingsModule;
import com.telbelia.mscClient.signin.fragments.ResetPasswordFragment;
import com.telbelia.mscClient.signin.fragments.VerifyEmailFragment;
import com.telbelia.mscClient.signin.fragments.VerifyEmailFragmentBuilder;

import org.greenrobot.eventbus.EventBus;

public class LoginFragment
        extends BaseFragment2<TextInputBinding>
        implements LoginView {

    /**
     * Assigned through LoginFragmentInjector; it must be set before initView, because
     * setupListeners dereferences it immediately.
     */
    LoginPresenter presenter;


    private void setupListeners() {
        // Starts disabled so the button cannot be used before the text-change stream has reported
        // on both fields.
        binding.submitButton.setEnabled(false);
        presenter.detach();

        // Recomputes on every change to either field: the button is enabled only for a non-empty
        // email and a password of at least 8 characters, so a 7-character password gives false and
        // an 8-character one gives true. Email format is checked only on submit.
        rx.Observable.combineLatest(
                RxTextView.textChanges(binding.firstInput),
                RxTextView.textChanges(binding.secondInput),
                (emailCharSequence, passwordCharSequence) ->
                        emailCharSequence.length() > 0 && passwordCharSequence.length() >= 8)
                .subscribe((aBoolean) -> setSubmitEnabled(aBoolean));

        // The error text acts as a link: a click posts a route to a new ResetPasswordFragment
        // tagged with the LOGIN option.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.errorText).subscribe(a->
        EventBus.getDefault().post(new ThirdRoute(new ResetPasswordFragment(), NavItem.FragmentOptions.LOGIN)));

        com.jakewharton.rxbinding.view.RxView.clicks(binding.submitButton).subscribe(aVoid -> onSubmitClicked(aVoid));
    }

    private void setSubmitEnabled(Boolean isEnabled) {
        binding.submitButton.setEnabled(isEnabled);
    }

    private void onSubmitClicked(Void aVoid) {
        // Format is validated here rather than in the enable rule, so a malformed email shows a
        // toast and no request is sent.
        if (!InputValidator.isValidEmail(binding.firstInput)) {
            showMessage(getResources().getString(R.string.SIGN_IN_TypeValidEmail));
        } else {
            presenter.login(binding.firstInput.getText().toString(), binding.secondInput.getText().toString());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;

    }


    @Override
    protected void injectComponent(AppComponent appComponent) {

        appComponent
                .userDataInjector(new SettingsModule(this))
                .inject(this);
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupListeners();
    }

    @Override
    public String getPassword() {
        return binding.secondInput.getText().toString();
    }

    @Override
    public String getEmail() {
        return binding.firstInput.getText().toString();
    }

    @Override
    public void showMessage(String message) {
        ToastHelper.makeToastText(getContext(), message).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only hides the keyboard when nothing in the activity has focus; the fragment root
        // supplies the window token.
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
    public App getApp() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Prefers the focused view and falls back to the fragment root when nothing has focus.
            View view = getActivity().getCurrentFocus();
            if (view == null) {
                view = getView();
            }
            InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.showSoftInput(view, 0);
        }
    }

}
