/*
 * Reads and edits the wired-line settings of one device, which it looks up by id through the
 * device controller. loadData pushes the group names and the wired-line list to the view. The two
 * adapter callbacks each change one line in the parsed settings and then send the device's wire
 * lines to the server through patchWireLines. A successful response is ignored, and only failures
 * reach the view.
 */
package com.telbelia.mscClient.ui.settings.modules.wiredlines.presenter;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.types.AlarmChannel;
import com.telbelia.mscClient.types.InputKind;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.Neptun2020;
import com.telbelia.mscClient.libraries.devices.WaterDeviceInfo;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.InlineModel;
import com.telbelia.mscClient.network.model.Neptun2020ParsedConfiguration;
import com.telbelia.mscClient.settings.wiredlines.InputView;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.List;

public final class InputPresenterImpl implements InputPresenter {
    /**
     * Id used for every lookup. The device is fetched again on each call rather than stored, so
     * each action sees whatever the controller currently returns.
     */
    private final int deviceId;
    private final InputView view;
    private final DeviceController devicesRepository;

    public InputPresenterImpl(int deviceId, InputView view, DeviceController devicesRepository) {
        this.deviceId = deviceId;
        this.view = view;
        this.devicesRepository = devicesRepository;
        new WeakReference(view);
    }

    public final InputView getView() {
        return this.view;
    }

    @Override
    public void onInputTypeSelected(int position, InputKind inputType) {
        // The first lookup supplies the house and id for the patch request; the second supplies
        // the local parsed device whose settings get changed.
        Device device = this.devicesRepository.findDeviceById(this.deviceId);
        Device cachedDevice = this.devicesRepository.findDeviceById(this.deviceId);
        BaseDevice baseDevice = cachedDevice.getLocalBaseDevice();
        // Only a WaterDeviceInfo is handled here. Any other local device type becomes null, and
        // the selection is dropped with no request and no view call.
        if (!(baseDevice instanceof WaterDeviceInfo)) {
            baseDevice = null;
        }
        WaterDeviceInfo neptun = (WaterDeviceInfo) baseDevice;
        if (neptun != null) {
            // position is the adapter row and indexes the settings list directly. A position past
            // the end of the list makes List.get throw IndexOutOfBoundsException.
            Object obj = neptun.getSettings().getWiredLines().get(position);
            ((Neptun2020ParsedConfiguration.WiredLine) obj).setInputType(inputType);
            // The success action does nothing; errors pass through the local function object below
            // to view.onError.
            this.devicesRepository.patchWireLines(device.getHouse(), device.getId(), neptun.getWireLines()).subscribe(NoOpActionTwo.INSTANCE, (Consumer<Throwable>) new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable it) {
                    final class OnErrorFunction extends Lambda implements Function1 {
                            @Override
                            public java.lang.Object invoke(java.lang.Object value) {
                                invoke((java.lang.Throwable) value);
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Throwable throwable) {
                                ((InputView) view).onError(throwable);
                            }

                            protected OnErrorFunction() {
                                super(1);
                            }
                        }
                    new OnErrorFunction().invoke(it);
                }
            });
        }
    }

    @Override
    public void onGroupSelected(int position, AlarmChannel switcherState) {
        Device device = this.devicesRepository.findDeviceById(this.deviceId);
        Device cachedDevice = this.devicesRepository.findDeviceById(this.deviceId);
        BaseDevice baseDevice = cachedDevice.getLocalBaseDevice();
        // This path requires a Neptun2020 rather than a WaterDeviceInfo. Any other local device
        // type leaves the group untouched and sends no request.
        if (!(baseDevice instanceof Neptun2020)) {
            baseDevice = null;
        }
        Neptun2020 neptun = (Neptun2020) baseDevice;
        if (neptun != null) {
            Neptun2020ParsedConfiguration.Settings settings = neptun.getSettings();
            // Sets the alarm group on the line at the adapter row; then the device's wire lines
            // are sent through patchWireLines, with errors reported to the view.
            Object obj = settings.getWiredLines().get(position);
            ((Neptun2020ParsedConfiguration.WiredLine) obj).setGroup(switcherState);
            this.devicesRepository.patchWireLines(device.getHouse(), device.getId(), neptun.getWireLines()).subscribe(NoOpActionOne.INSTANCE, (Consumer<Throwable>) new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable it) {
                    final class OnErrorFunction extends Lambda implements Function1 {
                            @Override
                            public java.lang.Object invoke(java.lang.Object value) {
                                invoke((java.lang.Throwable) value);
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Throwable throwable) {
                                ((InputView) view).onError(throwable);
                            }

                            protected OnErrorFunction() {
                                super(1);
                            }
                        }
                    new OnErrorFunction().invoke(it);
                }
            });
        }
    }

    /**
     * Shows the group names before the wired lines, and both steps only read the device found by
     * id.
     */
    @Override
    public void loadData() {
        showGroupNames();
        showWiredLines();
    }

    private final void showGroupNames() {
        Device device = this.devicesRepository.findDeviceById(this.deviceId);
        // Group names are shown only when the device is a WaterDeviceInfo, its settings are
        // non-null and in group mode, and names exist. In every other case the view is not called.
        InlineModel shortName = device != null ? device.getNamesGroups() : null;
        BaseDevice baseDevice = device.getLocalBaseDevice();
        if (!(baseDevice instanceof WaterDeviceInfo)) {
            baseDevice = null;
        }
        WaterDeviceInfo groups = (WaterDeviceInfo) baseDevice;
        if (groups != null) {
            Neptun2020ParsedConfiguration.Settings settings = groups.getSettings();
            if (settings != null && settings.isGroupMode()) {
                if (shortName != null) {
                    getView().showGroupNames(shortName);
                }
            }
        }
    }

    private final void showWiredLines() {
        // Stays null unless the device is a WaterDeviceInfo with settings. When it stays null, the
        // view is left untouched rather than given an empty list.
        List<Neptun2020ParsedConfiguration.WiredLine> wiredLines = null;
        Device device = this.devicesRepository.findDeviceById(this.deviceId);
        BaseDevice baseDevice = device.getLocalBaseDevice();
        if (!(baseDevice instanceof WaterDeviceInfo)) {
            baseDevice = null;
        }
        WaterDeviceInfo waterDevice = (WaterDeviceInfo) baseDevice;
        if (waterDevice != null) {
            Neptun2020ParsedConfiguration.Settings settings = waterDevice.getSettings();
            if (settings != null) {
                wiredLines = settings.getWiredLines();
            }
        }
        if (wiredLines != null) {
            getView().showWiredLines(wiredLines);
        }
    }
}
