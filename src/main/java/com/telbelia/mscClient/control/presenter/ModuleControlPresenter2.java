/*
 * Presenter that loads a house's devices and counters and forwards valve and dry-mode changes to
 * the modules. onStart registers on EventBus and loads the selected house, and onStop cancels
 * pending requests and unregisters. Device loading runs selectGroup, then onDevicesLoaded, then
 * updateDevices, which either reads counters straight from the device models or fetches them and
 * merges them per device. Each setter branches on the controller's work mode. In internet mode it
 * changes the module model and sends a PATCH or POST request; otherwise it runs the module's own
 * save call on the IO scheduler.
 */
package com.telbelia.mscClient.control.presenter;

import android.annotation.SuppressLint;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.events.Counter2;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.esptouch.ConnectionCheck;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.libraries.devices.DeviceFactory;
import com.telbelia.mscClient.libraries.devices.Neptun2020;
import com.telbelia.mscClient.libraries.devices.WaterDevice;
import com.telbelia.mscClient.libraries.devices.WaterDeviceInfo;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.patch.ModuleSettingsPATCH;
import com.telbelia.mscClient.groups.NeptunView;
import com.telbelia.mscClient.counters.view2.CountersFragment;
import com.telbelia.mscClient.counters.view2.HouseFragmentBuilder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

public class ModuleControlPresenter2 {
	/**
	 * Held weakly; handleError and setDryFlag check whether the view has been cleared before using
	 * it.
	 */
	private WeakReference<NeptunView> viewRef;

	private DeviceController workModeHolder;
	private HousesRepository counterRepository;
	/**
	 * Replaced on each updateDevices call with only the non-thermostat devices.
	 */
	private List<Device> devices = new ArrayList<>();
	private final HouseManager houseRepository;
	private ConnectionCheck featureFlags;

	/**
	 * Set by loadDevices and by Counter2 events carrying a positive id. reload,
	 * showCountersByDevice and sendCounters reuse it.
	 */
	private int houseId;
	/**
	 * onStop clears this composite but keeps it usable, so a later onStart can add to it again.
	 * The background local saves are not added here, so onStop does not cancel them.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();

	public ModuleControlPresenter2(NeptunView view, HousesRepository counterRepos,
								   DeviceController workModeHolder, HouseManager houseRepository,
								   ConnectionCheck featureFlags) {
		this.viewRef = new WeakReference<>(view);
		this.workModeHolder = workModeHolder;
		this.counterRepository = counterRepos;
		this.houseRepository = houseRepository;
		this.featureFlags = featureFlags;
	}

	/**
	 * Single.just calls saveValveState as soon as this method runs. Callers wrap it in
	 * Single.defer so that the call happens at subscription, on the IO thread.
	 */
	private SingleSource createValveSaveCompletable(final Device
																 device, final boolean newValue) throws Exception {
		return Single.just(saveValveState(device, newValue));
	}

	private SingleSource createDrySaveCompletable(final Device
													   device, final boolean newValue) throws Exception {
		return Single.just(saveDry(device, newValue));
	}

	@SuppressLint("CheckResult")
	private void saveWaterDeviceValve(final Device
			device, final boolean newValue) {
		// Only a SocketTimeoutException posts the server_not_found message for the UI; other
		// errors are printed only.
		disposables.add(workModeHolder.patchValveSettings(device.getHouse(), device.getId(), newValue)
				.subscribe(() -> {

				}, th -> {
					if (th instanceof SocketTimeoutException) {
						EventBus.getDefault().post(new Quantity(R.string.server_not_found));
					}
					th.printStackTrace();
				}));
	}

	private void saveDryConfig(Device
							   device, boolean flag_dry) {
		// getDryConfig returns an empty string when the module is not a WaterDevice or building
		// the config throws, and in that case no request is sent.
		if (!getDryConfig(device, flag_dry).isEmpty()) {
			disposables.add(workModeHolder.postDryFlag(device.getHouse(), device.getId(), flag_dry).subscribe(
					() -> {
					},
					th -> {
						if (th instanceof SocketTimeoutException)
							EventBus.getDefault().post(new Quantity(R.string.server_not_found));
						th.printStackTrace();
					}
			));
		}
	}

	@SuppressLint("CheckResult")
	private void patchModuleSettings(Device device, ModuleSettingsPATCH settings) {
		disposables.add(workModeHolder.patchModuleSettings2(device.getHouse(), device.getId(), settings).subscribe(
				() -> {
				},
				th -> {
					if (th instanceof SocketTimeoutException)
						EventBus.getDefault().post(new Quantity(R.string.server_not_found));
					th.printStackTrace();
				}
		));
	}

	private void saveSecondValveInBackground(final Device
													 device, final boolean newValue) {
		// defer delays saveSecondValveState2 until subscription, so it runs on IO and the result
		// comes back on main. The observer ignores both the result, including -1, and any error.
		Single.defer(() -> this.saveSecondValveCompletable(device, newValue))
				.compose(RxSchedulers.singleIoToMain())
				.subscribe(new SingleObserver<Integer>() {
					@Override
					public void onSuccess(Integer aBoolean) {

					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onSubscribe(Disposable c) {
					}
				});
	}

	private void saveValveInBackground(final Device
												   device, final boolean newValue) {
		// Same IO-to-main pattern as saveSecondValveInBackground, wrapping saveValveState.
		Single.defer(() -> this.createValveSaveCompletable(device, newValue))
				.compose(RxSchedulers.singleIoToMain())
				.subscribe(new SingleObserver<Integer>() {
					@Override
					public void onSuccess(Integer aBoolean) {

					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onSubscribe(Disposable c) {
					}
				});
	}

	private void saveDryInBackground(final Device s, final boolean newValue) {
		Single.defer(() -> this.createDrySaveCompletable(s, newValue))
				.compose(RxSchedulers.singleIoToMain())
				.subscribe(new SingleObserver<Integer>() {
					@Override
					public void onSuccess(Integer aBoolean) {

					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onSubscribe(Disposable c) {
					}
				});
	}

	public void onStart() {
		try {
			// The check avoids registering twice when onStart repeats without an onStop in
			// between.
			if (!EventBus.getDefault().isRegistered(this))
				EventBus.getDefault().register(this);
		} catch (EventBusException e) {
			e.printStackTrace();
		}

		House house = houseRepository.getSelectedHouse();

		// With no selected house, nothing loads until a Counter2 event or reload supplies an id.
		if (house != null) {
			loadDevices(house.id);
		}
	}

	public void onStop() {
		// Clearing first stops pending subscribers before event delivery ends.
		disposables.clear();
		try {
			EventBus.getDefault().unregister(this);
		} catch (EventBusException e) {
			e.printStackTrace();
		}
	}

	public void setSecondValve(Device device, boolean newValue) {
		// In internet mode the second-valve flag is set on the Neptun2020 model, and the whole
		// module settings object is patched.
		if (workModeHolder.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
			Neptun2020 module = (Neptun2020) device.getLocalBaseDevice();
			module.setSecondValveGroup(newValue);
			patchModuleSettings(device, module.getModuleSettings());
		} else {
			saveSecondValveInBackground(device, newValue);
		}
	}


	public void setValve(Device device, boolean newValue) {
		if (workModeHolder.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
			// This check stands apart from the chain below, so a module matching both
			// WaterDeviceInfo and Neptun2020 or WaterDevice gets both updates.
			if (device.getLocalBaseDevice() instanceof WaterDeviceInfo) {
				WaterDeviceInfo module = (WaterDeviceInfo) device.getLocalBaseDevice();
				module.setValveSetting(newValue);
				// useInternetModuleConfig chooses between patching the full settings list and the
				// valve-only endpoint.
				if (module.useInternetModuleConfig()) {
					patchModuleSettings(device, module.getModuleSettingList());
				} else {
					saveWaterDeviceValve(device, newValue);
				}
			}
			if (device.getLocalBaseDevice() instanceof Neptun2020) {
				Neptun2020 module = (Neptun2020) device.getLocalBaseDevice();
				module.setValve_settings(newValue);
				patchModuleSettings(device, module.getModuleSettings());
			} else if (device.getLocalBaseDevice() instanceof WaterDevice) {
				WaterDevice module = (WaterDevice) device.getLocalBaseDevice();
				module.setValve_settings(newValue);
				saveWaterDeviceValve(device, newValue);
			}
		} else {
			saveValveInBackground(device, newValue);
		}
	}

	/**
	 * Runs the module's local dry-mode save for Neptun2020 or WaterDevice and returns -1 for other
	 * module types.
	 */
	public Integer saveDry(Device s, boolean newValue) {
		if (s.getLocalBaseDevice() instanceof Neptun2020) {
			Neptun2020 module = (Neptun2020) s.getLocalBaseDevice();
			return module.saveDryMode(newValue);
		} else if (s.getLocalBaseDevice() instanceof WaterDevice) {
			WaterDevice module = (WaterDevice) s.getLocalBaseDevice();
			return module.SaveDry(newValue);
		}
		return -1;
	}

	public void setDryFlag(Device device, boolean newValue) {
		if (workModeHolder.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode) {
			if (device.getLocalBaseDevice() instanceof Neptun2020) {
				Neptun2020 module = (Neptun2020) device.getLocalBaseDevice();
				module.setFlag_dry(newValue);
				patchModuleSettings(device, module.getModuleSettings());
				// The view refreshes only while it is alive; module types outside both branches
				// return without a refresh.
				if (viewRef.get() == null)
					return;
			} else if (device.getLocalBaseDevice() instanceof WaterDevice) {
				WaterDevice module = (WaterDevice) device.getLocalBaseDevice();
				module.setFlag_dry(newValue);
				saveDryConfig(device, newValue);
				if (viewRef.get() == null)
					return;
			} else {
				return;
			}
			viewRef.get().refreshModules();
		} else {
			saveDryInBackground(device, newValue);
		}
	}

	/**
	 * Returns -1 when the module is not a Neptun2020.
	 */
	public Integer saveSecondValveState2(Device deviceThird, boolean valve) {
		if (deviceThird.getLocalBaseDevice() instanceof Neptun2020) {
			Neptun2020 module = (Neptun2020) deviceThird.getLocalBaseDevice();
			return module.saveSecondValveState(valve);
		}
		return -1;
	}

	public Integer saveValveState(Device device, boolean valve) {
		if (device.getLocalBaseDevice() instanceof WaterDeviceInfo) {
			WaterDeviceInfo module = (WaterDeviceInfo) device.getLocalBaseDevice();
			return module.saveValveState(valve);
		}
		return -1;
	}

	public void reload() {
		loadDevices(houseId);
	}

	@Subscribe
	public void dataUpdated(Counter2 event) {
		// A positive value switches the house; zero or a negative value reloads the current
		// houseId.
		int selectedId = event.getValue();
		if (selectedId > 0) {
			houseId = selectedId;
		}
		loadDevices(houseId);
	}

	private void handleError(Throwable saveDeviceThrowable) {
		if (viewRef.get() != null) {
			viewRef.get().onError(saveDeviceThrowable);
		}
	}

	/**
	 * Fetched counters go to showCountersByDevice. Errors reach the view through doOnError and are
	 * then printed.
	 */
	private void loadCounters(int id) {
		disposables.add(counterRepository.getHouseCounters(id)
				.doOnError(throwable -> handleError(throwable))
				.subscribe(
						counters -> showCountersByDevice(counters)
						,Throwable::printStackTrace)
		);
	}


	private void loadDevices(int id) {
		// Stored first so that later counter loading and reload target this same house.
		houseId = id;

		// The BiConsumer receives either the devices or the error; on error onDevicesLoaded
		// returns, because doOnError has already told the view.
		disposables.add(workModeHolder.selectGroup(id)
				.doOnError(throwable -> handleError(throwable))
				.subscribe((devices, throwable) ->
						onDevicesLoaded(id, devices, throwable))
		);
	}

	private List<Counter> collectCounters(List<Device> list) {
		List<Counter> result = new ArrayList<>();
		for (Device dev : list) {
			// Only devices of type 2, 4 or 7 are cast to WaterDevice and add their counters, each
			// starting from an empty list.
			if (dev.getType() != 2 && dev.getType() != 4 && dev.getType() != 7) {
				continue;
			}

			WaterDevice wd = (WaterDevice) dev.getLocalBaseDevice();
			result.addAll(wd.getCounters(new ArrayList<Counter>()));
		}
		return result;
	}

	private String getDryConfig(Device device, boolean newDryValue) {
		String driConfig = "";
		try {
			WaterDevice wd = (WaterDevice) device.getLocalBaseDevice();
			driConfig = wd.getWriteDryConfig(newDryValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return driConfig;
	}

	/**
	 * Saves the counters, groups them by device id, then reloads the devices for houseId so that
	 * each device can merge its group. For example, counters with device ids 5, 5, 8 become {5:
	 * [c1, c2], 8: [c3]}.
	 */
	private void showCountersByDevice(List<Counter> counters) {
		workModeHolder.saveCountersToDb(counters);

		Map<Integer, List<Counter>> countersByDevice = new HashMap<>();

		for (Counter c : counters) {
			if (!countersByDevice.containsKey(c.getDeviceId())) {
				countersByDevice.put(c.getDeviceId(), new ArrayList<Counter>());
			}
			countersByDevice.get(c.getDeviceId()).add(c);
		}

		disposables.add(workModeHolder.selectGroup(houseId)
				.doOnError(e -> handleError(e))
				.subscribe((devices, throwable) ->
						onCountersLoaded(countersByDevice, devices, throwable))
		);
	}

	@SuppressLint("CheckResult")
	private void updateDevices(List<Device> devices, int selectedHouse) {
		// Thermostats are dropped before saving and display, so they never appear in this list.
		this.devices.clear();
		for (Device d : devices) {
			if (!DeviceFactory.isThermostat(d.getLocalBaseDevice())) {
				this.devices.add(d);
			}
		}
		workModeHolder.saveDevicesToDb(this.devices);

		// The empty state shows first, and showDevices replaces it only when the house id
		// resolves; an unknown house leaves it empty.
		viewRef.get().showEmptyState();
		House house = houseRepository.findHouseById(selectedHouse);
		if (house != null) {
			viewRef.get().showDevices(house, this.devices);
		}

		// When connected in local mode, counters come straight from the device models; otherwise
		// they are fetched by house id.
		if (featureFlags.isConnected() && isLocalWorkMode()) {
			viewRef.get().showCounters(collectCounters(devices));
		} else {
			loadCounters(selectedHouse);
		}

		// This runs in every case, but onCountersUpdated shows results only when not connected. It
		// receives the unfiltered device list.
		disposables.add(workModeHolder.loadCounters()
				.subscribe(
						items -> onCountersUpdated(devices, items)
						, Throwable::printStackTrace
				));
	}

	private void onDevicesLoaded(int selectedHouse, List devices, Throwable t) throws Exception {
		if (t != null) {
			return;
		}
		updateDevices(devices, selectedHouse);
	}

	private void onCountersLoaded(Map<Integer
			, List<Counter>> countersByDevice, List devices, Throwable throwable) throws Exception {
		if (devices != null) {
			List<Counter> finalCounters = new ArrayList<>();
			for (Device d : (List<Device>) devices) {
				if (!DeviceFactory.isThermostat(d.getLocalBaseDevice())) {
					// A device with no fetched counters passes null from the map to getCounters.
					finalCounters.addAll(((WaterDevice) d.getLocalBaseDevice()).getCounters(countersByDevice.get(d.getId())));
				}
			}
			viewRef.get().showCounters(finalCounters);
		}
	}

	private void onCountersUpdated(List devices, List newCounters) throws Exception {
		// When connected, the counters shown come from the earlier branch in updateDevices
		// instead.
		if (!featureFlags.isConnected()) {
			List<Counter> counters = workModeHolder.filterCountersForDevices(devices, newCounters);
			viewRef.get().showCounters(counters);
		}
	}

	public void sendCounters(List<Counter> counters) {
		// The counters argument is not read; navigation posts a counters fragment for the current
		// houseId as a ThirdRoute event.
		CountersFragment f = new HouseFragmentBuilder(houseId).build();
		EventBus.getDefault().post(new ThirdRoute(f));
	}

	private SingleSource saveSecondValveCompletable(final Device
												 device, final boolean newValue) throws Exception {
		return Single.just(saveSecondValveState2(device, newValue));
	}

	public boolean isLocalWorkMode() {
		return workModeHolder.getWorkMode() == DeviceController.WorkMode2.LocalWorkMode;
	}
}
