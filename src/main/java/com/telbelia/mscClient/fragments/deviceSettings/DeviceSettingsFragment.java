/*
 * Shows the settings menu for one device and routes each choice to a sub-screen, a rename or a
 * deletion. initView injects the controller, loads the device by deviceId, and then builds a list
 * whose positions map to SettingsItem ordinals. Each sub-screen opens by posting a ThirdRoute
 * event that carries a new fragment. Renames and deletions go through DeviceController Rx calls,
 * and their results update the local database and post further events. Most actions need the
 * loaded device; only the statistic works when loading failed, since it needs nothing but
 * deviceId.
 */
package com.telbelia.mscClient.fragments.deviceSettings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.rx.view.ViewClicks;

import com.SES.MCSClient.R;
import com.google.android.material.snackbar.Snackbar;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.binding.SearchListBinding;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.core.EditableTextController;
import com.telbelia.mscClient.core.ToastHelper;
import com.telbelia.mscClient.events.Counter2;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.events.Token;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.patch.WorkdayTimeRangePatch;
import com.telbelia.mscClient.adapters.DeviceSettingsAdapter;
import com.telbelia.mscClient.counters.view.CountersFragment;
import com.telbelia.mscClient.counters.view.CountersFragmentBuilder;
import com.telbelia.mscClient.control.info.view.InfoFragment;
import com.telbelia.mscClient.control.info.view.InfoFragmentBuilder;
import com.telbelia.mscClient.h.f.c.s.view.NeptunControlFragment;
import com.telbelia.mscClient.h.f.c.s.view.NeptunControlFragmentBuilder;
import com.telbelia.mscClient.control.lines.LinesFragment;
import com.telbelia.mscClient.control.lines.LinesFragmentBuilder;
import com.telbelia.mscClient.wifi.control.WifiControlFragment;
import com.telbelia.mscClient.wifi.control.WifiControlFragmentBuilder;
import com.telbelia.mscClient.h.h.f.view.LegacyStatisticsFragment;

import org.greenrobot.eventbus.EventBus;

import okhttp3.ResponseBody;

import java.net.SocketTimeoutException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class DeviceSettingsFragment extends BindingFragment<SearchListBinding> {

    /**
     * Filled by DeviceSettingsArgsBuilder.injectArguments; it is the id used to load device and to
     * open the statistic.
     */
    int deviceId;
    /**
     * Set by DeviceServiceInjector and must be in place before loadDevice and setupViews, which
     * both call it.
     */
    DeviceController deviceService;
    /**
     * Null when loading failed; every action except the statistic either checks this or relies on
     * onSettingSelected having filtered it out.
     */
    private Device device;
    private String tag = DeviceSettingsFragment.class.getSimpleName();

    /**
     * Positive-button handler of the delete dialog: it starts the server deletion for the loaded
     * device and closes the dialog in every case.
     */
    private void confirmDelete(DialogInterface dialog, int which) {
        if (device != null) {
            Log.e(tag, "Удалить устройство с id = " + device.getId() + " ; houseId = " + device.getHouse());
            deleteDeviceRemotely(device.getHouse(), device.getId());
        }
        dialog.dismiss();
    }

    /**
     * The adapter position is used as a SettingsItem ordinal, so the titles in setupViews must
     * stay in enum order; position 1, for example, gives STATISTIC. With no device loaded, every
     * item but STATISTIC is ignored, which lets the open and dialog methods below read device
     * without a null check.
     */
    private void onSettingSelected(int position) {
        boolean enabled = device != null && device.isEnabled();
        SettingsItem item = SettingsItem.values()[position];
        if (device == null && item != SettingsItem.STATISTIC) {
            return;
        }
        if (item == SettingsItem.STATISTIC) {
            openStatistic();
        } else if (item == SettingsItem.INFO) {
            openInfo();
        } else if (item == SettingsItem.DELETE) {
            showDeleteDialog();
        } else {
            openSettingItem(enabled, item);
        }
    }

    // These items require the module to be online.
    private void openSettingItem(boolean enabled, SettingsItem item) {
        // enabled comes from device.isEnabled(), and a disabled module only gets the offline
        // snackbar. IS_ACTIVE and WORK_MODE also arrive here but match none of the branches below.
        if (!enabled) {
            showOfflineMessage();
            return;
        }
        if (item == SettingsItem.LINES) {
            openLines();
        } else if (item == SettingsItem.INPUTS) {
            openInputs();
        } else if (item == SettingsItem.COUNTERS) {
            openCounters();
        } else if (item == SettingsItem.WIFI) {
            openWifi();
        }
    }

    /**
     * Success callback of the rename PATCH. A non-null reply stores the already renamed device
     * field in the local database, not the reply itself; a null reply shows an error toast.
     */
    private void onDeviceUpdated(Device d) {
        if (d != null) {
            saveDeviceLocally();
        } else if (getContext() != null) {
            ToastHelper.makeToast(getContext(), R.string.ALERT_ErrorTitle).show();
        }
    }

    private void showDeleteDialog() {
        // Returns without showing a dialog when getContext() is null.
        if (getContext() == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), ThemeHelper.resolveAttrValue(getContext(), R.attr.dialogStyle));
        builder.setTitle(getContext().getString(R.string.DEVICE_SETTINGS_Delete));
        // device is non-null here because onSettingSelected drops DELETE when no device is loaded.
        builder.setMessage(getContext().getString(R.string.ALERT_DeleteDeviceAlertMessage_s) + device.name + "\"?");
        builder.setPositiveButton(R.string.ALERT_ButtonOk, (d, i) -> confirmDelete(d, i));
        builder.setNegativeButton(R.string.ButtonCancel, (d, i) -> d.dismiss());

        builder.show();
    }

    private void showOfflineMessage() {
        Snackbar.make(binding.getRoot(), R.string.device_settings_module_is_offline, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * createOrUpdate writes the device row; a SQLException is only printed, so callers cannot tell
     * that the save failed.
     */
    private void saveDeviceLocally() {
        try {
            DatabaseHelper2.getInstance().getDeviceDao().createOrUpdate(device);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the reply to deleteDevice2. On success it deletes the local row, removes the device
     * from the controller by id, and posts Counter2 and Token events; Token is posted even when
     * device is null. An unsuccessful HTTP status only shows the error toast.
     */
    private void onSaveResponse(Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            if (getContext() != null) {
                Toast.makeText(getContext(), R.string.ALERT_SaveSuccessMessage, Toast.LENGTH_SHORT).show();
            }

            deleteDeviceLocally();
            // Reads the field once so the null check and the calls below use the same value.
            Device d = device;
            if (d != null) {
                deviceService.removeDeviceById(d.getId());
                EventBus.getDefault().post(new Counter2());
            }

            EventBus.getDefault().post(new Token());
        } else if (getContext() != null)
            Toast.makeText(getContext(), R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Receives the accepted text from the name editor. Nothing is sent when the name is empty or
     * unchanged, as when renaming Kitchen to Kitchen. Both the device and its local base device
     * are renamed before the PATCH goes out, so they keep the new name even if the request fails.
     */
    private void renameDevice(String deviceName) {
        if (device != null && !deviceName.isEmpty() && !deviceName.equals(device.getName())) {
            device.setName(deviceName);
            device.getLocalBaseDevice().setName(deviceName);
            WorkdayTimeRangePatch.DeviceNamePATCH patch = new WorkdayTimeRangePatch.DeviceNamePATCH(device);

            deviceService.patchDeviceName2(device.getHouse(), device.getId(), patch).subscribe(this::onDeviceUpdated, this::onError);
        }
    }

    private void deleteDeviceLocally() {
        try {
            DatabaseHelper2.getInstance().getDeviceDao().delete(device);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Success goes to onSaveResponse and failures go to onError; confirmDelete supplies the ids
     * from the loaded device.
     */
    private void deleteDeviceRemotely(int houseId, int deviceId) {
        deviceService.deleteDevice2(houseId, deviceId).subscribe(this::onSaveResponse, this::onError);
    }

    /**
     * Like the other open methods, it builds the target fragment from the loaded device's id and
     * house and posts it in a ThirdRoute event; no fragment transaction happens here.
     */
    private void openCounters() {
        CountersFragment fragment = new CountersFragmentBuilder(device.getId(), device.getHouse()).build();
        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    /**
     * Shared error handler for the Rx calls. A timeout posts a Quantity event with the
     * server_not_found text; any other error shows a toast only while the fragment still has a
     * context.
     */
    private void onError(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            EventBus.getDefault().post(new Quantity(R.string.server_not_found));
        } else if (getContext() != null)
            Toast.makeText(getContext(), R.string.ALERT_ErrorTitle, Toast.LENGTH_SHORT).show();
    }

    private void openInfo() {
        // Info needs only the device id, not the house.
        InfoFragment fragment = InfoFragmentBuilder.newInstance(device.getId());
        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    private void openInputs() {
        NeptunControlFragment fragment = new NeptunControlFragmentBuilder(device.getId(), device.getHouse()).build();
        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    private void openLines() {
        LinesFragment fragment = new LinesFragmentBuilder(device.getId(), device.getHouse()).build();
        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    private void openStatistic() {
        // Uses the deviceId argument rather than device, so it still works when loading failed.
        LegacyStatisticsFragment fragment = LegacyStatisticsFragment.newInstance2(deviceId);
        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    private void openWifi() {
        WifiControlFragment fragment = new WifiControlFragmentBuilder(device.getId(), device.getHouse()).build();
        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_neptun_control;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first, because loadDevice and setupViews both call deviceService.
        App.getAppComponent().inject(this);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.DEVICE_SETTINGS_ModuleSettingsTitle);

        // Runs before setupViews, which reads device for the name label and the IsActive switch.
        loadDevice();

        setupViews();
    }

    /**
     * On failure device stays null and only a toast is shown. Menu actions other than the
     * statistic then do nothing.
     */
    private void loadDevice() {
        try {
            device = deviceService.requireDeviceById(deviceId);
        } catch (Exception e) {
            Toast.makeText(getContext(), "device not found", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void setupViews() {
        binding.searchEdit.setTextLength(20);

        // With no device, the label keeps its layout text; a blank name falls back to the MAC
        // address.
        if (device != null) {
            if (!TextUtils.isEmpty(device.getName())) {
                binding.emptyText.setText(device.getName());
            } else
                binding.emptyText.setText(device.getMAC());
        }

        // Order must match SettingsItem: LinesState is LINES, ModuleSettingsTitle is INPUTS, and
        // Delete is DELETE at position 8.
        String[] titles = new String[]{
                getString(R.string.DEVICE_SETTINGS_LinesState),
                getString(R.string.DEVICE_SETTINGS_Statistic),
                getString(R.string.DEVICE_SETTINGS_Info),
                getString(R.string.DEVICE_SETTINGS_ModuleSettingsTitle),
                getString(R.string.DEVICE_SETTINGS_Counters),
                getString(R.string.DEVICE_SETTINGS_WiFi),
                getString(R.string.DEVICE_SETTINGS_IsActive),
                getString(R.string.DEVICE_SETTINGS_WorkMode),
                getString(R.string.DEVICE_SETTINGS_Delete)};

        // Each item pairs an optional switch state with its title.
        List<androidx.core.util.Pair<Object, String>> items = new ArrayList<>();
        for (String title : titles) {
            // null marks a row without a switch state; only IsActive and WorkMode get a value,
            // matched by comparing title strings.
            Boolean isChecked = null;
            if (device != null && title.equals(getString(R.string.DEVICE_SETTINGS_IsActive))) {
                isChecked = device.isIsActive();
            }
            if (title.equals(getString(R.string.DEVICE_SETTINGS_WorkMode))) {
                // True when the controller reports LocalWorkMode; this is computed even when no
                // device is loaded.
                isChecked = deviceService.getWorkMode() == DeviceController.WorkMode2.LocalWorkMode;
            }
            items.add(androidx.core.util.Pair.create(isChecked, title));
        }

        DeviceSettingsAdapter.ItemClickListener clickListener = this::onSettingSelected;

        DeviceSettingsAdapter adapter = new DeviceSettingsAdapter(clickListener, items);
        binding.itemList.setAdapter(adapter);
        binding.itemList.setClickable(true);
        binding.itemList.setEnabled(true);

        // Tapping the name label opens the editor over it, and the accepted text goes to
        // renameDevice.
        EditableTextController c = new EditableTextController(binding.emptyText, binding.searchEdit);
        c.setAcceptListener(this::renameDevice);

        ViewClicks.clicks(binding.emptyText).subscribe(__ -> c.showEditor());
    }

    /**
     * Ordinals equal the list positions built in setupViews, and onSettingSelected depends on
     * that.
     */
    public enum SettingsItem {
        LINES,
        STATISTIC,
        INFO,
        INPUTS,
        COUNTERS,
        WIFI,
        IS_ACTIVE,
        WORK_MODE,
        DELETE
    }

}
