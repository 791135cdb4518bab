/*
 * Presents a device's wired lines and wireless sensors. loadSensors looks up and caches the
 * device, then builds wired-sensor models from the local WaterDevice's four lines. It then
 * requests the wireless sensor list, which gets attention, battery and signal values from the
 * local device by position. Both save methods send line names through patchLineNames and write the
 * returned device to the local database. Stream errors go to the view's onError.
 */
package com.telbelia.mscClient.wiredsensors.presenter;

import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.fragments.moduleControl.models.WiredSensor;
import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor;
import com.telbelia.mscClient.libraries.devices.WaterDevice;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.control.lines.LinesFragment;
import com.telbelia.mscClient.control.lines.LinesView;

import io.reactivex.disposables.CompositeDisposable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class WiredSensorsPresenter extends BasePresenter<LinesView>
        implements WiredSensorsPresenterContract {

    LinesView view;
    DeviceController repository;
    /**
     * Device cached by the last successful lookup. showWirelessSensors and saveWiredSensors do
     * nothing while it is null.
     */
    private Device device;

    public WiredSensorsPresenter(LinesView view, DeviceController repository) {
        super(view);
        this.view = view;
        this.repository = repository;
        // The save and load methods hand their requests to this container.
        this.disposables = new CompositeDisposable();
    }

    /**
     * Only lines whose type is Sensor become models. A line status of 1 gives status true, and any
     * other value gives false.
     */
    private void showWiredSensors(Device device) {
        List<WiredSensor> modelList = new ArrayList<>();
        List<String> names = device.getLineNames();
        final WaterDevice device2 = (WaterDevice) device.getLocalBaseDevice();

        // check each of the four wired lines
        for (int i = 0; i < 4; i++) {
            if (device2.getLineType(i) == WaterDevice.LineType.Sensor) {
                WiredSensor model = new WiredSensor();
                model.setStatus(device2.GetLineStatus(i) == 1);
                model.setLineNumber(i);
                model.setName(names != null && names.size() > i ? names.get(i) : "");
                modelList.add(model);
            }
        }
        view.showWiredSensors(modelList);
    }

    /**
     * Uses the house and id stored on the device itself, not ids from the caller.
     */
    private void loadWirelessSensors(Device device) {
        this.disposables.add(repository.getWirelessSensors(device.getHouse(), device.getId())
                .subscribe(this::showWirelessSensors, this.view::onError));
    }

    /**
     * Null results are skipped, and a database failure is only printed, never reported to the
     * view.
     */
    private void saveDevice(Device device) {
        if (device != null) {
            try {
                DatabaseHelper2.getInstance().getDeviceDao().createOrUpdate(device);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The sensor at list position i gets the i-th attention, battery and signal values from the
     * cached device. The list order must therefore match the device's sensor order.
     */
    private void showWirelessSensors(List<WirelessSensor> models) {
        if (device == null) return;
        final WaterDevice device = (WaterDevice) this.device.getLocalBaseDevice();
        int i = 0;
        for (WirelessSensor model : models) {
            model.setAttention(device.GetSensorAttention(i));
            model.setBattery(device.GetSensorBattery(i));
            model.setSignalLevel(device.GetSensorSignal(i));
            i++;
        }
        view.showWirelessSensors(models);
    }

    @Override
    public void saveWirelessSensorNames(int houseId, int deviceId, List<String> names) {
        // Wireless names are sent exactly as given and are not merged with the stored names,
        // unlike in saveWiredSensors.
        this.disposables.add(repository.patchLineNames(houseId, deviceId, LinesFragment.SensorType.WIRELESS, names)
                .subscribe(this::saveDevice, this.view::onError));
    }

    @Override
    public void loadSensors(int deviceId) {
        Device device;
        try {
            device = repository.requireDeviceById(deviceId);
            // Only a successful lookup replaces the cached device.
            this.device = device;
        } catch (Exception e) {
            device = new Device();
            e.printStackTrace();
        }
        if (device != null) {
            showWiredSensors(device);
            loadWirelessSensors(device);
        }
    }


    @Override
    public void saveWiredSensors(int houseId, int deviceId, List<WiredSensor> sensors) {
        // Merges edited names into the cached device's line-name list by line number, then sends
        // the whole list.
        if (device == null) return;
        List<String> sensorNames = device.getLineNames();
        if (sensorNames == null) sensorNames = new ArrayList<>();

        for (WiredSensor model : sensors) {
            if (sensorNames.size() > model.getLineNumber()) {
                sensorNames.set(model.getLineNumber(), model.getName());
            } else { // otherwise pad the list with empty names up to this line
                for (int i = sensorNames.size(); i <= model.getLineNumber(); i++) {
                    sensorNames.add(i == model.getLineNumber() ? model.getName() : "");
                }
            }
        }

        // The merged list is sent with the WIRED type, and the returned device is saved locally.
        this.disposables.add(repository.patchLineNames(houseId, deviceId, LinesFragment.SensorType.WIRED, sensorNames)
                .subscribe(this::saveDevice, this.view::onError));
    }
}
