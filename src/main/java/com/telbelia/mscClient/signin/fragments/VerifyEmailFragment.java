package com.telbelia.mscClient.signin.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import c.g.a.c.a_2;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.VerifyKeyBaseBinding;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.core.ToastHelper;
import com.telbelia.mscClient.events.UserHolder;
import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.network.model.UserData;

import org.greenrobot.eventbus.EventBus;

import e.b.b0.b_2;
import e.b.w;

import h.d0;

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
        App.injector().inject(this);
        bindViews();
    }

    private void bindViews() {
        // Stays disabled until the code field holds at least one character.
        binding.verifyButton.setEnabled(false);
        a_2.a(binding.verifyKeyInput)
                .g(this::isEmailNotEmpty)
                .k(this::setSubmitEnabled);

        c.g.a.b.a_2.a(binding.verifyButton).k(this::onSubmitClicked);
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
        accountService.resendCode(email).b(new w<d0>() {
            @Override
            public void onSubscribe(b_2 d) {
            }

            @Override
            public void onSuccess(d0 response) {
                if (response != null) {
                    ToastHelper.makeToast(W1(), R.string.SIGN_IN_RegistrationConfirmYourEmail).show();
                } else {
                    ToastHelper.makeToast(W1(), R.string.SIGN_IN_ErrorCheckData).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.makeToast(W1(), R.string.SIGN_IN_ErrorCheckData).show();
            }
        });
    }

    /**
     * Sends the entered code, not the email. Only a non-null response goes on to sign in with the
     * stored email and password.
     */
    private void checkEmailExists(final String code) {
        accountService.verifyCode(code).b(new w<d0>() {
            @Override
            public void onSubscribe(b_2 d) {
            }

            @Override
            public void onSuccess(d0 response) {
                if (response != null) {
                    signIn(email, password);
                } else {
                    ToastHelper.makeToast(W1(), R.string.SIGN_IN_ErrorCheckData).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.makeToast(W1(), R.string.SIGN_IN_ErrorCheckData).show();
            }
        });
    }

    /**
     * Asks before leaving. OK acts through P1(), and Cancel only dismisses the dialog.
     */
    @Override
    public void confirmLeave() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(P1());
        dialog.h(R.string.ALERT_ConfirmAwayMessage);
        dialog.d(true);
        dialog.m(R.string.ALERT_ButtonOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                P1().I().m();
            }
        });

        dialog.j(R.string.ButtonCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.a().show();
    }

    /**
     * Logs in with an empty string as the middle argument. A non-null UserData is wrapped in a
     * UserHolder event. A null result or an error shows the check-data toast.
     */
    public void signIn(String email, String password) {
        accountService.login(email, "", password).b(new w<UserData>() {
            @Override
            public void onSubscribe(b_2 d) {
            }

            @Override
            public void onSuccess(UserData userData) {
                if (userData != null) {
                    EventBus.c().j(new UserHolder(userData));
                } else {
                    ToastHelper.makeToast(W1(), R.string.SIGN_IN_ErrorCheckData).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.makeToast(W1(), R.string.SIGN_IN_ErrorCheckData).show();
            }
        });
    }
}
