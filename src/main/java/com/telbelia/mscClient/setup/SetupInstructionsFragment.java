/*
 * Guides the user through preparing one device type for pairing, then checks whether the phone is
 * joined to the device's own access point before opening the device search. initView fills the
 * step texts and image from devType, asks for fine-location access on API 26 and up, and wires the
 * action button to startSearch. requestLocationAndScan either shows a rationale dialog or starts a
 * LocationTracker. The dialog callbacks request the permission with code 102, and a granted result
 * calls requestLocationAndScan again. Screens change only through route events posted on the
 * default EventBus, and the tracker is disconnected when the search starts and in onDestroy.
 */
package com.telbelia.mscClient.setup;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.rx.view.ViewClicks;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.StepBaseBinding;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.events.FirstRoute;
import com.telbelia.mscClient.events.FragmentLauncher;
import com.telbelia.mscClient.events.SecondRoute;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.helpers.InputValidator;
import com.telbelia.mscClient.helpers.LocationTracker;
import com.telbelia.mscClient.control.view.HouseControlFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SetupInstructionsFragment extends BindingFragment<StepBaseBinding> {
    private static final String TAG = SetupInstructionsFragment.class.getSimpleName();

    /**
     * devType, houseId and houseUID are written by
     * SetupInstructionsFragmentBuilder.injectArguments; devType selects the text and image, and
     * all three are passed on to the search screen.
     */
    int devType;

    int houseId;

    String houseUID;

    /**
     * Created only on API 28 and up when no rationale dialog is shown, and null otherwise, hence
     * the null checks before each disconnect.
     */
    private LocationTracker wifiScanner;


    /**
     * The rationale dialog appears only when the permission is not granted and the system reports
     * that a rationale should be shown. In every other case, including when the permission is
     * already granted, the tracker is started on API 28 and up, and nothing happens below that.
     */
    private void requestLocationAndScan() {
        if (getContext() != null) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && getActivity() != null
                    && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION))
                new AlertDialog.Builder(getContext())
                        .setMessage(R.string.geolocation_dialog_adding_message)
                        .setPositiveButton(R.string.ALERT_ButtonOk, (dialog, which) -> onLocationPermissionOk(dialog, which))
                        .setOnCancelListener(dialog -> onLocationPermissionCancel(dialog))
                        .create().show();
            else{
                if (Build.VERSION.SDK_INT >= 28){
                    wifiScanner = new LocationTracker();
                    wifiScanner.connect(getActivity(), getContext());
                }
            }
        }
    }

    /**
     * Codes 0, 2 and 4 have their own images and 6 uses eco_smart25; every other code, including
     * 1, 3, 5 and 7, falls back to thermoregulator350.
     */
    private int getDeviceImageResId() {
        switch (devType) {
            case 0:
                return R.mipmap.ic_mcs300;
            case 2:
            case 4:
                return R.mipmap.ic_neptun;
            case 6:
                return R.drawable.eco_smart25;
            default:
                return R.drawable.thermoregulator350;
        }
    }

    /**
     * Codes 0, 2 and 4 get plain string resources. Any other code gets the replaceable text with
     * two '?' marks drawn as icons, or the plain DEVICE_AddStepText1Mcs350 text when there is no
     * context or fewer than two marks.
     */
    private CharSequence getInstructionText() {
        int resId;

        switch (devType) {
            case 0:
                resId = R.string.DEVICE_AddStepText1Mcs300;
                break;
            case 2:
            case 4:
                resId = R.string.HTML_InstructionModule_Step1Text;
                break;
            default:
                if (getContext() != null) {
                    String text = getString(R.string.DEVICE_AddStepText1Mcs350_replaceable);
                    List<Integer> indexesToReplace = new ArrayList<>();

                    // Records the position of every '?'. The occurrence at enum index 0 gets the
                    // SUBSTRUCTION icon and the one at index 1 the DEVICE_OFF icon; any further
                    // '?' stays as text.
                    for (int i = 0; text.length() > i; i++)
                        if (text.charAt(i) == '?')
                            indexesToReplace.add(i);

                    // Since the enum indexes are 0 and 1, both checks amount to at least two '?'
                    // marks; for example, a text with a single '?' fails and the plain string is
                    // returned.
                    if (indexesToReplace.size() >= Illustration.SUBSTRUCTION.index + 1 && indexesToReplace.size() >= Illustration.DEVICE_OFF.index + 1) {

                        int substructionIndex = indexesToReplace.get(Illustration.SUBSTRUCTION.index);
                        int deviceOffIndex = indexesToReplace.get(Illustration.DEVICE_OFF.index);

                        SpannableString spannableString = new SpannableString(text);

                        Drawable deviceOffIcon = getResources().getDrawable(Illustration.DEVICE_OFF.iconResId);
                        Drawable substructionIcon = getResources().getDrawable(Illustration.SUBSTRUCTION.iconResId);

                        // Both drawables get the same square bounds; an ImageSpan sizes itself
                        // from its drawable's bounds, which would otherwise be empty.
                        int size = getResources().getDimensionPixelSize(R.dimen.icon_size_instruction);
                        deviceOffIcon.setBounds(0, 0, size, size);
                        substructionIcon.setBounds(0, 0, size, size);

                        ImageSpan span = new ImageSpan(deviceOffIcon, ImageSpan.ALIGN_BASELINE);
                        ImageSpan span2 = new ImageSpan(substructionIcon, ImageSpan.ALIGN_BASELINE);

                        // Each span covers exactly one '?' character, so the marker is replaced on
                        // screen while the string length, and therefore the other index, stays
                        // unchanged.
                        spannableString.setSpan(span, deviceOffIndex, deviceOffIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(span2, substructionIndex, substructionIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        return spannableString;
                    }
                }

                resId = R.string.DEVICE_AddStepText1Mcs350;
                break;
        }

        return getString(resId);
    }

    /**
     * Returns the SSID only when Wi-Fi is enabled and the supplicant state maps to CONNECTED or
     * OBTAINING_IPADDR. The quote marks Android puts around UTF-8 names are removed, so a quoted
     * "abc" becomes abc. Every other case yields null.
     */
    private String getConnectedSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
                if (state == NetworkInfo.DetailedState.CONNECTED || state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                    return wifiInfo.getSSID().replace("\"", "");
                }
            }
        }
        return null;
    }

    /**
     * Stops any running location tracking first, on both branches. The connected network name
     * counts as the device's access point only when InputValidator.isMacAddress accepts it;
     * otherwise a dialog explains this and the user is routed back to HouseControlFragment.
     */
    private void startSearch(int houseId, int devType) {
        if (wifiScanner != null) wifiScanner.disconnect();

        String ssid = null;
        if (getContext() != null) {
            Log.e(TAG, "SSID = " + getConnectedSsid(getContext()));
            ssid = getConnectedSsid(getContext());
        }

        if (ssid != null && InputValidator.isMacAddress(ssid)) {
            // needRefresh is added to whatever Bundle the builder attached; if getArguments
            // returns null, the flag is skipped.
            Fragment fragment = new SearchDeviceFragmentBuilder(devType, houseId, houseUID).build();

            Bundle bundle = fragment.getArguments();
            if (bundle != null)
                bundle.putBoolean("needRefresh", true);

            EventBus.getDefault().post(new FragmentLauncher("DEVICE_SEARCH", fragment));
            EventBus.getDefault().post(new ThirdRoute(fragment));
        } else {
            if (getContext() != null) new AlertDialog.Builder(getContext()).setMessage(R.string.ALERT_DeviceNotInAPModeMessage)
                    .setPositiveButton(R.string.ALERT_ButtonOk, (dialog, which) -> dialog.dismiss())
                    .create().show();

            Fragment fragment = new HouseControlFragment();

            EventBus.getDefault().post(new FirstRoute(fragment));
        }
    }

    /**
     * The OK button and cancelling the dialog both request the permission with code 102, the code
     * onRequestPermissionsResult matches.
     */
    private void onLocationPermissionOk(DialogInterface dialog, int which) {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 102);
    }

    private void onLocationPermissionCancel(DialogInterface dialog) {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 102);
    }

    private void onSearchClicked(Void click) {
        Log.e(TAG, "search clicked: devType = " + devType);
        startSearch(houseId, devType);
    }

    /**
     * Only code 102 with an attached activity is acted on. A denial posts a sticky SecondRoute to
     * HouseControlFragment, so a subscriber registering later still receives it, and shows a
     * notice. A grant reruns requestLocationAndScan, which then skips the dialog and starts the
     * tracker on API 28 and up.
     */
    @Override
    public void onRequestPermissionsResult(int pRequestCode, String[] pPermissions, int[] pGrantResults) {
        // an interrupted permission request delivers no results
        if (pGrantResults.length == 0) return;

        if (pGrantResults[0] == PackageManager.PERMISSION_DENIED && pRequestCode == 102 && getActivity() != null) {
            Fragment fragment = new HouseControlFragment();

            EventBus.getDefault().postSticky(new SecondRoute(fragment));

            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.geolocation_permission_required)
                    .setPositiveButton(R.string.ALERT_ButtonOk, (dialog, which) -> dialog.dismiss())
                    .create().show();
        } else if (pGrantResults[0] == PackageManager.PERMISSION_GRANTED && pRequestCode == 102 && getActivity() != null)
            requestLocationAndScan();
    }

    @Override
    public void onDestroy() {
        // Disconnects the tracker if one was started, before the superclass teardown.
        if (wifiScanner != null) wifiScanner.disconnect();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setup_instructions;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding.textStep1.setText(getInstructionText());
        binding.imageView.setImageResource(getDeviceImageResId());

        // Only codes 0 and 1 replace the second step's text; other codes keep whatever the layout
        // defines.
        if (devType == 0 || devType == 1) {
            String text = getResources().getString(R.string.DEVICE_AddStepText2);
            binding.textStep2.setText(text);
        }

        // Reads devType and houseId from the arguments; a missing key gives 0 from getInt.
        Bundle arguments = getArguments();
        if (arguments != null) {
            devType = arguments.getInt("devType");
            houseId = arguments.getInt("houseId");
        }

        // Location is requested only from API 26, and requestLocationAndScan starts the tracker
        // only from API 28, so on API 26–27 only the permission flow runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            requestLocationAndScan();

        ViewClicks.clicks(binding.actionButton).subscribe(this::onSearchClicked);
    }

    // Icons placed over the '?' markers of the instruction text
    enum Illustration {
        SUBSTRUCTION(0, R.drawable.ic_union_for_setup_instruction),
        DEVICE_OFF(1, R.drawable.ic_power_for_setup_instruction);

        /**
         * index is the position among the '?' occurrences in the instruction text, and iconResId
         * is the drawable drawn over it.
         */
        public int index;
        public int iconResId;

        Illustration(int index, int iconResId) {
            this.index = index;
            this.iconResId = iconResId;
        }
    }
}
