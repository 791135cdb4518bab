package com.telbelia.mscClient.signin.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.jakewharton.rxbinding.widget.RxTextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.VerifyKeyBaseBinding;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.core.ToastHelper;
import com.telbelia.mscClient.events.UserHolder;
import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.network.model.UserData;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

import okhttp3.ResponseBody;

/**
 * Screen for entering an emailed verification code. Once the code is accepted, it signs in with
 * the email and password set by VerifyEmailFragmentBuilder.bindArguments.
 */
public class VerifyEmailFragment extends BindingFragment<VerifyKeyBaseBinding> implements BackPressListener {

    String password;

    String email;

    AuthRepository accountService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verify_email;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before bindViews, so accountService is non-null when the button or the resend
        // link is used.
        App.getAppComponent().inject(this);
        bindViews();
    }

    private void bindViews() {
        // Stays disabled until the code field holds at least one character.
        binding.verifyButton.setEnabled(false);
        RxTextView.textChanges(binding.verifyKeyInput)
                .g(this::isEmailNotEmpty)
                .k(this::setSubmitEnabled);

        com.jakewharton.rxbinding.view.RxView.clicks(binding.verifyButton).k(this::onSubmitClicked);
        binding.resendVerifyKeyView.setOnClickListener(this::sendVerificationEmail);
    }

    /**
     * Checks only that the code field is non-empty, reading the field itself rather than the
     * argument.
     */
    private Boolean isEmailNotEmpty(CharSequence charSequence) {
        return binding.verifyKeyInput.length() > 0;
    }

    private void setSubmitEnabled(Boolean aBoolean) {
        binding.verifyButton.setEnabled(aBoolean);
    }

    private void onSubmitClicked(Void empty) {
        String code = binding.verifyKeyInput.getText().toString();
        checkEmailExists(code);
    }

    /**
     * Resends the code to the stored email. A null response and an error both show the check-data
     * toast.
     */
    private void sendVerificationEmail(View view) {
        accountService.resendCode(email).subscribe(new SingleObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(ResponseBody response) {
                if (response != null) {
                    ToastHelper.makeToast(getContext(), R.string.SIGN_IN_RegistrationConfirmYourEmail).show();
                } else {
                    ToastHelper.makeToast(getContext(), R.string.SIGN_IN_ErrorCheckData).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.makeToast(getContext(), R.string.SIGN_IN_ErrorCheckData).show();
            }
        });
    }

    /**
     * Sends the entered code, not the email. Only a non-null response goes on to sign in with the
     * stored email and password.
     */
    private void checkEmailExists(final String code) {
        accountService.verifyCode(code).subscribe(new SingleObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(ResponseBody response) {
                if (response != null) {
                    signIn(email, password);
                } else {
                    ToastHelper.makeToast(getContext(), R.string.SIGN_IN_ErrorCheckData).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.makeToast(getContext(), R.string.SIGN_IN_ErrorCheckData).show();
            }
        });
    }

    /**
     * Asks before leaving. OK acts through P1(), and Cancel only dismisses the dialog.
     */
    @Override
    public void confirmLeave() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(R.string.ALERT_ConfirmAwayMessage);
        dialog.setCancelable(true);
        dialog.setPositiveButton(R.string.ALERT_ButtonOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });

        dialog.setNegativeButton(R.string.ButtonCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    /**
     * Logs in with an empty string as the middle argument. A non-null UserData is wrapped in a
     * UserHolder event. A null result or an error shows the check-data toast.
     */
    public void signIn(String email, String password) {
        accountService.login(email, "", password).b(new SingleObserver<UserData>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(UserData userData) {
                if (userData != null) {
                    EventBus.getDefault().post(new UserHolder(userData));
                } else {
                    ToastHelper.makeToast(getContext(), R.string.SIGN_IN_ErrorCheckData).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.makeToast(getContext(), R.string.SIGN_IN_ErrorCheckData).show();
            }
        });
    }
}
