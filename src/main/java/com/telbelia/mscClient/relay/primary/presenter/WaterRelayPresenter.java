/*
 * Drives a water device's relay screen. loadRelayState looks the device up by id and shows a
 * grouped or single-device layout, depending on the settings' group mode. It then pushes the
 * current valve and alarm channel values into the view. The two setters write a new channel value
 * into the device's local WaterDeviceInfo, send that object's relay events through
 * patchRelayEvents, and report any failure through the view's onError. When the local info is not
 * a WaterDeviceInfo, the setters do nothing and loading shows only the single-device layout.
 */
package com.telbelia.mscClient.relay.primary.presenter;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.WaterDeviceInfo;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.InlineModel;
import com.telbelia.mscClient.network.model.Neptun2020ParsedConfiguration;
import com.telbelia.mscClient.relay.primary.view.RelayView;
import com.telbelia.mscClient.types.AlarmChannel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class WaterRelayPresenter implements RelayPresenter {
    /**
     * Used for every lookup, so each call reads the device from the controller again instead of
     * holding it.
     */
    private final int deviceId;
    private final RelayView view;
    private final DeviceController devices;

    @Override
    public void setValveRelayState(AlarmChannel switcherState) {
        Intrinsics.checkParameterIsNotNull(switcherState, "switcherState");
        // neptun supplies the house and id for the patch request; the second lookup supplies the
        // local device info.
        Device neptun = this.devices.findDeviceById(this.deviceId);
        Device cachedDevice = this.devices.findDeviceById(this.deviceId);
        // A null lookup result throws here, before any state is changed.
        Intrinsics.checkExpressionValueIsNotNull(cachedDevice, "devicesRepository.getCachedDeviceById(deviceId)");
        BaseDevice localDevice = cachedDevice.getLocalBaseDevice();
        // Local info that is not for a water device counts as absent, so the method returns
        // without writing or sending anything.
        if (!(localDevice instanceof WaterDeviceInfo)) {
            localDevice = null;
        }

        WaterDeviceInfo waterInfo = (WaterDeviceInfo) localDevice;
        if (waterInfo != null) {
            // The local object is changed first, so the relay events read on the next line already
            // include the new value. The change stays in place even if the request fails.
            waterInfo.setValveRelayConfiguration(switcherState);

            // subscribe starts the request. On success a no-op action runs, and any error goes to
            // the view's onError.
            this.devices.patchRelayEvents(neptun.getHouse(), neptun.getId(), waterInfo.getRelayEvents()).subscribe(EmptyValveRelayAction.INSTANCE, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    WaterRelayPresenter.this.getView().onError(it);
                }
            });
        }

    }

    @Override
    public void setAlarmRelayState(AlarmChannel switcherState) {
        Intrinsics.checkParameterIsNotNull(switcherState, "switcherState");
        // Same flow as setValveRelayState, except that the alarm channel is written before the
        // relay events are sent.
        Device neptun = this.devices.findDeviceById(this.deviceId);
        Device cachedDevice = this.devices.findDeviceById(this.deviceId);
        Intrinsics.checkExpressionValueIsNotNull(cachedDevice, "devicesRepository.getCachedDeviceById(deviceId)");
        BaseDevice localDevice = cachedDevice.getLocalBaseDevice();
        if (!(localDevice instanceof WaterDeviceInfo)) {
            localDevice = null;
        }

        WaterDeviceInfo waterInfo = (WaterDeviceInfo) localDevice;
        if (waterInfo != null) {
            waterInfo.setAlarmRelayConfiguration(switcherState);

            this.devices.patchRelayEvents(neptun.getHouse(), neptun.getId(), waterInfo.getRelayEvents()).subscribe(EmptyAlarmRelayAction.INSTANCE, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    WaterRelayPresenter.this.getView().onError(it);
                }
            });
        }

    }

    public final RelayView getView() {
        return this.view;
    }

    private final void showSingleDeviceRelay() {
        this.view.showSingleDevice();
    }

    /**
     * A null group-name model throws here instead of reaching the view.
     */
    private final void showGroupRelays(Device device) {
        RelayView relayView = this.view;
        InlineModel namesGroups = device.getNamesGroups();
        Intrinsics.checkExpressionValueIsNotNull(namesGroups, "neptun.namesGroups");
        relayView.showGroups(namesGroups);
    }

    private final void applyAlarmRelay(WaterDeviceInfo neptun) {
        this.view.setAlarmRelayConfiguration(neptun.getAlarmRelayConfiguration());
    }

    private final void applyValveRelay(WaterDeviceInfo neptun) {
        this.view.setValveRelayConfiguration(neptun.getValveRelayConfiguration());
    }

    @Override
    public void loadRelayState() {
        Device device = this.devices.findDeviceById(this.deviceId);
        Intrinsics.checkExpressionValueIsNotNull(device, "device");
        BaseDevice localDevice = device.getLocalBaseDevice();
        WaterDeviceInfo waterInfo = localDevice instanceof WaterDeviceInfo ? (WaterDeviceInfo) localDevice : null;

        // With no water info or no settings, group mode counts as off, so the single-device layout
        // is shown.
        Neptun2020ParsedConfiguration.Settings settings = waterInfo != null ? waterInfo.getSettings() : null;
        if (settings != null ? settings.isGroupMode() : false) {
            this.showGroupRelays(device);
        } else {
            this.showSingleDeviceRelay();
        }

        // Local info is read again after the layout call; a result that is not for a water device
        // skips the value updates below.
        localDevice = device.getLocalBaseDevice();
        if (!(localDevice instanceof WaterDeviceInfo)) {
            localDevice = null;
        }

        WaterDeviceInfo currentInfo = (WaterDeviceInfo) localDevice;
        if (currentInfo != null) {
            // The valve value is applied before the alarm value; each call copies one channel
            // value from the device info into the view.
            this.applyValveRelay(currentInfo);
            this.applyAlarmRelay(currentInfo);
        }

    }

    /**
     * A null view or controller throws at once. The device id is not checked here and matters only
     * at each later lookup.
     */
    public WaterRelayPresenter(int deviceId, RelayView view, DeviceController devicesRepository) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(devicesRepository, "devicesRepository");
        this.deviceId = deviceId;
        this.view = view;
        this.devices = devicesRepository;
        new WeakReference<>(this.view);
    }
}
