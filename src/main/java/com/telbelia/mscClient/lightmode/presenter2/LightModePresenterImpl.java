/*
 * Handles the light-mode screen of one device. loadModes asks the view to add one row per mode and
 * marks the device's current mode. setMode saves a selection by one of two paths, picked by the
 * controller's work mode: a server call through DeviceController.setLightMode, or a direct
 * settings write to the local Thermostat run on an IO thread. On failure both paths reset the view
 * to the stored mode and show an error toast.
 */
package com.telbelia.mscClient.lightmode.presenter2;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.common.ui.ViewProvider;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.error.DataException;
import com.telbelia.mscClient.lightmode.view2.LightModeView;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.Thermostat;
import com.telbelia.mscClient.network.model.Device;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;

import java.net.SocketTimeoutException;

import retrofit2.Response;

public class LightModePresenterImpl implements LightModePresenter {
    private ViewProvider<LightModeView> viewRef;
    private DeviceController deviceRepository;
    private int deviceId;

    public LightModePresenterImpl(int deviceId, int houseId, DeviceController deviceRepository, ViewProvider viewRef) {
        this.deviceId = deviceId;
        this.deviceRepository = deviceRepository;
        this.viewRef = viewRef;
    }

    /**
     * Any lookup exception propagates; every caller catches it and only prints the stack trace, so
     * the action does nothing visible.
     */
    private Device getDevice() throws Exception {
        return deviceRepository.requireDeviceById(deviceId);
    }

    private void onSaveSuccess(Integer result) throws Exception {
        viewRef.getView().showToast(R.string.ALERT_SaveSuccessMessage);
    }

    /**
     * Rolls back the change setModeLocal made before writing, restoring oldMode both on the device
     * and in the view.
     */
    private void onLocalSaveError(Thermostat localDevice, int oldMode, Throwable error) throws Exception {
        localDevice.setLightMode(oldMode);
        viewRef.getView().setSelectedMode(oldMode);
        viewRef.getView().showToast(R.string.ALERT_SaveErrorMessage);
    }

    /**
     * The local device keeps its old mode until the server reports success, so on failure the view
     * is reset to that unchanged value.
     */
    private void onRemoteSaveResult(BaseDevice localDevice, int mode, Response result) throws Exception {
        if (result.isSuccessful()) {
            localDevice.setLightMode(mode);
            viewRef.getView().showToast(R.string.ALERT_SaveSuccessMessage);
        } else {
            viewRef.getView().setSelectedMode(localDevice.getLightMode());
            viewRef.getView().showToast(R.string.ALERT_SaveErrorMessage);
        }
    }

    private void onRemoteSaveError(BaseDevice localDevice, Throwable error) throws Exception {
        viewRef.getView().setSelectedMode(localDevice.getLightMode());
        if (error instanceof SocketTimeoutException) {
            viewRef.getView().showToast(R.string.server_not_found);
        } else {
            viewRef.getView().showToast(R.string.ALERT_SaveErrorMessage);
        }
    }

    private void setModeLocal(int mode) {
        try {
            Device device = getDevice();
            Thermostat localDevice = (Thermostat) device.getLocalBaseDevice();
            if (localDevice == null)
                return;
            // Kept so onLocalSaveError can roll back if the write fails.
            int oldMode = localDevice.getLightMode();
            localDevice.setLightMode(mode);
            // defer runs tryWriteSettings only at subscription, so the write happens on the IO
            // scheduler; onSaveSuccess shows success for any returned value.
            Single.defer(() -> Single.just(localDevice.tryWriteSettings()))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSaveSuccess, e -> onLocalSaveError(localDevice, oldMode, e));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setModeRemote(int mode) {
        try {
            Device device = getDevice();
            BaseDevice localDevice = device.getLocalBaseDevice();
            deviceRepository.setLightMode(getDevice(), mode)
                    .subscribe(r -> onRemoteSaveResult(localDevice, mode, r), e -> onRemoteSaveError(localDevice, e));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadModes() {
        try {
            Device device = getDevice();
            BaseDevice localDevice = device.getLocalBaseDevice();
            int checkedMode = localDevice.getLightMode();

            // Modes run from 1 to getLightModesCount inclusive: a count of 3 with current mode 2
            // adds rows 1, 2 and 3, with only row 2 checked. Rows are enabled only if the device
            // is both connected and accessible.
            for (int i = 1; i <= localDevice.getLightModesCount(); i++) {
                boolean isChecked = checkedMode == i;
                viewRef.getView().addMode(i, isChecked, localDevice.isConnected() && localDevice.isAccess());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openModeDetails(int mode) {
        try {
            viewRef.getView().openDeviceSettings(deviceId, mode);
        } catch (DataException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMode(int mode) {
        // Only InternetWorkMode goes through the server; every other work mode writes to the local
        // device.
        DeviceController.WorkMode2 workMode = deviceRepository.getWorkMode();
        if (workMode == DeviceController.WorkMode2.InternetWorkMode)
            setModeRemote(mode);
        else
            setModeLocal(mode);
    }

}
