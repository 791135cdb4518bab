/*
 * Shows and saves a thermostat's brightness, and the DeviceController's work mode chooses how it
 * is saved. In internet mode the value goes to the server, and the local model changes only after
 * a successful response. Otherwise the local model changes first and settings are written to the
 * device, with the earlier value restored on error. In either mode a failed save resets the seek
 * bar and shows an error message.
 */
package com.telbelia.mscClient.lightmode.presenter;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.common.ui.ViewProvider;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.Thermostat;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.lightmode.view.BrightnessView;

import io.reactivex.Single;

import java.net.SocketTimeoutException;

import retrofit2.Response;

public class BrightnessPresenterImpl implements BrightnessPresenter {
    private ViewProvider<BrightnessView> view;
    private DeviceController deviceSource;
    private int deviceId;

    public BrightnessPresenterImpl(int deviceId, DeviceController deviceSource, ViewProvider<BrightnessView> view) {
        this.deviceId = deviceId;
        this.view = view;
        this.deviceSource = deviceSource;
    }

    private Device loadDevice() throws Exception {
        return deviceSource.requireDeviceById(deviceId);
    }

    private void onSaveSuccess(Integer response) throws Exception {
        // Shows success whatever Integer tryWriteSettings returned.
        view.getView().showMessage(R.string.ALERT_SaveSuccessMessage);
    }

    /**
     * Example: brightness 40 dragged to 70 sets the model to 70. If the write fails, the model and
     * seek bar return to 40.
     */
    private void onSaveError(Thermostat thermostat, int previousBrightness, Throwable e) throws Exception {
        thermostat.setBrightness(previousBrightness);
        view.getView().setProgress(previousBrightness);
        view.getView().showMessage(R.string.ALERT_SaveErrorMessage);
    }

    private void onSaveResponse(BaseDevice currentDevice, int progress, Response response) throws Exception {
        if (response.isSuccessful()) {
            currentDevice.setBrightness(progress);
            view.getView().showMessage(R.string.ALERT_SaveSuccessMessage);
        } else {
            // The model has not been changed yet, so its brightness is still the old value the
            // seek bar returns to.
            view.getView().setProgress(currentDevice.getBrightness());
            view.getView().showMessage(R.string.ALERT_SaveErrorMessage);
        }
    }

    private void onSaveFailure(BaseDevice currentDevice, Throwable t) throws Exception {
        view.getView().setProgress(currentDevice.getBrightness());
        BrightnessView brightnessView = view.getView();
        // A socket timeout gets the server message, and any other failure the generic save error.
        if (t instanceof SocketTimeoutException) {
            brightnessView.showMessage(R.string.server_not_found);
        } else {
            brightnessView.showMessage(R.string.ALERT_SaveErrorMessage);
        }
    }

    private void saveBrightnessLocal(int progress) {
        try {
            Thermostat dev = (Thermostat) loadDevice().getLocalBaseDevice();
            if (dev == null)
                return;
            // Kept before the change so onSaveError can undo it.
            int brightness = dev.getBrightness();
            dev.setBrightness(progress);
            // defer makes tryWriteSettings run at subscription, under the schedulers
            // RxSchedulers.singleIoToMain supplies, rather than right here when the Single is
            // built.
            Single
                    .defer(() -> Single.just(dev.tryWriteSettings()))
                    .compose(RxSchedulers.singleIoToMain())
                    .subscribe((res) -> onSaveSuccess(res), (e) -> onSaveError(dev, brightness, e));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveBrightnessRemote(int progress) {
        try {
            Device current = loadDevice();
            BaseDevice currentDevice = current.getLocalBaseDevice();
            deviceSource.setBrightness(loadDevice(), progress)
                    .subscribe((res) -> onSaveResponse(currentDevice, progress, res), (t) -> onSaveFailure(currentDevice, t));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadBrightness() {
        try {
            // A missing local model throws NullPointerException here. It is caught and printed,
            // and the seek bar stays as it is.
            BaseDevice dev = loadDevice().getLocalBaseDevice();
            int brightness = dev.getBrightness();
            view.getView().setProgress(brightness);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeBrightness(int progress) {
        if (deviceSource.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
            saveBrightnessRemote(progress);
        } else {
            saveBrightnessLocal(progress);
        }
    }
}
