/*
 * Drives a Termostat300 device for the thermostat screen by overriding three hooks of
 * DeviceControlPresenter. buildModeString reads the device's mode byte and asks the device to
 * encode either its constant or its holiday temperature. applyModeLocal and applyTemperatureLocal
 * push the device's current settings with tryWriteSettings through an RxJava Single, sending
 * asynchronous failures to handleError. Every method casts the local base device to Termostat300,
 * so a device of another type ends in ClassCastException.
 */
package com.telbelia.mscClient.thermostat300.presenter;

import android.content.Context;

import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.Termostat300;
import com.telbelia.mscClient.libraries.devices.managers.Thermostat300Manager;
import com.telbelia.mscClient.moduleControl.base.DeviceControlPresenter;
import com.telbelia.mscClient.moduleControl.base.ThermostatControl;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.thermostat300.view.ThermostatView;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class Thermostat300Presenter extends DeviceControlPresenter implements ThermostatControl {

    public Thermostat300Presenter(
            ThermostatView view,
            DeviceController deviceController,
            Context context,
            Thermostat300Manager deviceManager
    ) {
        super(view, deviceController, context, deviceManager);
    }

    /**
     * Delegates to the device, which returns the string it produces for a manual temperature
     * write; the cast throws ClassCastException if the local device is not a Termostat300.
     */
    private String writeManualTemperatureSettings(Device device, int manualTemp) {
        return ((Termostat300)device.getLocalBaseDevice()).writeSettingsTempManual(manualTemp);
    }

    /**
     * Same as the manual variant but for the holiday temperature, which buildModeString takes from
     * the value the device already holds.
     */
    private String writeVacationTemperatureSettings(Device device, int vacationTemp) {

        return ((Termostat300)device.getLocalBaseDevice()).writeSettingsTempVacation(vacationTemp);
    }

    @Override
    protected String buildModeString(Device device) {

        // Both temperatures come from the device itself, so the mode string re-encodes values the
        // device already stores rather than new ones from the screen.
        Termostat300 device300 = (Termostat300) device.getLocalBaseDevice();
        int manualTemp = device300.GetConstantTemperature();
        int vacationTemp = device300.GetHolidayTemperature();
        byte workMode = device300.getMode();

        String newMode = "";

        // Only the two mode bytes below produce output; for any other mode byte newMode keeps its
        // empty initial value, and that is what the caller receives.
        switch (workMode) {
            case (byte)0x55: // constant temperature mode
                newMode = writeManualTemperatureSettings(device, manualTemp);
                break;
            case (byte)0x56: // holiday mode
                newMode = writeVacationTemperatureSettings(device, vacationTemp);
                break;
        }
        return newMode;
    }

    @Override
    protected void applyModeLocal(Device device) {
        try {
            Termostat300 device300 = (Termostat300) device.getLocalBaseDevice();
            boolean status = device300.isStatus();
            int workMode = device300.getMode();
            // defer runs tryWriteSettings only when the Single is subscribed, inside the stream,
            // so an exception it throws reaches onError and handleError instead of this method's
            // catch; the result code it returns is not inspected in onSuccess.
            Single.defer(() -> Single.just(device300.tryWriteSettings()))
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
            // Follows the same path as applyModeLocal: tryWriteSettings takes no arguments, so
            // whatever temperatures the device object holds at subscription time are what get
            // written.
            Termostat300 device300 = (Termostat300) device.getLocalBaseDevice();
            boolean status = device300.isStatus();
            int workMode = device300.getMode();
            int manualTemp = device300.GetConstantTemperature();
            int vacationTemp = device300.GetHolidayTemperature();
            Single.defer(() -> Single.just(device300.tryWriteSettings()))
                    .compose(RxSchedulers.singleIoToMain())
                    .subscribe(new SingleObserver<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Integer i) {
                            i.intValue();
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
