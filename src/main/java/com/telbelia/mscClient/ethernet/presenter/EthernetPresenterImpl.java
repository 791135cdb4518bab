/*
 * Drives adding Ethernet devices to a house, in two stages. loadDevices runs three broadcast
 * searches, merges the results by MAC into devices, then shows only the devices the server reports
 * as available. setDeviceList initialises the chosen devices with the house uid. It then finds the
 * house Wi-Fi whose name matches the phone's current SSID and posts each initialised device to the
 * server. Finally it reports full, partial or no success. The view is held weakly and re-read
 * before every callback.
 */
package com.telbelia.mscClient.ethernet.presenter;

import android.annotation.SuppressLint;
import android.util.Log;

import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.esptouch.WifiInfoProvider;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.DeviceFactory;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.network.model.post.DevicePOST;
import com.telbelia.mscClient.ethernet.adding.EthernetAddingProgress;
import com.telbelia.mscClient.ethernet.adding.EthernetAddingView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EthernetPresenterImpl implements EthernetPresenter {

    private WifiRepository wifiRepository;
    private DeviceController repository;
    private WifiInfoProvider wifiInfoService;
    private int deviceType;
    private int houseId;
    /**
     * Only the search subscription and the availability check are added here. The init, Wi-Fi
     * lookup and save chains are not added, so destroy does not cancel them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Devices found in the current loadDevices run, unique by MAC against earlier rounds. The list
     * is cleared at the start of each run and read when the search completes.
     */
    private List<BaseDevice> devices = new ArrayList<>();
    private String houseUid;

    /**
     * A weak reference, so the presenter does not keep the screen alive. Each callback checks for
     * null, and a null view makes that callback do nothing visible.
     */
    private WeakReference<EthernetAddingView> viewRef;

    public EthernetPresenterImpl(final EthernetAddingView view, DeviceController repository, WifiRepository wifiRepository, WifiInfoProvider wifiInfoService,
                                 int deviceType, int houseId, String houseUID) {
        this.repository = repository;
        this.wifiRepository = wifiRepository;
        this.wifiInfoService = wifiInfoService;
        this.deviceType = deviceType;
        this.houseId = houseId;
        this.houseUid = houseUID;
        this.viewRef = new WeakReference<>(view);
        // The same observer instance receives every loadDevices subscription, so its state lives
        // in the presenter's fields rather than in the observer.
        this.deviceObserver = (Observer) (new Observer<List<? extends BaseDevice>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription lets destroy stop an ongoing search.
                disposables.add(d);
            }

            @Override
            public void onNext(List<? extends BaseDevice> list) {
                // Called once per search round with that round's results.
                addNewDevices(list);
            }

            @Override
            public void onError(Throwable e) {
                // On a failed search, loading is hidden and the screen is told that no local
                // devices were found. Devices gathered in earlier rounds are not shown.
                EthernetAddingView currentView = viewRef.get();

                if (currentView != null)
                {
                    currentView.hideLoading();
                }

                currentView = viewRef.get();
                if (currentView != null) {
                    currentView.onNoLocalDevices();
                }

            }

            @Override
            @SuppressLint("CheckResult")
            public void onComplete() {
                EthernetAddingView currentView = viewRef.get();
                if (currentView != null) {
                    currentView.hideLoading();
                }

                // collectionSizeOrDefault gives the list's size as the initial capacity. The MACs
                // keep the order of devices.
                List<String> macs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devices, 10));
                for (BaseDevice device : devices) {
                    macs.add(device.getMAC());
                }

                // Keep only the found devices that the server reports as available
                disposables.add(repository.getAvailableDevices(macs).subscribe(new Consumer<List<String>>() {
                    @Override
                    public final void accept(List<String> availableMacs) {
                        // The field devices is read again when the server replies, and found order
                        // is kept. For example, found [A,B,C] with available [C,A] shows [A,C].
                        List<BaseDevice> availableDevices = new ArrayList<>();
                        for (BaseDevice device : devices) {
                            if (availableMacs.contains(device.getMAC())) {
                                availableDevices.add(device);
                            }
                        }

                        if (availableDevices.isEmpty()) {
                            EthernetAddingView emptyView = viewRef.get();
                            if (emptyView != null) {
                                emptyView.onNoLocalDevices();
                            }
                        } else {
                            EthernetAddingView nearbyView = viewRef.get();
                            if (nearbyView != null) {
                                // A copy is passed to the view, so later changes to the local list
                                // do not affect it.
                                nearbyView.showNearbyDevices(CollectionsKt.toList(availableDevices));
                            }
                        }
                    }
                }));
            }
        });
    }

    /**
     * Posts each device with the chosen Wi-Fi's id, its MAC, its type as a string and a generated
     * name. The posts run through flatMap, so they may finish in any order.
     */
    @SuppressLint("CheckResult")
    private final void saveDevices(final List<? extends BaseDevice> list, final boolean[] deviceResults, final WiFi wifi) {
        // A mutable holder lets the anonymous observer advance the counter.
        final Ref.IntRef resultIndex = new Ref.IntRef();
        resultIndex.element = 0;
        Observable.fromIterable(CollectionsKt.withIndex(list))
                .compose(RxSchedulers.subscribeIoToMain())
                .flatMap(new Function<IndexedValue<? extends BaseDevice>, ObservableSource<? extends Device>>() {
                    @Override
                    public final ObservableSource<? extends Device> apply(IndexedValue<? extends BaseDevice> indexedDevice) {
                        DevicePOST device = new DevicePOST();
                        device.activeNetwork = wifi.getId();
                        device.mac_address = ((BaseDevice) indexedDevice.getValue()).getMAC();
                        device.type = String.valueOf(((BaseDevice) indexedDevice.getValue()).getType());
                        device.name = ((BaseDevice) indexedDevice.getValue()).createName();
                        return repository
                                .addDevice2(houseId, device)
                                .toObservable()
                                .onErrorResumeNext(Observable.empty());
                    }
                }).subscribe(new Observer<Device>() {
            @Override
            public void onNext(Device t) {
                // The index counts successful saves in arrival order and is not tied to device
                // positions. For example, 3 devices with 2 successful saves gives
                // [true,true,false].
                deviceResults[resultIndex.element++] = true;
            }

            @Override
            public void onComplete() {
                // The group list and any load error are not used. The result is classified once
                // this call finishes, whether or not it fails.
                repository.loadGroupDevices(houseId)
                        .subscribe(new BiConsumer<List<Device>, Throwable>() {
                            @Override
                            public final void accept(List<Device> list, Throwable error) {

                                // An all-true array means every post returned a device. With a
                                // 0-length array both flags stay true and onSuccess wins, but this
                                // method is only called with a non-empty list.
                                boolean allSaved = true;
                                for (boolean b: deviceResults) {
                                    if (!b){
                                        allSaved = false;
                                        break;
                                    }
                                }

                                boolean noneSaved = true;
                                for (boolean b: deviceResults) {
                                    if (b){
                                        noneSaved = false;
                                        break;
                                    }
                                }

                                EthernetAddingView view = viewRef.get();
                                if (view != null) {
                                    if (allSaved) {
                                        view.onSuccess(houseId);
                                    } else if (noneSaved) {
                                        view.showTrouble();
                                    } else {
                                        view.onMixedSuccess(houseId);
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                // This is reached only by an error outside the per-device streams, such as one
                // thrown while building a DevicePOST. Such an error ends the stream, so onComplete
                // and the result display do not run.
                deviceResults[resultIndex.element++] = false;
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    /**
     * Calls initSmartDevice(houseUid) on each device. A result of 0 counts as success, stored at
     * that device's own index. For example, codes 0, -1, 0 give [true,false,true].
     */
    private final void initDevices(final List<? extends BaseDevice> list) {
        final boolean[] deviceResults = new boolean[list.size()];
        Observable.fromIterable(CollectionsKt.withIndex(list))
                .map(new Function<IndexedValue<? extends BaseDevice>, Pair<Integer, IndexedValue<? extends BaseDevice>>>() {
                    @Override
                    public final Pair<Integer, IndexedValue<? extends BaseDevice>> apply(IndexedValue<? extends BaseDevice> it) {
                        return TuplesKt.to(it.getValue().initSmartDevice(houseUid), it);
                    }
                })
                .compose(RxSchedulers.subscribeIoToMain())
                .subscribe(new Observer<Pair<Integer, IndexedValue<? extends BaseDevice>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Pair<Integer, IndexedValue<? extends BaseDevice>> pair) {
                        int result = ((Number) pair.getFirst()).intValue();
                        // Codes -1 and 0 produce a debug log entry under tag EthernetMode, while
                        // other codes produce none. Only 0 is stored as success.
                        if (result == -1 || result == 0) {
                            Log.d("EthernetMode", "");
                        }

                        deviceResults[((IndexedValue) pair.getSecond()).getIndex()] = (((Number) pair.getFirst()).intValue() == 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception from initSmartDevice ends the whole stream, and flags
                        // already set are discarded.
                        EthernetAddingView view = viewRef.get();
                        if (view != null) {
                            view.showTrouble();
                        }
                    }

                    @Override
                    public void onComplete() {
                        boolean anyInitialized = false;
                        for (boolean b: deviceResults) {
                            if (b) {
                                anyInitialized = true;
                                break;
                            }
                        }
                        // Registration continues if at least one device initialised. Failed
                        // devices are filtered out later using the same flags.
                        if (anyInitialized) {
                            findWifiAndRegister(list, deviceResults);
                        } else {
                            EthernetAddingView view = viewRef.get();
                            if (view != null) {
                                view.showTrouble();
                            }
                        }
                    }
                });
    }

    /**
     * Looks up the house's Wi-Fi networks and picks the first one whose name equals the phone's
     * current SSID. It then saves only the devices whose init flag is set.
     */
    @SuppressLint("CheckResult")
    private final void findWifiAndRegister(final List<? extends BaseDevice> devices, boolean[] deviceResults) {
        // A holder lets the callback replace the array with the one used for saving.
        final Ref.ObjectRef<boolean[]> resultsRef = new Ref.ObjectRef<>();
        resultsRef.element = deviceResults;

        wifiRepository.getWifi(houseId).subscribe(new BiConsumer<List<WiFi>, Throwable>() {
            @Override
            public final void accept(List<WiFi> list, Throwable error) {
                if (error != null) {
                    EthernetAddingView view = viewRef.get();
                    if (view != null) {
                        view.showTrouble();
                    }
                } else {
                    // Network with the same name as the one the phone is connected to
                    WiFi currentWifi = null;
                    for (WiFi wifi : list) {
                        // areEqual compares the two values null-safely. getSsid is queried on each
                        // iteration.
                        if (Intrinsics.areEqual(wifi.getName(), wifiInfoService.getSsid())) {
                            currentWifi = wifi;
                            break;
                        }
                    }

                    if (currentWifi != null)
                    {
                        // Keep only the devices whose initialization succeeded
                        List<BaseDevice> selectedDevices = new ArrayList<>();
                        int index = 0;
                        for (BaseDevice device : devices) {
                            // Flags and devices share positions here, so [true,false,true] selects
                            // the first and third devices.
                            if (resultsRef.element[index]) {
                                selectedDevices.add(device);
                            }
                            index++;
                        }

                        if (selectedDevices.isEmpty()) {
                            EthernetAddingView view = viewRef.get();
                            if (view != null) {
                                view.showTrouble();
                            }
                        } else {
                            // A fresh all-false array sized to the selected devices is used,
                            // because saveDevices fills it by counting successes rather than by
                            // position.
                            resultsRef.element = new boolean[selectedDevices.size()];
                            saveDevices(selectedDevices, resultsRef.element, currentWifi);
                        }
                    } else {
                        EthernetAddingView view = viewRef.get();
                        if (view != null) {
                            view.showTrouble();
                        }
                    }
                }

            }
        });

    }

    @Override
    @SuppressLint("CheckResult")
    public void loadDevices() {
        EthernetAddingView view = viewRef.get();
        if (view != null) {
            view.showLoading();
        }

        // Clearing first means deduplication and the availability check see only this run's
        // results.
        devices.clear();
        // range(1, 3) emits 1, 2 and 3, and the value is ignored. concatMap starts each search
        // only after the previous one completes, so three searches run one after another.
        Observable
                .range(1, 3)
                .concatMap(new Function<Integer, ObservableSource<? extends List<BaseDevice>>>() {
                    @Override
                    public final ObservableSource<? extends List<BaseDevice>> apply(Integer it) {
                        return repository.searchBroadcastDevices();
                    }
                })
                .compose(RxSchedulers.subscribeIoToMain())
                .subscribe(this.deviceObserver);
    }

    @Override
    public void openEthernetInstructions(EthernetAddingProgress viewModel) {
        // If DeviceFactory yields null for this device type, nothing is shown and the view model
        // is not updated.
        BaseDevice device = (BaseDevice) DeviceFactory.createDevice(deviceType);
        if (device != null) {
            // The view model receives the device's Ethernet instruction id before the view is
            // asked to bind its state.
            viewModel.setValue(device.getEthernetInstructionId());
            EthernetAddingView view = viewRef.get();
            if (view != null) {
                view.bindState();
            }
        }

    }

    @Override
    @SuppressLint("CheckResult")
    public void setDeviceList(List<? extends BaseDevice> deviceList) {
        // The list given here drives the whole init, Wi-Fi lookup and save chain.
        initDevices(deviceList);
    }

    @Override
    public void destroy() {
        // After dispose, the CompositeDisposable disposes anything added later at once. A
        // loadDevices call after destroy therefore has its search cancelled immediately.
        this.disposables.dispose();
    }

    /**
     * Keeps only devices whose MAC is not already in devices. New devices are checked against
     * earlier rounds only, not against each other, so one list holding the same new MAC twice adds
     * both.
     */
    private void addNewDevices(List<? extends BaseDevice> list) {
        Collection<BaseDevice> newDevices = new ArrayList<>();

        for (BaseDevice device : list) {
            boolean alreadyFound = false;
            for (BaseDevice existing : this.devices) {
                if (Intrinsics.areEqual(existing.getMAC(), device.getMAC())) {
                    alreadyFound = true;
                    break;
                }
            }

            if (!alreadyFound) {
                newDevices.add(device);
            }
        }

        this.devices.addAll(newDevices);
    }

    public final WeakReference<EthernetAddingView> getViewRef() {
        return this.viewRef;
    }

    public final DeviceController getRepository() {
        return this.repository;
    }

    public final int getHouseId() {
        return this.houseId;
    }

    public final WifiInfoProvider getWifiInfoService() {
        return this.wifiInfoService;
    }

    public final String getHouseUid() {
        return this.houseUid;
    }

    /**
     * Assigned once in the constructor, through an unchecked cast from the anonymous
     * wildcard-typed observer.
     */
    private final Observer<List<BaseDevice>> deviceObserver;

}
