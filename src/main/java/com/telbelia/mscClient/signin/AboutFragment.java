/*
 * Shows an about screen with a fixed version label and a fixed build date, and supplies the text
 * for the problem-report dialog. onCreateView inflates the layout through data binding, sends both
 * buttons to this fragment's onClick and fills the two text views. A click either opens a web page
 * or opens ReportProblemDialog with this fragment as its data source, through which the dialog can
 * call getSubject and composeBody.
 */
package com.telbelia.mscClient.signin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.TwoButtonBaseBinding;
import com.telbelia.mscClient.mail.ReportProblemDialog;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class AboutFragment extends Fragment implements ReportProblemDialog.ReportDataSource,
																													 View.OnClickListener {

		TwoButtonBaseBinding binding;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
				binding = (TwoButtonBaseBinding)
									DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);

				binding.primaryButton.setOnClickListener(this);
				binding.secondaryButton.setOnClickListener(this);

				/*Set app version*/
				String version = getString(R.string.ABOUT_Version);
				version += " 3.0.1 (277)";
				binding.secondaryText.setText(version);

				// The build date is a fixed epoch-millisecond instant, printed as two-digit day,
				// full month name and four-digit year in the default locale.
				DateTime date = new DateTime(1608030607402L);
				String buildDate = DateTimeFormat.forPattern("dd MMMM yyyy").print(date);
				binding.primaryText.setText(buildDate);

				return binding.getRoot();
		}


		/**
		 * The greeting uses the name placeholder only for a non-empty name, and a non-empty
		 * comment adds one more line; for example, a null name with comments "x" gives the plain
		 * greeting, then the comment label, ": x" and a newline.
		 */
		@Override
		public String composeBody(String name, String comments) {
				String message = "";
				if (name != null && !name.isEmpty())
						message = getString(R.string.ABOUT_GreetingWithPlaceholder, name);
				else
						message = getString(R.string.ABOUT_Greeting);

				if (comments != null && !comments.isEmpty())
						message += String.format(Locale.getDefault(),
																										"%s: %s\n",
																										getString(R.string.ABOUT_Comment),
																										comments);

				return message;
		}


		@Override
		public String getSubject() {
				return String.format(Locale.getDefault(),
																				"%s",
																				getString(R.string.ABOUT_ReportProblem));
		}


		@Override
		public void onClick(View v) {
				switch (v.getId()) {
						case R.id.about_shop:
								Uri webpage = Uri.parse("https://vendor.example/");
								Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
								// Any failure to start the viewer, such as no app handling the
								// intent, is caught and ignored.
								try {
										startActivity(intent);
								} catch (Exception e) { }
								break;
						case R.id.report:
								ReportProblemDialog.showReportProblemDialog(getContext(), this);
								break;
				}
		}

}
