/*
 * Serves the details screens of one device, identified by the id the presenter was built with.
 * Each open...Screen method looks the device up in the DeviceController and wraps it in the
 * matching fragment builder. It then posts a ThirdRoute event carrying the built fragment, or null
 * when no device came back, on the default EventBus. loadData subscribes to the device's wireless
 * sensors and merges their names, plus group and serial values from the parsed configuration, into
 * the sensor list of the device's WaterDeviceInfo. Fetch errors go to the ErrorCallback, and
 * exceptions from a lookup are rethrown unchecked.
 */
package com.telbelia.mscClient.module.details.presenter;

import android.annotation.SuppressLint;

import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.WaterDeviceInfo;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Neptun2020ParsedConfiguration;
import com.telbelia.mscClient.module.details.EventLogFragment;
import com.telbelia.mscClient.module.details.ExpansionSlotInfoFragment;
import com.telbelia.mscClient.module.details.ModuleButtonsFragmentBuilder;
import com.telbelia.mscClient.module.details.ModuleInfoFragment;
import com.telbelia.mscClient.module.details.ModuleInfoFragmentBuilder;
import com.telbelia.mscClient.module.details.ModuleSensorsFragmentBuilder;
import com.telbelia.mscClient.module.details.ModuleSettingsFragmentBuilder;
import com.telbelia.mscClient.module.details.ModuleStatusFragmentBuilder;
import com.telbelia.mscClient.module.details.WiredLinesInfoFragment;
import com.telbelia.mscClient.module.details.WirelessSensorsInfoFragment;
import com.telbelia.mscClient.relay.primary.args.ErrorCallback;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class DetailsPresenter implements DetailsPresenterContract {
    private final  DeviceController            devicesRepository;

    /**
     * Fixed for the presenter's life; every lookup below uses it.
     */
    private final  int  deviceId;
    private final  ErrorCallback view;

    public DetailsPresenter(int deviceId,     ErrorCallback view, DeviceController devicesRepository) {

        this.deviceId = deviceId;
        this.view = view;
        this.devicesRepository = devicesRepository;
        new WeakReference(this.view);
    }

    /**
     * Used by the error consumer in loadModuleInfo to report failures.
     */
    public final ErrorCallback getView() {
        return this.view;
    }


    @Override
    public void loadData() {
        this.loadModuleInfo();
    }

    @Override
    public void openModuleInfoScreen() {
        // A null device still posts a ThirdRoute, carrying a null fragment. Any throwable from the
        // lookup leaves unchanged through rethrow, and then no event is posted.
        try {
            Device device = this.devicesRepository.requireDeviceById(this.deviceId);
            ModuleInfoFragment deviceFragment = null;
            if (device != null) {
                ModuleInfoFragmentBuilder firstGroupFragmentBuilder = new ModuleInfoFragmentBuilder(device);
                deviceFragment = (ModuleInfoFragment)firstGroupFragmentBuilder.build();
            }

            EventBus.getDefault().post(new ThirdRoute(deviceFragment));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword just ends this path.
            throw rethrow(throwable);
        }
    }

    @Override
    public void openModuleSettingsScreen() {
        try {
            Device device = this.devicesRepository.requireDeviceById(this.deviceId);
            ExpansionSlotInfoFragment deviceFragment = null;
            if (device != null) {
                ModuleSettingsFragmentBuilder firstGroupFragmentBuilder = new ModuleSettingsFragmentBuilder(device);
                deviceFragment = firstGroupFragmentBuilder.build();
            }

            EventBus.getDefault().post(new ThirdRoute(deviceFragment));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void openDeviceStatusScreen() {
        try {
            Device device = this.devicesRepository.requireDeviceById(this.deviceId);

            EventLogFragment deviceFragment = null;
            if (device != null) {
                ModuleStatusFragmentBuilder firstGroupFragmentBuilder = (new ModuleStatusFragmentBuilder(device));
                deviceFragment = firstGroupFragmentBuilder.build();
            }

            EventBus.getDefault().post(new ThirdRoute(deviceFragment));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void openSensorsScreen() {
        try {
            Device device = this.devicesRepository.requireDeviceById(this.deviceId);
            WiredLinesInfoFragment deviceFragment = null;

            if (device != null) {
                // ModuleSensorsFragmentBuilder yields a WiredLinesInfoFragment.
                ModuleSensorsFragmentBuilder module2Sensors = (new ModuleSensorsFragmentBuilder(device));
                deviceFragment = module2Sensors.build();
            }

            EventBus.getDefault().post(new ThirdRoute(deviceFragment));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void openButtonsScreen() {
        try {
            Device device = this.devicesRepository.requireDeviceById(this.deviceId);

            WirelessSensorsInfoFragment deviceFragment = null;
            if (device != null) {
                // ModuleButtonsFragmentBuilder yields a WirelessSensorsInfoFragment.
                ModuleButtonsFragmentBuilder module2Sensors = (new ModuleButtonsFragmentBuilder(device));
                deviceFragment = module2Sensors.build();
            }

            EventBus.getDefault().post(new ThirdRoute(deviceFragment));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, which is what the CheckResult suppression
     * covers.
     */
    @SuppressLint({"CheckResult"})
    private final void loadModuleInfo() {
        try {
            Device device = this.devicesRepository.requireDeviceById(this.deviceId);
            Device cachedDevice = this.devicesRepository.requireDeviceById(this.deviceId);

            BaseDevice waterDevice = cachedDevice.getLocalBaseDevice();
            // A null local device, or one that is not a WaterDeviceInfo, leaves this null, and the
            // result handler then skips the merge.
            WaterDeviceInfo waterDeviceInfo = (WaterDeviceInfo)(waterDevice instanceof WaterDeviceInfo ? waterDevice : null);

            // Sensors are requested by the device's house and id, and the two consumers below
            // receive the outcome.
            this.devicesRepository.getWirelessSensors(device.getHouse(), device.getId())
                    .subscribe(new Consumer() {

                       public final void handleWirelessSensors(List<? extends WirelessSensor> wirelessSensors) {
                           if (wirelessSensors != null && waterDeviceInfo!=null) {

                               DetailsPresenter.this.applyWirelessSensors(waterDeviceInfo,wirelessSensors);


                           }
                       }

                        @Override
                        public void accept(Object o) {
                            // The Consumer is raw, so each emission arrives as Object and is cast
                            // to List here.
                            this.handleWirelessSensors((List) o);
                        }


                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable th) {
                            // Errors reach the ErrorCallback passed at construction. An exception
                            // thrown by the success consumer, such as an index error from
                            // applyWirelessSensors, is routed here by the Rx subscriber as well.
                            if(th!=null){
                                getView().onError(th);
                            }
                        }
                    });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Walks the parsed configuration's sensor list by position. For index i it copies the group
     * into the switcher state and the serial number from configuration entry i, and the name from
     * fetched sensor i. Both other lists need at least as many entries as the parsed list. For
     * example, with 3 parsed sensors and 2 fetched ones, the third sensor gets its group and
     * serial, then get(2) on the fetched list throws IndexOutOfBoundsException.
     */
    private void applyWirelessSensors(WaterDeviceInfo waterDeviceInfo, List<? extends WirelessSensor> wirelessSensors) {

        List wirelessSensorList = waterDeviceInfo.getParseConfiguration().getWirelessSensorsList();

        List configuration =waterDeviceInfo.getParseConfiguration().getWirelessSensorsConfiguration();

        int i = 0;
        Iterator iterator = wirelessSensorList.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            int index = i++;
            // i only goes negative after overflowing int past Integer.MAX_VALUE items; Kotlin's
            // helper then throws instead of indexing with a negative number.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            WirelessSensor wirelessSensor = (WirelessSensor)item;
            wirelessSensor.setSwitcherState(((Neptun2020ParsedConfiguration.WirelessSensorConfiguration)configuration.get(index)).getSensorGroup());
            wirelessSensor.setSerialNumber(((Neptun2020ParsedConfiguration.WirelessSensorConfiguration)configuration.get(index)).getSensorSerialNumber());

               wirelessSensor.setName(wirelessSensors.get(index).getName());
        }

        // The items were changed in place, so this writes the same list back into the parsed
        // configuration.
        waterDeviceInfo.getParseConfiguration().setWirelessSensorsList(wirelessSensorList);

    }

    // Passes checked exceptions from the repository on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets any
        // throwable, checked ones included, leave with its original type; the method never returns
        // normally.
        throw (T) thrown;
    }


}
