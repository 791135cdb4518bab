/*
 * Lets the signed-in user view and edit name, password and phone, and switch a dark theme.
 * populateFields reads the session's UserData, fills the labels and builds one
 * EditableTextController per editable row, each with an accept callback. Name and phone edits are
 * written into the profile, stored locally and then sent through apiService; a null reply or a
 * failure restores the previous value and stores it again. Password changes go to the server only,
 * and toggling the theme saves it and restarts the hosting activity.
 */
package com.telbelia.mscClient.signin.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import app.rx.view.ViewClicks;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.binding.AccountFormBinding;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.core.AppSession;
import com.telbelia.mscClient.core.EditableTextController;
import com.telbelia.mscClient.events.Option;
import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.libraries.SkippableEditText;
import com.telbelia.mscClient.network.model.UserData;
import com.telbelia.mscClient.network.model.post.NewPassword;
import com.telbelia.mscClient.network.model.post.UserProfile;

import io.reactivex.SingleObserver;

import okhttp3.ResponseBody;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.subscriptions.CompositeSubscription;

import org.greenrobot.eventbus.EventBus;

public class AccountSettingsFragment extends Fragment implements View.OnClickListener {

	/**
	 * Package-private so AccountSettingsInjector can assign it; every server call here goes
	 * through it, so it must be set before any edit is accepted.
	 */
	AuthRepository apiService;

		/**
		 * Controllers for the three editable rows, rebuilt on every populateFields call; rows
		 * holds the same three so onClick can commit them all.
		 */
		private EditableTextController nameRow;
		private EditableTextController passwordRow;
		private EditableTextController phoneRow;

		private AccountFormBinding binding;

		private CompositeSubscription subscriptions = new CompositeSubscription();
		private List<EditableTextController> rows;
		/**
		 * Kept in a field so onResume and onPause attach and detach the same instance.
		 */
		private CompoundButton.OnCheckedChangeListener darkModeListener = this::onDarkModeToggled;


		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
				// Injection runs first, before any callback that can reach apiService is wired up.
				App.getAppComponent().inject(this);
				binding = (AccountFormBinding)
									DataBindingUtil.inflate(inflater, R.layout.fragment_account_settings, container, false);

				binding.editName.setTextLength(20);
				binding.editPassword.setTextLength(16);
				binding.editPhone.setTextLength(20);
				binding.editPhone.addPhoneFormatting();

				ViewClicks.clicks(binding.buttonDeleteAccount)
																	.subscribe(this::onSaveClicked);

				// Runs before onResume attaches the theme listener, so its setChecked only mirrors
				// the saved theme and does not trigger a save and restart.
				populateFields();
				return binding.getRoot();
		}


		@Override
		public void onDestroyView() {
				this.subscriptions.clear();
				super.onDestroyView();
		}


		@Override
		public void onPause() {
				// Detached while paused so switch changes made outside the resumed state do not
				// reach onDarkModeToggled.
				binding.darkThemeSwitch.setOnCheckedChangeListener(null);
				super.onPause();
		}


		@Override
		public void onResume() {
				binding.darkThemeSwitch.setOnCheckedChangeListener(darkModeListener);
				super.onResume();
		}


		@Override
		public void onClick(View v) {
				// Every open editor is committed before the tapped row's editor opens. rows is
				// non-null here because the containers only get this listener after populateFields
				// has built it.
				for (EditableTextController row : rows)
						row.commit();

				EditableTextController setting;

				switch (v.getId()) {
						case R.id.container_name:
								setting = nameRow;
								break;

						case R.id.container_password:
							setting = passwordRow;
								break;

						case R.id.container_phone:
								setting =	phoneRow;
								break;

						default:
								return;
				}

				setting.showEditor();
		}


		private void onProfileUpdated(UserProfile profile) {
		}


		/**
		 * The already-changed user is stored locally before the server call; previousPhone is the
		 * value showPhoneSaveError writes back if the reply is null or the call fails.
		 */
		private void savePhone(final UserData user, final String previousPhone) {
				saveUserLocally(user);
				apiService.updateUser(user)
											.subscribe(new SingleObserver<UserData>() {
														@Override
														public void onSubscribe(io.reactivex.disposables.Disposable bd) {
														}

														@Override
														public void onSuccess(UserData userData) {
																if (userData == null) {
																		showPhoneSaveError(user, previousPhone);
																} else {
																		if (getActivity() != null) {
																				Toast.makeText(getActivity(), R.string.ALERT_SaveSuccessMessage,
																									Toast.LENGTH_SHORT).show();
																		}
																		// On success the whole form is rebuilt, so the label
																		// shows the stored phone, reformatted when it
																		// qualifies.
																		populateFields();
																}
														}

														@Override
														public void onError(Throwable error) {
																showPhoneSaveError(user, previousPhone);
														}
												}
											);
		}


		private void onSaveComplete() {
		}


		private void populateFields() {
				// With no session user, nothing is filled and no row listeners or controllers are
				// set up.
				final UserData user = AppSession.getInstance().getUserSession().getUserData();

				if (user == null)
						return;

				final UserProfile profile = user.getProfile();

				binding.textViewEmail.setText(user.getEmail());

				if (profile != null) {
						String name = profile.getFirstName() == null ? "" : profile.getFirstName();
						binding.textViewName.setText(name);

						String phone = profile.getPhone() == null ? "" : profile.getPhone();

						PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
						try {
								int countryCode;
								// Only a 12-character stored number is reformatted; anything else,
								// including the empty string, is shown as stored.
								if (phone.length() == 12) {
										// The number is parsed against the default locale's
										// country and then printed in national form; if parsing
										// fails, phone still holds the raw stored text.
										com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(phone, Locale.getDefault().getCountry());
										countryCode = phoneNumber.getCountryCode();
										String fullCode = "";
										phone = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
										// Position of the first space, or of the last character when there is no space
										int codeEnd = 0;
										for (int i = 0; i < phone.length(); i++) {
												codeEnd = i;
												Character ch = phone.charAt(i);
												if (ch == ' ') {
														break;
												}
												fullCode += ch;
										}
										// Replacing the whole string with itself makes regionCode
										// "+" plus the country code, whatever fullCode held.
										String regionCode = fullCode.replace(fullCode, "+" + countryCode);
										// Everything up to and including the first space is
										// replaced by the international prefix. For example,
										// national form "(012) 345" with country code 1 becomes
										// "+1345"; with no space, codeEnd is the last index and
										// only "+1" remains.
										phone = phone.substring(codeEnd + 1);
										phone = regionCode.concat(phone);
								}
						} catch (NumberParseException e) {
								e.printStackTrace();
						}
						binding.textViewPhone.setText(phone);
				}

				binding.containerName.setOnClickListener(this);
				binding.containerPassword.setOnClickListener(this);
				binding.containerPhone.setOnClickListener(this);

				// The listeners capture this call's user and profile, so each edit changes the
				// UserData object the session returned.
				EditableTextController.AcceptListener acceptName = editText -> saveName(profile, user, editText);

				EditableTextController.AcceptListener acceptPassword = new EditableTextController.AcceptListener() {
						@Override
						public void onAccepted(String password) {
								// Passwords under 8 characters are rejected locally with a toast
								// and never sent; for example, a 7-character entry stops here.
								if (password.length() < 8) {
										if (getActivity() != null) {
												Toast.makeText(getActivity(), R.string.SIGN_IN_ErrorShortPassword,
																					Toast.LENGTH_SHORT).show();
										}
										return;
								}

								changePassword(password);
						}
				};

				final EditableTextController.AcceptListener acceptPhone = new EditableTextController.AcceptListener() {
						@Override
						public void onAccepted(String phoneNumber) {
								String prevPhone;

								if (profile != null && profile.getPhone() != null)
										prevPhone = profile.getPhone();
								else
										prevPhone = "";

								// Unchanged input ends here, before any save or server call.
								if (prevPhone.equals(phoneNumber))
										return;

								if (profile != null) {
										// From API 21 the number is normalized, which drops
										// formatting characters; older versions use formatNumber
										// instead.
										phoneNumber = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
																				? PhoneNumberUtils.normalizeNumber(phoneNumber)
                                    : PhoneNumberUtils.formatNumber(phoneNumber);
										profile.setPhone(phoneNumber);
										savePhone(user, prevPhone);
								}
						}
				};

				// Both sync methods do nothing, and only the password row uses this object, so
				// that row's sync calls move no text between its label and editor.
				EditableTextController.TextSync resetTextSync = new EditableTextController.TextSync() {
						@Override
						public void copyToView(SkippableEditText editor, TextView viewer) {
						}

						@Override
						public void copyToEditor(TextView viewer, SkippableEditText editor) {
						}
				};


				// The order is name, password, phone; this is the list onClick commits before
				// opening an editor.
				rows = new ArrayList<>();
				nameRow = new EditableTextController(binding.textViewName, binding.editName);
				nameRow.setAcceptListener(acceptName);

				passwordRow = new EditableTextController(binding.textViewPassword, binding.editPassword);
				passwordRow.setAcceptListener(acceptPassword);
				passwordRow.setTextSync(resetTextSync);

				phoneRow = new EditableTextController(binding.textViewPhone, binding.editPhone);
				phoneRow.setAcceptListener(acceptPhone);

				rows.add(nameRow);
				rows.add(passwordRow);
				rows.add(phoneRow);

				if (getContext() != null) {
						// The switch mirrors the saved theme. CompoundButton reports only real
						// changes, so when populateFields runs again after a phone save with the
						// listener attached, an unchanged setting triggers nothing.
						ThemeHelper.Theme theme = ThemeHelper.getCurrentTheme(getContext());
						boolean enabled = theme == ThemeHelper.Theme.DARK;
						binding.darkThemeSwitch.setChecked(enabled);
				}
		}


		/**
		 * Follows the same steps as the phone row: compare with the stored first name (null counts
		 * as empty), write the new name into the profile, post an Option event on the default
		 * EventBus, then store locally and send through saveNameRemote with the old name kept for
		 * rollback.
		 */
		private void saveName(final UserProfile profile, final UserData user,
																						String editText) {
				String prevName;

				if (profile != null && profile.getFirstName() != null)
						prevName = profile.getFirstName();
				else
						prevName = "";

				if (prevName.equals(editText))
						return;

				if (profile != null) {
						profile.setFirstName(editText);
						EventBus.getDefault().post(new Option());
						onProfileUpdated(profile);
						saveNameRemote(user, prevName);
				}
		}


		private void onSaveClicked(Void unused) {
				onSaveComplete();
		}


		// Data


		private boolean saveUserLocally(UserData user) {
				// Create-or-update through the user DAO; a SQLException returns false, and every
				// caller here discards the result.
				try {
						DatabaseHelper2.getInstance().getUserDataDao().createOrUpdate(user);
				} catch (SQLException e) {
						return false;
				}

				return true;
		}


		/**
		 * Unlike savePhone, success only shows a toast and leaves the form as it is.
		 */
		private void saveNameRemote(final UserData user, final String previousName) {
				saveUserLocally(user);
				apiService.updateUser(user)
											.subscribe(new SingleObserver<UserData>() {
														@Override
														public void onSubscribe(io.reactivex.disposables.Disposable d) {
														}

														@Override
														public void onSuccess(UserData userData) {
																if (userData == null) {
																		showNameSaveError(user, previousName);
																} else if (getContext() != null) {
																		Toast.makeText(getContext(), R.string.ALERT_SaveSuccessMessage,
																									Toast.LENGTH_SHORT).show();
																}
														}

														@Override
														public void onError(Throwable t) {
																showNameSaveError(user, previousName);
														}
												}
											);
		}


		private void changePassword(String password) {
				NewPassword params = new NewPassword(password);
				apiService.setNewPassword(params)
											.subscribe(new SingleObserver<ResponseBody>() {
														@Override
														public void onSubscribe(io.reactivex.disposables.Disposable bd) {
														}

														@Override
														public void onSuccess(ResponseBody params) {
																// A null body counts as failure and any non-null
																// body as success.
																int res = params == null ?
																									R.string.ALERT_SaveErrorMessage
																									: R.string.ALERT_SaveSuccessMessage;
																if (getActivity() != null) {
																		Toast.makeText(getActivity(), res, Toast.LENGTH_SHORT).show();
																}
														}

														@Override
														public void onError(Throwable t) {
																if (getActivity() != null) {
																		Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage,
																									Toast.LENGTH_SHORT).show();
																}
														}
												}
											);
		}


		/**
		 * Rolls the first name back to previousName on the same UserData and stores that locally;
		 * the toast is skipped when the fragment has no activity.
		 */
		private void showNameSaveError(UserData user, String previousName) {
				UserProfile profile = user.getProfile();
				if (profile != null) {
						profile.setFirstName(previousName);
						saveUserLocally(user);
				}
				if (getActivity() != null) {
						Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage,
															Toast.LENGTH_SHORT).show();
				}
		}


		/**
		 * Phone counterpart of showNameSaveError, restoring previousPhone.
		 */
		private void showPhoneSaveError(UserData user, String previousPhone) {
				UserProfile profile = user.getProfile();
				if (profile != null) {
						profile.setPhone(previousPhone);
						saveUserLocally(user);
				}
				if (getActivity() != null) {
						Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage,
															Toast.LENGTH_SHORT).show();
				}
		}


		// Dark Mode


		private void onDarkModeToggled(CompoundButton buttonView, boolean enabled) {
				if (getContext() == null)
						return;

				// Saves the chosen theme, marks the session active, then starts a new instance of
				// the same activity class with START_SETTINGS set to true and finishes this one.
				ThemeHelper.Theme theme = enabled ? ThemeHelper.Theme.DARK : ThemeHelper.Theme.LIGHT;
				ThemeHelper.saveTheme(getContext(), theme);

				if (getActivity() != null) {
						AppSession.getInstance().active = true;
						Intent refresh = new Intent(getActivity(), getActivity().getClass());
						refresh.putExtra("START_SETTINGS", true);
						getActivity().startActivity(refresh);
						getActivity().finish();
				}
		}



}
