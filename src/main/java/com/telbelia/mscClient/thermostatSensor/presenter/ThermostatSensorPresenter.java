/*
 * Drives a ThermostatSensor device through the hooks of DeviceControlPresenter, using the same
 * ThermostatView interface as the Termostat300 screen. buildModeString returns the sensor's own
 * settings string. applyModeLocal and applyTemperatureLocal each write the sensor's current
 * settings with tryWriteSettings inside an RxJava Single, routing asynchronous failures to
 * handleError. All three methods cast the local base device to ThermostatSensor.
 */
package com.telbelia.mscClient.thermostatSensor.presenter;

import android.content.Context;

import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.ThermostatSensor;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.moduleControl.base.DeviceControlPresenter;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.thermostat300.view.ThermostatView;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class ThermostatSensorPresenter extends DeviceControlPresenter {

    public ThermostatSensorPresenter(
            ThermostatView view,
            DeviceController deviceController,
            Context context,
            ThermostatSensorManager deviceManager
    ) {
        super(view, deviceController, context, deviceManager);
    }

    @Override
    protected String buildModeString(Device device) {

        ThermostatSensor tsm = (ThermostatSensor) device.getLocalBaseDevice();

        // A null local device yields an empty string rather than an exception; a device of another
        // type still throws ClassCastException at the cast.
        return tsm != null ? tsm.getSettingsString() :"";
    }

    @Override
    protected void applyModeLocal(Device device) {
        try {
            // If the local device is null, the first call on tsm throws NullPointerException; the
            // outer catch prints it and no write is scheduled.
            ThermostatSensor tsm = (ThermostatSensor) device.getLocalBaseDevice();
            tsm.isStatus();
            tsm.GetMode();
            // Wrapping tryWriteSettings in defer makes it run at subscription time within the
            // stream, so its exceptions reach onError and handleError; the integer it returns is
            // not inspected.
            Single.defer(() -> Single.just(tsm.tryWriteSettings()))
                    .compose(RxSchedulers.singleIoToMain())
                    .subscribe(new SingleObserver<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Integer t) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            handleError(e);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void applyTemperatureLocal(Device device) {
        try {
            // Same write as applyModeLocal: tryWriteSettings takes no arguments, so the
            // temperatures already stored in the sensor object at subscription time are what get
            // written.
            ThermostatSensor tsm = (ThermostatSensor) device.getLocalBaseDevice();
            tsm.getTempAir_set();
            tsm.isStatus();
            tsm.GetMode();
            tsm.getSelfTraining();
            tsm.GetConstantTemperature();
            tsm.GetHolidayTemperature();
            Single.defer(() -> Single.just(tsm.tryWriteSettings()))
                    .compose(RxSchedulers.singleIoToMain())
                    .subscribe(new SingleObserver<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Integer i) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            handleError(e);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
