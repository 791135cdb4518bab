/*
 * Drives a wireless-sensor screen for one water device. It looks the device up from the
 * DeviceController by id each time it needs it, edits the sensor list held in the device's parsed
 * configuration, pushes changes back with PATCH or PUT requests, and reports results and errors to
 * the ModuleControlView. Starting connection mode sends a connect request and then polls the
 * sensor list every five seconds. The poll stops on the twelfth list received, when connection
 * mode is finished, or as soon as a list has more sensors than sensorCount, which triggers a
 * reload. sensorCount is reset to the stored list's size whenever a list is stored, so it is the
 * baseline that detects a newly paired sensor.
 */
package com.telbelia.mscClient.water.wireless.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.types.AlarmChannel;
import com.telbelia.mscClient.device.api.SchedulerProvider;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.WaterDeviceInfo;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.InlineModel;
import com.telbelia.mscClient.network.model.Neptun2020ParsedConfiguration;
import com.telbelia.mscClient.network.model.WirelessLinesConfigPatch;
import com.telbelia.mscClient.network.model.WirelessLinesConfigPut;
import com.telbelia.mscClient.network.model.patch.ConnectNewSensorsPATCH;
import com.telbelia.mscClient.fragments.deviceSettings.args.ModuleControlView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WirelessSensorsPresenterImpl implements WirelessSensorsPresenter {
   
   /**
    * Key for findDeviceById; no Device reference is kept between calls.
    */
   private final int deviceId;
   private final ModuleControlView view;
   private final DeviceController devicesRepository;
   /**
    * Local view of whether connection mode is on; toggleConnectMode branches on it, and it is
    * flipped without waiting for the device to confirm.
    */
   private boolean connectionStarted;
   /**
    * Lists delivered to sensorsObserver since connectNewSensors last succeeded; the poll is
    * cancelled when this reaches 12.
    */
   private int pollCount;
   /**
    * Baseline size: storeSensorsList sets it to the stored list's size, removeSensor lowers it
    * after a successful PUT, and the poll ends once a fetched list is larger than it.
    */
   private int sensorCount;
   /**
    * Null until attachContext; used only to read the default group names.
    */
   private Context context;
   /**
    * Holds the poll subscription. It is only cleared, so a later poll can still be added.
    */
   private final CompositeDisposable disposables = new CompositeDisposable();
   /**
    * Receives the poll started by pollSensors. Because takeWhile withholds the list that failed
    * its test, onNext only sees lists no larger than sensorCount, and onComplete means a larger
    * one arrived.
    */
   private final Observer<List<WirelessSensor>> sensorsObserver = new Observer<List<WirelessSensor>>() {
      @Override
      public void onSubscribe(Disposable d) {
         // Registering the subscription lets disposeSubscriptions, finishConnectNewSensors and the
         // twelfth-list cutoff cancel the poll.
         disposables.add(d);
      }
      
      @Override
      public void onNext(List<WirelessSensor> sensors) {
         pollCount++;
         // At five seconds between requests, this ends the poll roughly a minute after it started
         // if no new sensor appeared; clearing disposes the subscription, so onComplete does not
         // follow.
         if (pollCount == 12) {
            disposables.clear();
         }
      }
      
      @Override
      public void onError(Throwable e) {
         view.onError(e);
      }
      
      @Override
      public void onComplete() {
         // A new sensor was seen, so the baseline is bumped and refreshSensors reloads the list;
         // storeSensorsList then overwrites this value with the reloaded list's size.
         sensorCount++;
         refreshSensors();
      }
   };
   
   public WirelessSensorsPresenterImpl(int deviceId, ModuleControlView view, DeviceController devicesRepository) {
      this.deviceId = deviceId;
      this.view = view;
      this.devicesRepository = devicesRepository;
      new WeakReference<>(view);
   }
   
   /**
    * Переключает состояние режима коннекта
    */
   @Override
   public void toggleConnectMode() {
      // Chooses by the local flag, not by the mode the device reports; only updateConnectionMode
      // checks the device.
      if (connectionStarted) {
         disableConnectMode();
      } else {
         enableConnectMode();
      }
   }
   
   /**
    * Обновить конфигурацию устройств
    */
   @Override
   @SuppressLint("CheckResult")
   public void syncSensorConfiguration() {

      Device device = devicesRepository.findDeviceById(deviceId);
      BaseDevice baseDevice = devicesRepository.findDeviceById(deviceId).getLocalBaseDevice();
      WaterDeviceInfo waterInfo = baseDevice instanceof WaterDeviceInfo ? (WaterDeviceInfo) baseDevice : null;
      if (waterInfo != null) {
         Neptun2020ParsedConfiguration parseConfiguration = waterInfo.getParseConfiguration();
         if (parseConfiguration != null) {
            List<Neptun2020ParsedConfiguration.WirelessSensorConfiguration> wirelessSensorsConfiguration = parseConfiguration.getWirelessSensorsConfiguration();
         }
      }

      DeviceController deviceController = devicesRepository;
      int house = device.getHouse();
      int id = device.getId();
      Single<List<WirelessSensor>> wirelessSensors = deviceController.getWirelessSensors(house, id);
      // Not added to disposables, so disposeSubscriptions does not cancel this request.
      wirelessSensors
         .subscribe(
            sensors -> {
               // The fetched list only supplies names, which applySensorConfiguration merges into
               // the sensors already held in the parsed configuration; nothing happens for a
               // device that is not a WaterDeviceInfo.
               if (sensors != null && waterInfo != null) {
                  applySensorConfiguration(waterInfo, sensors);
               }
            }, throwable -> {
               if (throwable != null) {
                  view.onError(throwable);
               }
            });
   }
   
   /**
    * Обновить текущий режим подключения
    *
    * @param newConnectionMode новое значение режима подключения
    */
   @Override
   @SuppressLint("CheckResult")
   public void updateConnectionMode(boolean newConnectionMode) {

      Device device = devicesRepository.findDeviceById(deviceId);
      // Decides from the device returned by getDevice2 rather than the one found locally.
      devicesRepository.getDevice2(device.house, device.id)
         .subscribeOn(SchedulerProvider.singleSchedulers())
         .subscribe(device1 -> {
            BaseDevice baseDevice = device1.getLocalBaseDevice();
            WaterDeviceInfo deviceInfo = baseDevice instanceof WaterDeviceInfo ? (WaterDeviceInfo) baseDevice : null;
            if (deviceInfo != null) {
               // Acts only when the reported mode matches the argument: true with the mode on
               // finishes pairing, and false with the mode off starts it. A mismatch, such as true
               // while the device reports the mode off, does nothing.
               if (deviceInfo.getSettings().isWirelessSensorsConnectionMode() && newConnectionMode) {
                  finishConnectNewSensors();
               } else if (!deviceInfo.getSettings().isWirelessSensorsConnectionMode() && !newConnectionMode) {
                  connectNewSensors();
               }
            }
         }, it -> view.onError(it));
   }
   
   /**
    * Отключает режим подключения и выключает его на приборе
    */
   private void disableConnectMode() {
      // Runs asynchronously: the progress indicator and flag change below happen before the device
      // answers, and finishing only happens if the device still reports connection mode on.
      updateConnectionMode(true);
      view.showProgress();
      connectionStarted = false;
   }
   
   /**
    * Включает режим подключения и включает его на приборе
    */
   private void enableConnectMode() {
      view.showEmptyState();
      view.hideProgress();
      
      // Set before the request, so a second toggle takes the disable branch even while the connect
      // request is in flight.
      connectionStarted = true;
      connectNewSensors();
   }
   
   /**
    * Включает режим подключения новых датчиков
    */
   private void connectNewSensors() {

      Device device = devicesRepository.findDeviceById(deviceId);
      BaseDevice baseDevice = devicesRepository.findDeviceById(deviceId).getLocalBaseDevice();
      WaterDeviceInfo deviceInfo = baseDevice instanceof WaterDeviceInfo ? (WaterDeviceInfo) baseDevice : null;
      if (deviceInfo != null) {
         // Starting and finishing both send a newly constructed ConnectNewSensorsPATCH with
         // nothing set on it here.
         ConnectNewSensorsPATCH patch = new ConnectNewSensorsPATCH();
         devicesRepository.connectNewSensors(
            device.getHouse(),
            device.getId(),
            patch).subscribe(() -> {
               // Reset only after the device accepts the request, so each pairing session gets its
               // own count of twelve lists.
               pollCount = 0;
               pollSensors();
            }, it -> view.onError(it));
      }
   }
   
   /**
    * запуск опроса датчиков
    */
   @SuppressLint("CheckResult")
   private void pollSensors() {
      Device device = devicesRepository.findDeviceById(deviceId);
      // The first request goes out five seconds after subscribing. concatMap waits for each
      // response before starting the next, so a slow reply delays later polls instead of
      // overlapping them.
      Observable.interval(5000, TimeUnit.MILLISECONDS)
         .concatMap(it -> {
            DeviceController deviceController = devicesRepository;
            int house = device.getHouse();
            int id = device.getId();
            Single<List<WirelessSensor>> wirelessSensors = deviceController.getWirelessSensors(house, id);
            return wirelessSensors
               .toObservable();
         }).compose(RxSchedulers.subscribeIoToMain())
         .takeWhile(sensors -> sensors.size() <= sensorCount)
         .subscribe(sensorsObserver);
   }
   
   /**
    * Завершить процесс подключения новых устройств
    */
   private void finishConnectNewSensors() {
      ConnectNewSensorsPATCH patch = new ConnectNewSensorsPATCH();
      Device device = devicesRepository.findDeviceById(deviceId);
      if (device != null) {
         devicesRepository.connectNewSensors(
            device.getHouse(),
            device.getId(),
            patch)
            .subscribe(() -> {
            }, it -> view.onError(it));
      }
      
      // Progress is shown and polling stopped even when the device is missing and no request is
      // sent.
      view.showProgress();
      disposables.clear();
   }
   
   private void refreshSensors() {
      // Tells the view first, then reloads asynchronously; the new list reaches the view through
      // storeSensorsList.
      view.onDataChanged();
      loadSensors();
   }
   
   @Override
   public void onZoneNamed(int zone, String name) {

      Device device = devicesRepository.findDeviceById(deviceId);
      BaseDevice baseDevice = devicesRepository.findDeviceById(deviceId).getLocalBaseDevice();
      WaterDeviceInfo deviceInfo = baseDevice instanceof WaterDeviceInfo ? (WaterDeviceInfo) baseDevice : null;
      if (deviceInfo != null) {
         Neptun2020ParsedConfiguration parseConfiguration = deviceInfo.getParseConfiguration();
         if (parseConfiguration != null) {
            List<WirelessSensor> wirelessSensorsList = parseConfiguration.getWirelessSensorsList();
            if (wirelessSensorsList != null) {
               // zone is used as a list index, and get throws if it is outside the parsed list.
               WirelessSensor sensor = wirelessSensorsList.get(zone);
               if (sensor != null) {
                  sensor.setName(name);
               }
            }
         }
      }
      
      if (deviceInfo != null) {
         List<WirelessLinesConfigPatch> wirelessLines = deviceInfo.getWirelessLines();
         if (wirelessLines != null) {
            // Sends whatever getWirelessLines returns after the rename as a PATCH; for a non-water
            // device or when there are no lines, nothing is sent.
            devicesRepository.patchWirelessLinesConfig(device.getHouse(), device.getId(), wirelessLines)
               .subscribe(() -> {
               }, it -> view.onError(it));
         }
      }
   }
   
   @Override
   public void onZoneChanged(int zone, AlarmChannel switcherState, String name) {

      Device device = devicesRepository.findDeviceById(deviceId);
      BaseDevice baseDevice = devicesRepository.findDeviceById(deviceId).getLocalBaseDevice();
      WaterDeviceInfo deviceInfo = baseDevice instanceof WaterDeviceInfo ? (WaterDeviceInfo) baseDevice : null;
      if (deviceInfo != null) {
         Neptun2020ParsedConfiguration parseConfiguration = deviceInfo.getParseConfiguration();
         if (parseConfiguration != null) {
            List<WirelessSensor> wirelessSensorsList = parseConfiguration.getWirelessSensorsList();
            if (wirelessSensorsList != null) {
               WirelessSensor sensor = wirelessSensorsList.get(zone);
               if (sensor != null) {
                  sensor.setSwitcherState(switcherState);
                  sensor.setName(name);
               }
            }
         }
      }
      
      if (deviceInfo != null) {
         List<WirelessLinesConfigPut> wirelessLinesFullConfig = deviceInfo.getWirelessLinesFullConfig();
         if (wirelessLinesFullConfig != null) {
            // Unlike onZoneNamed, this replaces the whole wireless configuration with a PUT of
            // getWirelessLinesFullConfig.
            devicesRepository.putWirelessLinesConfig(device.getHouse(), device.getId(), wirelessLinesFullConfig)
               .subscribe(() -> {
               }, it -> view.onError(it));
         }
      }
   }
   
   private void applyDefaultGroupNames() {

      Device device = devicesRepository.findDeviceById(deviceId);
      InlineModel namesGroups = device != null ? device.getNamesGroups() : null;
      BaseDevice baseDevice = device.getLocalBaseDevice();
      WaterDeviceInfo deviceInfo = baseDevice instanceof WaterDeviceInfo ? (WaterDeviceInfo) baseDevice : null;
      if (deviceInfo != null) {
         Neptun2020ParsedConfiguration.Settings settings = deviceInfo.getSettings();
         // Defaults are filled in only in group mode, and only for names that are null or empty;
         // names already set are kept.
         if (settings != null && settings.isGroupMode()) {
            if (TextUtils.isEmpty(namesGroups != null ? namesGroups.getFirstGroupName() : null)) {
               if (namesGroups != null) {
                  // Without an attached context, the empty name is set to null.
                  namesGroups.setFirstGroupName(context != null ? context.getString(R.string.zone_one) : null);
               }
            }
            if (TextUtils.isEmpty(namesGroups != null ? namesGroups.getSecondGroupName() : null)) {
               if (namesGroups != null) {
                  namesGroups.setSecondGroupName(context != null ? context.getString(R.string.zone_two) : null);
               }
            }
            if (namesGroups != null) {
               view.showInlineModel(namesGroups);
            }
         }
      }
   }
   
   @SuppressLint("CheckResult")
   private void loadSensors() {

      Device device = devicesRepository.findDeviceById(deviceId);
      DeviceController deviceController = devicesRepository;
      int house = device.getHouse();
      int id = device.getId();
      Single<List<WirelessSensor>> wirelessSensors = deviceController.getWirelessSensors(house, id);
      // Stores the list as fetched, replacing the parsed configuration's list and resetting
      // sensorCount to its size.
      wirelessSensors.subscribe(sensors -> {
         if (sensors != null) {
            storeSensorsList(sensors);
         }
      }, throwable -> {
         if (throwable != null) {
            view.onError(throwable);
         }
      });
   }
   
   private void applySensorConfiguration(WaterDeviceInfo deviceInfo, List<WirelessSensor> sensors) {
      List<Neptun2020ParsedConfiguration.WirelessSensorConfiguration> configs;
      // The three lists are matched by index. configs needs at least as many entries as the parsed
      // list, or get throws. Parsed sensors past the end of the returned list keep their names.
      List<WirelessSensor> wirelessSensors = deviceInfo.getParseConfiguration().getWirelessSensorsList();
      configs = deviceInfo.getParseConfiguration().getWirelessSensorsConfiguration();

      int index = 0;
      for (WirelessSensor wirelessSensor : wirelessSensors) {
         // Switcher state and serial number come from the configuration entry at the same index,
         // overwriting any values the parsed sensor held.
         wirelessSensor.setSwitcherState(configs.get(index).getSensorGroup());
         wirelessSensor.setSerialNumber(configs.get(index).getSensorSerialNumber());
         if (index < sensors.size()) {
            wirelessSensor.setName(sensors.get(index).getName());
         }
         index++;
      }
      
      // Stores the parsed list, not the fetched one, so sensorCount becomes its size; for example,
      // 3 parsed and 5 fetched gives sensorCount 3.
      storeSensorsList(wirelessSensors);
   }
   
   private void storeSensorsList(List<WirelessSensor> sensors) {

      // Set first, so a poll started afterwards compares against this list.
      sensorCount = sensors.size();
      Device device = devicesRepository.findDeviceById(deviceId);
      BaseDevice baseDevice = device.getLocalBaseDevice();
      WaterDeviceInfo deviceInfo = baseDevice instanceof WaterDeviceInfo ? (WaterDeviceInfo) baseDevice : null;
      if (deviceInfo != null) {
         Neptun2020ParsedConfiguration parseConfiguration = deviceInfo.getParseConfiguration();
         if (parseConfiguration != null) {
            parseConfiguration.setWirelessSensorsList(sensors);
         }
      }
      // The view is updated even when the device is not a WaterDeviceInfo and nothing is stored.
      view.showSensors(sensors);
   }
   
   @Override
   public void onItemClick(int position) {
      view.showMessage(position);
   }
   
   @Override
   public void disposeSubscriptions() {
      // Only the poll subscription is in disposables; one-shot requests subscribed elsewhere in
      // this class are not cancelled here.
      disposables.clear();
   }
   
   @Override
   public void attachContext(Context context) {
      this.context = context;
      // Relies on the context set just above, since the default names come from string resources.
      applyDefaultGroupNames();
   }
   
   public final DeviceController getDevicesRepository() {
      return devicesRepository;
   }
   
   public final ModuleControlView getView() {
      return view;
   }

   @Override
   public void removeSensor(int position) {
      Device device = devicesRepository.findDeviceById(deviceId);
      BaseDevice baseDevice = devicesRepository.findDeviceById(deviceId).getLocalBaseDevice();
      WaterDeviceInfo deviceInfo = baseDevice instanceof WaterDeviceInfo ? (WaterDeviceInfo) baseDevice : null;
      if (deviceInfo != null) {
         List<WirelessSensor> wirelessSensorsList = deviceInfo.getParseConfiguration().getWirelessSensorsList();
         // remove(int) shifts later sensors down one index, so positions shown earlier now refer
         // to different sensors; an out-of-range position throws.
         wirelessSensorsList.remove(position);
         
         // The view shows the shortened list before the device confirms.
         view.showSensors(wirelessSensorsList);
         
         devicesRepository.putWirelessLinesConfig(device.getHouse(), device.getId(), deviceInfo.getWirelessLinesFullConfig())
            .subscribe(() -> {
               // Lowered only once the PUT succeeds; if it fails, the local list stays shortened
               // while sensorCount keeps its old value.
               sensorCount--;
            }, it -> view.onError(it));
      }
   }
}
