/*
 * Backs a settings screen for one device, identified by deviceId. Methods that touch the device
 * look it up again through the DeviceController, then fill the DeviceSettingsView, change a flag
 * or name and send a patch whose result returns to the view through the small handler classes,
 * write or delete the device in the local database, or post a ThirdRoute event on the default
 * EventBus carrying a fragment built for this id. bindContext should run before showMessage, since
 * it stores the Context used for default zone names. Lookup exceptions are rethrown unchanged
 * through sneakyThrow.
 */
package com.telbelia.mscClient.device.water.settings.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.events.Counter2;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.Neptun2020;
import com.telbelia.mscClient.libraries.devices.WaterDeviceInfo;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.ExpansionModuleStatus;
import com.telbelia.mscClient.network.model.InlineModel;
import com.telbelia.mscClient.network.model.Neptun2020ParsedConfiguration;
import com.telbelia.mscClient.network.model.patch.SpecificSettingsPatch;
import com.telbelia.mscClient.network.model.patch.WorkdayTimeRangePatch;
import com.telbelia.mscClient.counters.settings.CountersSettingsFragment;
import com.telbelia.mscClient.counters.settings.ModuleControlArgsBuilder;
import com.telbelia.mscClient.relay.primary.args.DeviceIdArgsBuilder;
import com.telbelia.mscClient.relay.primary.args.ModuleInfoFragment;
import com.telbelia.mscClient.relay.primary.view.RelayFragmentArgsBuilder;
import com.telbelia.mscClient.relay.primary.view.RelayFunctionsFragment;
import com.telbelia.mscClient.settings.rs485.Rs485SettingsFragment;
import com.telbelia.mscClient.settings.rs485.SlotFragmentBuilder;
import com.telbelia.mscClient.device.neptun.control.DeviceSettingsView;
import com.telbelia.mscClient.settings.wiredlines.InputFragmentBuilder;
import com.telbelia.mscClient.settings.wiredlines.WiredLinesSettingsFragment;
import com.telbelia.mscClient.fragments.deviceSettings.args.DeviceArgsBuilder;
import com.telbelia.mscClient.fragments.deviceSettings.args.WirelessLinesSettingsFragment;
import com.telbelia.mscClient.wifi.control.WifiControlFragment;
import com.telbelia.mscClient.wifi.control.WifiControlFragmentBuilder;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.List;
import java.util.Objects;

public final class WaterDeviceSettingsPresenter implements MscView {

    /**
     * Id used for every repository lookup, fragment builder and delete here; setIndex's parameter
     * of the same name shadows it.
     */
    private final int deviceId;

    private final DeviceSettingsView view;
    private final DeviceController devicesRepository;
    /**
     * Null until bindContext stores it; while null, default zone names resolve to null instead of
     * the zone_one or zone_two strings.
     */
    private Context context;

    public WaterDeviceSettingsPresenter(int deviceId, DeviceSettingsView view, DeviceController devicesRepository) {
        this.deviceId = deviceId;
        this.view = view;
        this.devicesRepository = devicesRepository;

        new WeakReference<>(view);
    }

    @Override
    public void setLevel(int slot) {
        // The slot is passed on unchanged, unlike setPage, which adds one before opening its
        // fragment.
        openRs485Settings(slot);
    }

    @Override
    public void setEnabled(boolean enable) {
        try {
            Device device = devicesRepository.requireDeviceById(deviceId);
            BaseDevice localBaseDevice = devicesRepository.requireDeviceById(deviceId).getLocalBaseDevice();
            // Only a Neptun2020 local device carries group mode; any other type gets no request
            // and no view call.
            Neptun2020 neptun = localBaseDevice instanceof Neptun2020 ? (Neptun2020) localBaseDevice : null;

            if (neptun != null) {
                // Set on the local object before getModuleSettings is called for the patch body.
                neptun.setGroupMode(enable);

                // On completion the view's progress visibility is set to the same boolean that was
                // sent; errors reach onError through GroupModeErrorHandler.
                devicesRepository.patchModuleSettings2(device.getHouse(), device.getId(),
                                neptun.getModuleSettings())
                        .subscribe(() -> view.setProgressVisible(enable),
                                new FunctionConsumer(new GroupModeErrorHandler(view)));
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing throw lets the compiler treat this catch as the
            // end of the method.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setTitle(String title) {
        try {
            Device neptun = devicesRepository.requireDeviceById(deviceId);
            // No request when the title is empty or equals the current name, e.g. renaming to the
            // existing name sends nothing; a null title throws from isEmpty.
            if (neptun != null
                    && !title.isEmpty()
                    && !Objects.equals(title, neptun.getName())) {

                // Both the Device and its local base device get the new name before the patch
                // object is built from the Device.
                neptun.setName(title);
                neptun.getLocalBaseDevice().setName(title);

                WorkdayTimeRangePatch.DeviceNamePATCH namePatch = new WorkdayTimeRangePatch.DeviceNamePATCH(neptun);
                // The Device emitted on success goes to showDevice through RenamedSuccessHandler;
                // failures go to onError.
                devicesRepository.patchDeviceName2(neptun.getHouse(), neptun.getId(), namePatch)
                        .subscribe(new FunctionConsumer(new RenamedSuccessHandler(view)),
                                new FunctionConsumer(new RenameErrorHandler(view)));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public DeviceSettingsView getView() {
        return view;
    }

    @Override
    public void bindContext(Context context) {
        try {
            Device neptun = devicesRepository.requireDeviceById(deviceId);
            // Stored before the helpers run, because the zone-name helpers read it for their
            // default names.
            this.context = context;
            // The helpers fill the view in this order and view.dismiss follows them; the zone
            // helpers may also write default names into the device.
            applyFirstZoneName(neptun);
            applySecondZoneName(neptun);
            applyModuleName(neptun);
            applyActiveState(neptun);
            applySensorsStatus(neptun);
            showWaterSettings(neptun);

            view.dismiss();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public DeviceController.WorkMode2 getSelectedDevice() {
        return devicesRepository.getWorkMode();
    }

    @Override
    public void hideDialog() {
        openDeviceScreenD();
    }

    @Override
    public void showDialog() {
        try {
            Device neptun = devicesRepository.requireDeviceById(deviceId);

            // The fragment gets the id and house of the looked-up device; posting ThirdRoute on
            // the default EventBus hands it on for display.
            WifiControlFragment fragment = new WifiControlFragmentBuilder(
                    neptun.getId(),
                    neptun.getHouse()
            ).build();

            EventBus.getDefault().post(new ThirdRoute(fragment));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        try {
            Device neptun = devicesRepository.requireDeviceById(deviceId);
            BaseDevice localBaseDevice = devicesRepository.requireDeviceById(deviceId)
                    .getLocalBaseDevice();
            Neptun2020 deviceInfo = localBaseDevice instanceof Neptun2020 ? (Neptun2020) localBaseDevice : null;

            if (deviceInfo != null) {
                // Same pattern as setEnabled for the valve-close flag: a non-Neptun2020 device
                // gets no request, and success is ignored through ValveNoOpAction.
                deviceInfo.setValveCloseFlag(visible);
                devicesRepository.patchModuleSettings2(neptun.getHouse(), neptun.getId(),
                                deviceInfo.getModuleSettings())
                        .subscribe(ValveNoOpAction.INSTANCE,
                                new FunctionConsumer(new ValveErrorHandler(view)));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void clearError() {
        try {
            Device device = devicesRepository.requireDeviceById(deviceId);
            try {
                DatabaseHelper2 helper = DatabaseHelper2.getHelper();
                // Removes the device row from the local database through DatabaseHelper2's DAO; no
                // network request is made here.
                helper.getDeviceDao().delete(device);
            } catch (SQLException e) {
                // A SQLException is printed and not rethrown; any other throwable reaches the
                // outer catch.
                e.printStackTrace();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setRefreshing(boolean rfhState) {
        try {
            Device neptun = devicesRepository.requireDeviceById(deviceId);
            BaseDevice localBaseDevice = devicesRepository.requireDeviceById(deviceId)
                    .getLocalBaseDevice();
            Neptun2020 deviceInfo = localBaseDevice instanceof Neptun2020 ? (Neptun2020) localBaseDevice : null;

            if (deviceInfo != null) {
                // Same pattern for the keyboard lock: the flag is set locally, sent with the
                // module settings, and only failures reach the view.
                deviceInfo.setKeyboardLock(rfhState);
                devicesRepository.patchModuleSettings2(neptun.getHouse(), neptun.getId(),
                                deviceInfo.getModuleSettings())
                        .subscribe(KeyboardLockNoOpAction.INSTANCE,
                                new FunctionConsumer(new KeyboardLockErrorHandler(view)));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Neither branch keeps the Disposable that subscribe returns; this annotation silences the
     * lint check for that.
     */
    @SuppressLint("CheckResult")
    @Override
    public void refresh() {
        try {
            // House is read once and reused for both the unlock patch and the delete.
            int house = devicesRepository.requireDeviceById(deviceId)
                    .getHouse();

            BaseDevice localBaseDevice = devicesRepository.requireDeviceById(deviceId)
                    .getLocalBaseDevice();
            // A device that is not a Neptun2020 skips the unlock step and goes straight to the
            // plain delete.
            Neptun2020 device = localBaseDevice instanceof Neptun2020 ? (Neptun2020) localBaseDevice : null;

            // When the keyboard lock is on, an unlock patch is sent first and the delete is
            // chained to run after it completes.
            if (device != null && device.getKeyboardLock()) {
                device.setKeyboardLock(false);
                // With andThen, a failed unlock patch means the delete is never subscribed, and
                // the error goes straight to DeleteErrorHandler.
                devicesRepository.patchModuleSettings2(house,
                                devicesRepository.requireDeviceById(deviceId).getId(),
                                device.getModuleSettings())
                        .andThen(devicesRepository.deleteDevice2(house, deviceId))
                        .subscribe(new FunctionErrorConsumer(new DeleteSuccessHandler(view)),
                                new FunctionErrorConsumer(new DeleteErrorHandler(view)));
                // Returns so the plain delete below is not sent a second time.
                return;
            }

            // The view gets the raw response through DeleteSuccessHandler or the throwable through
            // DeleteErrorHandler.
            devicesRepository.deleteDevice2(house, deviceId)
                    .subscribe(new FunctionErrorConsumer(new DeleteSuccessHandler(view)),
                            new FunctionErrorConsumer(new DeleteErrorHandler(view)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void showEmpty() {
        openDeviceScreenE();
    }

    @Override
    public void dismiss() {
        openDeviceScreenG();
    }

    @Override
    public void goBack() {
        try {
            Device neptun = devicesRepository.requireDeviceById(deviceId);
            try {
                DatabaseHelper2 helper = DatabaseHelper2.getHelper();
                // createOrUpdate writes the Device returned by the lookup to the local database; a
                // SQLException is only printed.
                helper.getDeviceDao().createOrUpdate(neptun);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void finish() {
        // Needs only the id, so unlike the methods above it does no device lookup.
        ModuleInfoFragment fragment = new DeviceIdArgsBuilder(deviceId)
                .newInstance();
        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    @Override
    public void setPage(int level) {
        openExpansionSlot(level);
    }

    @Override
    public void showMessage(String zoneName, int moduleSlot) {
        try {
            Device target = devicesRepository.requireDeviceById(deviceId);

            // Nothing is sent for an empty zone name; a null zoneName throws from isEmpty.
            if (target != null
                    && !zoneName.isEmpty()) {
                // Slot 1 renames the first zone and slot 2 the second; any other value renames
                // neither but still sends the patch with the current names.
                switch (moduleSlot) {
                    case 1:
                        target.getNamesGroups().setFirstGroupName(zoneName);
                        break;
                    case 2:
                        target.getNamesGroups().setSecondGroupName(zoneName);
                        break;
                }

                SpecificSettingsPatch patchPacket = new SpecificSettingsPatch();

                String zoneOneName = target.getNamesGroups().getFirstGroupName();

                // Fills any still-null name so the patch carries both zones; e.g. renaming zone 1
                // when zone 2 was never set also sends the zone_two default, or null without a
                // bound context.
                if (zoneOneName == null) {
                    target.getNamesGroups().setFirstGroupName(context == null
                            ? null
                            : context.getString(R.string.zone_one));
                }

                if (target.getNamesGroups().getSecondGroupName() == null) {
                    target.getNamesGroups().setSecondGroupName(context == null
                            ? null
                            : context.getString(R.string.zone_two));
                }

                // The whole names object goes into the patch; success passes the emitted Device to
                // showDevice, failure goes to onError.
                patchPacket.setZoneNames(target.getNamesGroups());
                devicesRepository
                        .patchZoneName2(target.getHouse(), target.getId(), patchPacket)
                        .subscribe(new FunctionConsumer(new ZoneRenamedSuccessHandler(view)),
                                new FunctionConsumer(new ZoneRenameErrorHandler(view)));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setIndex(int deviceId) {
        // Uses the parameter, which shadows the deviceId field, so it can remove a device other
        // than this presenter's; Counter2 is then posted on the default EventBus.
        devicesRepository.removeDeviceById(deviceId);
        EventBus.getDefault().post(new Counter2());
    }

    /**
     * PRIVATE METHODS
     * */

    private void showWaterSettings(Device neptun) {
        BaseDevice localBaseDevice = neptun.getLocalBaseDevice();
        // Settings reach the view only when the local device is a WaterDeviceInfo with non-null
        // settings; otherwise the view gets no call.
        WaterDeviceInfo info = localBaseDevice instanceof WaterDeviceInfo ? (WaterDeviceInfo) localBaseDevice : null;
        if (info != null) {
            Neptun2020ParsedConfiguration.Settings settings = info.getSettings();

            if (settings != null) {
                view.showSettings(settings);
            }
        }
    }

    private void openExpansionSlot(int slot) {
        // The slot is shifted by one before building the fragment, so setPage(0) opens slot 1.
        CountersSettingsFragment fragment = new ModuleControlArgsBuilder(deviceId, slot + 1)
                .build();

        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    private void openRs485Settings(int slot) {
        Rs485SettingsFragment fragmentRS485Settings = new SlotFragmentBuilder(deviceId, slot)
                .build();

        EventBus.getDefault().post(new ThirdRoute(fragmentRS485Settings));
    }

    private void openDeviceScreenD() {
        RelayFunctionsFragment fragment = new RelayFragmentArgsBuilder(deviceId)
                .newInstance();

        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    private void openDeviceScreenE() {
        WiredLinesSettingsFragment fragment = new InputFragmentBuilder(deviceId)
                .build();

        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    private void openDeviceScreenG() {
        WirelessLinesSettingsFragment fragment = new DeviceArgsBuilder(deviceId)
                .build();

        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    private void applyFirstZoneName(Device device) {
        // A missing names object gives a null name here, which then takes the default path below.
        String zoneOneName = device.getNamesGroups() != null
                ? device.getNamesGroups().getFirstGroupName() : null;

        // Null and empty both count as unset: with a bound context the zone_one string is shown
        // and, if the names object exists, stored in it; without a context nothing is shown.
        if (zoneOneName == null || zoneOneName.length() == 0) {
            zoneOneName = (context == null) ? null : context.getString(R.string.zone_one);
            InlineModel namesGroups = device.getNamesGroups();
            if (namesGroups != null) {
                namesGroups.setFirstGroupName(zoneOneName);
            }
        }

        if (zoneOneName != null) {
            view.showDeviceName(zoneOneName);
        }
    }

    /**
     * Mirrors applyFirstZoneName for the second zone, using zone_two and showing the result
     * through showTitle.
     */
    private void applySecondZoneName(Device device) {
        String zoneTwoName = device.getNamesGroups() != null
                ? device.getNamesGroups().getSecondGroupName()
                : null;

        if (zoneTwoName == null || zoneTwoName.length() == 0) {
            zoneTwoName = (context == null) ? null : context.getString(R.string.zone_two);
            InlineModel namesGroups = device.getNamesGroups();
            if (namesGroups != null) {
                namesGroups.setSecondGroupName(zoneTwoName);
            }
        }

        if (zoneTwoName != null) {
            view.showTitle(zoneTwoName);
        }
    }

    private void applyModuleName(Device neptun) {
        // TextUtils.isEmpty covers both null and empty, so a device with no name shows its MAC.
        String moduleName = !TextUtils.isEmpty(neptun.getName())
                ? neptun.getName()
                : neptun.getMAC();

        view.showMessage(moduleName);
    }

    private void applyActiveState(Device neptun) {
        // Save is enabled exactly when the device reports itself active.
        view.setSaveEnabled(neptun.isIsActive());
    }

    private void applySensorsStatus(Device neptun) {
        // A disabled device only gets hideLoading; an enabled one shows expansion modules when the
        // parsed configuration and its sensor list are present, and if either is null the view
        // gets no call.
        if (neptun.isEnabled()) {
            BaseDevice localBaseDevice = neptun.getLocalBaseDevice();
            WaterDeviceInfo info = localBaseDevice instanceof WaterDeviceInfo ? (WaterDeviceInfo) localBaseDevice : null;
            if (info != null) {
                Neptun2020ParsedConfiguration parsedConfig = info.getParseConfiguration();

                if (parsedConfig != null) {
                    List<ExpansionModuleStatus> sensorsStatus = parsedConfig.getSensorsStatus();
                    if (sensorsStatus != null) {
                        view.showExpansionModules(sensorsStatus);
                    }
                }
            }
        } else {
            view.hideLoading();
        }
    }

    /**
     * Rethrows checked exceptions from the repository without declaring them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it performs no check and the original throwable, checked or
        // not, propagates unchanged; the return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
