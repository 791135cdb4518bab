/*
 * Shows the access point setup step: it reads device and house arguments in onCreate, has its
 * presenter injected through the app component, and once the view exists asks the presenter for
 * instruction ids and binds them. On Android 8.0 and above it asks for fine location, explaining
 * first when the system wants a rationale. The Next button releases the location tracker and lets
 * the presenter either open device search or show a not-in-AP-mode alert; moving between screens
 * is done by posting events to EventBus.
 */
package com.telbelia.mscClient.apmode.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.apmode.di.ApModeCreator;
import com.telbelia.mscClient.apmode.presenter.ApModeActions;
import com.telbelia.mscClient.binding.ImageStatusBinding;
import com.telbelia.mscClient.control.view.HouseControlFragment;
import com.telbelia.mscClient.events.FirstRoute;
import com.telbelia.mscClient.events.FragmentLauncher;
import com.telbelia.mscClient.events.SecondRoute;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.helpers.LocationTracker;
import com.telbelia.mscClient.setup.SearchDeviceFragmentBuilder;

import org.greenrobot.eventbus.EventBus;

/**
 * Фрагмент для отображения режима точки доступа.
 */

public class ApModeFragment extends Fragment implements ApModeView, ApModeClickHandler {

    /**
     * Set by ApModeFragmentInjector during the injection in loadDeviceArgs, which only runs when
     * the fragment has arguments.
     */
    ApModeActions presenter;

    /**
     * Created only on API 28 and above from checkLocationPermission. It is disconnected when the
     * button is clicked or when the view is destroyed.
     */
    private LocationTracker locationHelper;

    private int deviceType;

    private ImageStatusBinding binding;

    /**
     * One instance, filled by the presenter in onViewCreated and then bound to the layout by
     * sendInstructions.
     */
    private ApModeInstructions instructions = new ApModeInstructions();

    /**
     * Включение геолокации.
     */
    private void checkLocationPermission() {
        if (getContext() != null) {
            // When permission is missing and the system wants a rationale, a dialog explains it
            // and either OK or cancel requests it; in every other case the tracker is started on
            // API 28 and above.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (getActivity() != null && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    new AlertDialog.Builder(getContext()).setMessage(R.string.geolocation_dialog_adding_message)
                            .setPositiveButton(R.string.ALERT_ButtonOk, (dialog, which) -> onLocationPermissionAccepted(dialog, which))
                            .setOnCancelListener(dialog -> onLocationPermissionCancelled(dialog))
                            .create()
                            .show();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        locationHelper = new LocationTracker();
                        locationHelper.connect(getActivity(), getContext());
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    locationHelper = new LocationTracker();
                    locationHelper.connect(getActivity(), getContext());
                }
            }
        }
    }

    private void onLocationPermissionAccepted(DialogInterface dialog, int which) {
        // Request code 1 is the value onRequestPermissionsResult checks; both dialog outcomes use
        // it, so dismissing the dialog still asks for permission.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    private void onLocationPermissionCancelled(DialogInterface dialog) {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    @Override
    public void showDeviceNotInApMode() {
        if (getContext() != null) {
            new AlertDialog.Builder(getContext()).setMessage(R.string.ALERT_DeviceNotInAPModeMessage)
                    .setPositiveButton(R.string.ALERT_ButtonOk, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .create().show();
        }
        // Posted whether or not the alert was shown, so the screen is handed to house control in
        // both cases.
        HouseControlFragment fragment = new HouseControlFragment();
        EventBus.getDefault().post(new FirstRoute(fragment));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDeviceArgs();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before onViewCreated, because sendInstructions writes into it
        // during that callback.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ap_mode_adding, container, false);
        binding.setItemModel(this);
        return binding.getRoot();
    }

    @Override
    public void sendInstructions() {
        binding.setStatusModel(instructions);
    }

    @Override
    public void onButtonClick(View view) {
        // The tracker is released before the SSID check, so none stays connected whichever way the
        // presenter goes.
        disconnectLocationTracker();
        presenter.onNextClicked();
    }

    @Override
    public void onDestroyView() {
        disconnectLocationTracker();
        super.onDestroyView();
    }

    private void disconnectLocationTracker() {
        if (locationHelper != null) {
            locationHelper.disconnect();
            locationHelper = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Пустой результат приходит, если запрос разрешения был прерван
        if (grantResults.length == 0) {
            return;
        }
        // Only request code 1 is handled. Denial posts a sticky SecondRoute to house control and
        // explains why location is needed; a grant re-runs checkLocationPermission, which now sees
        // the permission and, on API 28 and above, connects the tracker.
        if (grantResults[0] == PackageManager.PERMISSION_DENIED && requestCode == 1 &&
                getActivity() != null) {
            HouseControlFragment fragment = new HouseControlFragment();
            // postSticky keeps the event for subscribers that register later, unlike the plain
            // post used elsewhere in this class.
            EventBus.getDefault().postSticky(new SecondRoute(fragment));
            new AlertDialog.Builder(getContext()).setMessage(R.string.geolocation_permission_required)
                    .setPositiveButton(R.string.ALERT_ButtonOk, (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 1 &&
                getActivity() != null) {
            checkLocationPermission();
        }
    }

    @Override
    public void navigateToDeviceSearch(int deviceType, int houseId, String houseUid) {
        Fragment searchFragment = new SearchDeviceFragmentBuilder(deviceType, houseId, houseUid).build();
        Bundle bundle = searchFragment.getArguments();
        // Navigation happens only if the built fragment has an arguments bundle; the needRefresh
        // flag is written into that same bundle before the fragment is posted.
        if (bundle != null) {
            bundle.putBoolean("needRefresh", true);
            // Two events are posted for the same fragment: a FragmentLauncher tagged DEVICE_SEARCH
            // and a ThirdRoute.
            EventBus.getDefault().post(new FragmentLauncher("DEVICE_SEARCH", searchFragment));
            EventBus.getDefault().post(new ThirdRoute(searchFragment));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter fills instructions and calls sendInstructions back on this thread when the
        // device type is known.
        presenter.sendApInstructions(instructions);
        // Type 6 alone shows the two side icons.
        if (deviceType == 6) {
            binding.iconLeft.setVisibility(View.VISIBLE);
            binding.iconRight.setVisibility(View.VISIBLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            checkLocationPermission();
        }
    }

    /**
     * Загрузка аргументов.
     */
    protected void loadDeviceArgs() {
        int houseId;
        String houseUid;
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back to -1 for type and house id; houseUID is null when absent.
            deviceType = args.getInt("deviceType", -1);
            houseId = args.getInt("houseId", -1);
            houseUid = args.getString("houseUID");
            // Builds the presenter from these values via the app component and injects it into
            // this fragment.
            App.getAppComponent().apModeFragmentCallback(new ApModeCreator(this, deviceType, houseId, houseUid)).accept(this);
        }
    }
}
