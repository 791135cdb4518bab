/*
 * Builds a transparent-background alert dialog from one inflated layout, filling its icon,
 * subtitle and title according to the outcome type passed in. The OK button only dismisses the
 * dialog. The dismiss listener then checks the captured type and, for the two failure types, posts
 * a route event carrying a new HouseControlFragment on the default EventBus.
 */
package com.telbelia.mscClient.common.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.ConnectionDialogBaseBinding;
import com.telbelia.mscClient.events.FirstRoute;
import com.telbelia.mscClient.control.view.HouseControlFragment;

import org.greenrobot.eventbus.EventBus;

public class DeviceStatusDialogFactory {
    public enum DialogType {
        SUCCEED,
        SUCCEED_MIXED,
        NOT_CREATED,
        TROUBLE;
    }

    public static AlertDialog createStatusDialog(Context context, DialogType type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTransparentBackground);
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with a null parent and without attaching, so the root can be handed to
        // builder.setView as a standalone view.
        ConnectionDialogBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_device_create_dialog, null, false);

        switch (type) {
            case SUCCEED:
                binding.icon.setImageResource(R.drawable.ic_circle);
                binding.subtitle.setText(R.string.ALERT_DeviceConnectSuccsesfullyTitle);
                binding.title.setText(R.string.ALERT_DeviceConnectSuccesfullyMessage);
                break;

            case SUCCEED_MIXED:
                binding.icon.setImageResource(R.drawable.ic_circle);
                binding.subtitle.setText(R.string.ALERT_DeviceConnectSuccsesfullyTitle);
                binding.title.setText(R.string.ALERT_DeviceConnectSuccesfullyMixedMessage);
                break;

            case NOT_CREATED:
                binding.icon.setImageResource(R.drawable.ic_alert);
                binding.subtitle.setText(R.string.ALERT_DeviceNotCreatedTitle);
                // NOT_CREATED is the only case that renders its message as HTML. The movement
                // method makes links in that markup respond to taps instead of showing as plain
                // styled text.
                binding.title.setMovementMethod(LinkMovementMethod.getInstance());
                binding.title.setText(Html.fromHtml(context.getString(R.string.ALERT_DeviceNotCreatedMessage)));
                break;

            case TROUBLE:
                binding.icon.setImageResource(R.drawable.ic_alert);
                binding.subtitle.setText(R.string.ALERT_DeviceTroubleTitle);
                binding.title.setText(R.string.ALERT_DeviceTroubleMessage);
                break;
        }
        builder.setView(binding.getRoot());


        AlertDialog alertDialog = builder.create();

        // Set after create() because the lambda needs the built dialog to dismiss it.
        binding.okButton.setOnClickListener(v -> alertDialog.dismiss());
        // On failure, navigate back to the house control screen once the dialog closes.
        alertDialog.setOnDismissListener(dialog -> {
            // The dismiss listener also runs when the dialog closes by back press or outside
            // touch, so failure types route regardless of how it closed. SUCCEED and SUCCEED_MIXED
            // post nothing.
            if (type == DialogType.NOT_CREATED || type == DialogType.TROUBLE) {
                HouseControlFragment fragment = new HouseControlFragment();
                EventBus.getDefault().post(new FirstRoute(fragment));
            }
        });
        return alertDialog;
    }
}
