package com.telbelia.mscClient.signin.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.GsonBuilder;
import app.rx.view.ViewClicks;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.activities.navigation.NavItem;
import com.telbelia.mscClient.binding.EditFormBaseBinding;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.core.ErrorResponse;
import com.telbelia.mscClient.core.ToastHelper;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.network.model.post.ResetPasswordPOST;
import com.telbelia.mscClient.auth.view.LoginFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Sends the reset code and the new password twice for the stored email. On success it navigates to
 * login.
 */
public class ConfirmResetFragment extends BindingFragment<EditFormBaseBinding>{

		AuthRepository apiService;

		/**
		 * Set from the "email" argument by ConfirmResetFragmentBuilder.bindArguments.
		 */
		String email;


		@Override
		protected int getLayoutId() {
				return R.layout.fragment_confirm_reset_password;
		}


		@Override
		protected void initView(LayoutInflater inflater, ViewGroup container,
																						Bundle savedInstanceState) {
				App.getAppComponent().inject(this);
				setupConfirmButton();
		}


		private void resetPassword(String password1, String password2, String code) {
				ResetPasswordPOST params = new ResetPasswordPOST.Builder()
									.email(email)
									.newPassword1(password1)
									.newPassword2(password2)
									.code(code)
									.build();
				apiService.confirmPasswordReset(params)
											.d(RxSchedulers.singleIoToMain())
											.b(new SingleObserver<ResponseBody>() {
														@Override
														public void onSubscribe(Disposable dis) {
														}
														@Override
														public void onSuccess(ResponseBody params) {
																// A null body counts as a failure and shows the
																// generic error title.
																if (params != null) {
																		navigateToLogin();
																} else {
																		ToastHelper.makeToast(getContext(),
																											R.string.ALERT_ErrorTitle)
																											.show();
																}
														}
														@Override
														public void onError(Throwable e) {
																// The server's "detail" message is shown only for an
																// HTTP error whose body parses. A non-HTTP error, or
																// a failure reading or parsing the body, falls to
																// the catch and shows the throwable's own message
																// instead.
																try {
																		HttpException err = (HttpException) e;
																		if (err != null) {
																				Response<?> response = err.response();
																				String body = response.errorBody()
																									.string();
																				ErrorResponse error = new GsonBuilder()
																									.create()
																									.fromJson(body, ErrorResponse.class);
																				String message = null;
																				if (error != null) {
																						message = error.detail;
																				}
																				// An empty detail shows nothing. Both toasts appear
																				// only when y2() is true.
																				if (!TextUtils.isEmpty(message)
																										&& isAdded()) {
																						ToastHelper
																											.makeToastText(getContext(), message).show();
																				}
																		}
																} catch (Exception err) {
																		if (isAdded()) {
																				ToastHelper.makeToastText(getContext(), e.getMessage())
																									.show();
																		}
																}
														}
												}
											);
		}


		private void navigateToLogin() {
				EventBus.getDefault().post(new ThirdRoute(new LoginFragment(), NavItem.FragmentOptions.LOGIN));
		}


		private void setupConfirmButton() {
				ViewClicks.clicks(binding.actionButton)
											.subscribe(this::onConfirmClicked);
		}


		private void onConfirmClicked(Void unused) {
				resetPassword(binding.secondField.getText().toString(),
													binding.firstField.getText().toString(),
													binding.thirdField.getText().toString());
		}

}
