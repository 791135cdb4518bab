/*
 * Shows a form that collects a name and a problem description and mails them to a support
 * recipient through the houses data source. showReportProblemDialog builds the AlertDialog, then
 * wires behavior in the show listener: a shared TextWatcher gates the Send button, and the click
 * handler asks the ReportDataSource for subject and body, checks connectivity, and sends multipart
 * parts through an Rx Single. The dialog closes only after a successful response, and the dismiss
 * listener hides the soft keyboard.
 */
package com.telbelia.mscClient.mail;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.core.ToastHelper;

import com.telbelia.mscClient.helpers.RxSchedulers;

import java.util.Map;

import io.reactivex.Single;
import okhttp3.RequestBody;

public class ReportProblemDialog {

	private static final String TAG = "e";
	/**
	 * Supplies the mail subject and turns the trimmed name and description into the body, called
	 * on each Send click that passes the network check.
	 */
	public interface ReportDataSource {
		String getSubject();
		String composeBody(String name, String description);
	}

	public static void showReportProblemDialog(Context context, ReportDataSource dataSource) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle(context.getString(R.string.ABOUT_ReportProblemInputData));
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with a null root; both field lookups below tolerate the layout lacking
		// dialog_name or dialog_comments.
		builder.setView(inflater.inflate(R.layout.dialog_email, null));
		// Null listener here; the real handler is attached after show, so a click does not
		// auto-dismiss and the dialog stays open on failure.
		builder.setPositiveButton(context.getString(R.string.ABOUT_ReportProblemButtonSend), null);
		builder.setNegativeButton(context.getString(R.string.ABOUT_ReportProblemButtonCancel), null);

		AlertDialog dialog = builder.create();
		// Buttons are fetched in the show listener because getButton returns null before the
		// dialog is shown.
		dialog.setOnShowListener(dialogInterface -> {
			Button button = (Button) dialog.getButton(DialogInterface.BUTTON_POSITIVE);

			EditText name_ = (EditText) dialog.findViewById(R.id.dialog_name);
			EditText comments_ = (EditText) dialog.findViewById(R.id.dialog_comments);

			// region Edit texts
			TextWatcher inputTextWatcher = new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Recomputes Send's state from both fields whichever one changed: name "A"
					// with empty comments keeps it disabled. Whitespace-only text counts as
					// non-empty here, although the click handler trims it.
					if (name_ != null && comments_ != null) {
						button.setEnabled(!TextUtils.isEmpty(name_.getText().toString()) &&
								!TextUtils.isEmpty(comments_.getText().toString()));
					} else
						button.setEnabled(false);
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			};

			// Starts disabled because the watcher only fires after the first edit.
			button.setEnabled(false);
			if (name_ != null)
				name_.addTextChangedListener(inputTextWatcher);

			if (comments_ != null) {
				comments_.addTextChangedListener(inputTextWatcher);
				comments_.setHorizontallyScrolling(false);
				comments_.setVerticalScrollBarEnabled(true);
				// Wraps text and caps the box at three visible lines, scrolling vertically past
				// that.
				comments_.setMaxLines(3);
			}

			button.setOnClickListener((view) -> {
				// Absent views fall back to empty strings, so composeBody always receives non-null
				// arguments.
				String name = name_ != null ? name_.getText().toString().trim() : "";
				String comments = comments_ != null ? comments_.getText().toString().trim() : "";
				String subject = dataSource.getSubject();
				String body = dataSource.composeBody(name, comments);

				// check if internet connection established
				if (!MailUtils.isNetworkAvailable(context)) {
					// MailUtils reports no network when there is no active network info; the
					// request is skipped and the typed input stays in the dialog.
					Log.v(TAG, "sendMailToServer: network is not available");
					ToastHelper.makeToast(context, R.string.ALERT_CheckInternetConnectionMessage).show();
					return;
				}

				// The recipient is a fixed non-empty literal, so buildMailParts adds a to part
				// besides subject and body.
				Map<String, RequestBody> parts = MailUtils.buildMailParts(context, "support@helpdesk.example", subject, body);
				// The blocking execute call is wrapped in a Single and passed through the
				// singleIoToMain transformer before the subscriber handles the response.
				Single.fromCallable(() -> App.getAppComponent().housesDataSource().sendMail(parts).execute()).compose(RxSchedulers.singleIoToMain()).subscribe(response -> {
					// An unsuccessful response shows the server toast and leaves the dialog open
					// to retry; thrown errors reach the error callback with the same toast.
					if (!response.isSuccessful()) {
						ToastHelper.makeToast(context, R.string.Toast_not_connection_to_the_server).show();
						return;
					}
				String message = context.getString(R.string.message_sent_to_support, "support@helpdesk.example");
				ToastHelper.makeToastText(context, message).show();
				// The only place the dialog dismisses itself, after the success toast.
				dialog.dismiss();
				}, error -> ToastHelper.makeToast(context, R.string.Toast_not_connection_to_the_server).show());
			});
		});
		dialog.setOnDismissListener(dialogInterface -> {
			InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// The keyboard is hidden via the focused view's window token, so nothing happens
			// without a focused view.
			if (inputManager != null && dialog.getCurrentFocus() != null)
				inputManager.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(), 0);
		});

		dialog.show();
	}

}
