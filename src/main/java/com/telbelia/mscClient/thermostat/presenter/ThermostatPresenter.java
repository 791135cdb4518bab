/*
 * Writes a thermostat's settings from its local sensor object and supplies its mode text, on top
 * of the shared device-control presenter. Both apply methods cast the device's local object to
 * ThermostatSensor and run tryWriteSettings inside an RxJava Single composed with
 * RxSchedulers.singleIoToMain. Errors from the write go to handleError, while exceptions thrown
 * before subscribing are only printed.
 */
package com.telbelia.mscClient.thermostat.presenter;

import android.content.Context;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.libraries.devices.ThermostatSensor;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.moduleControl.base.DeviceControlPresenter;
import com.telbelia.mscClient.thermostat300.view.ThermostatView;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class ThermostatPresenter extends DeviceControlPresenter {

    public ThermostatPresenter(ThermostatView mvpView, DeviceController deviceController, Context context, ThermostatSensorManager manager) {
        super(mvpView, deviceController, context, manager);
    }

    @Override
    protected String buildModeString(Device device) {
        // With no local device the text is empty; for example, a device whose local object is null
        // yields "".
        ThermostatSensor mode = (ThermostatSensor) device.getLocalBaseDevice();
        return mode != null ? mode.getSettingsString() : "";
    }

    @Override
    protected void applyModeLocal(Device device) {
        try {
            // A null local device makes the first call on it throw; the catch below prints the
            // exception and no write is attempted.
            ThermostatSensor mode = (ThermostatSensor) device.getLocalBaseDevice();
            mode.isStatus();
            mode.GetMode();

            // Single.defer delays tryWriteSettings until subscription, so the write runs where the
            // composed schedulers place it rather than on the calling thread during assembly. The
            // Integer it returns is ignored on success.
            Single.defer(() -> Single.just(mode.tryWriteSettings()))
                    .compose(RxSchedulers.singleIoToMain())
                    .subscribe(new SingleObserver<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            handleError(e);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void applyTemperatureLocal(Device device) {
        try {
            // Same path as applyModeLocal: the cast and getter calls run synchronously, and any
            // exception there is caught and printed rather than reaching handleError.
            ThermostatSensor temp = (ThermostatSensor) device.getLocalBaseDevice();
            temp.getTempAir_set();
            temp.isStatus();
            temp.GetMode();
            temp.getSelfTraining();
            temp.GetConstantTemperature();
            temp.GetHolidayTemperature();

            Single.defer(() -> Single.just(temp.tryWriteSettings()))
                    .compose(RxSchedulers.singleIoToMain())
                    .subscribe(new SingleObserver<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            handleError(e);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
