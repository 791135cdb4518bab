/*
 * Presents the counters of one water device. fetchCounters looks the device up in the controller,
 * caches it and requests its counters; onCountersLoaded then passes them through the cached local
 * WaterDevice to the view. saveCounter first writes the counter into the local WaterDevice, then
 * sends it through the controller and shows a success or failure toast. In both requests, stream
 * errors reach the view's onError first and then handleError.
 */
package com.telbelia.mscClient.counters.presenter;

import android.content.Context;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.core.ToastHelper;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.libraries.devices.BaseDevice;
import com.telbelia.mscClient.libraries.devices.WaterDevice;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.counters.view.CountersView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CountersPresenter extends BasePresenter<CountersView>
        implements CountersPresenterContract {

    Context context;
    CountersView view;
    DeviceController repository;
    /**
     * Device cached by the latest fetchCounters call. It is null after a failed lookup, and while
     * it is null, loaded counters are dropped.
     */
    private Device device;

    public CountersPresenter(CountersView view, DeviceController repository, Context context) {
        super(view);
        this.view = view;
        this.repository = repository;
        this.context = context;
    }

    /**
     * A non-null counter gets the success toast; anything else gets the error toast.
     */
    private void onSaveResult(Counter counter) {
        if (counter != null) {
            ToastHelper.makeToast(context, R.string.ALERT_SaveSuccessMessage).show();
        } else {
            ToastHelper.makeToast(context, R.string.ALERT_SaveErrorMessage).show();
        }
    }

    /**
     * Only a SocketTimeoutException posts a Quantity event with the server-not-found string id on
     * the default bus. Every error is printed.
     */
    private void handleError(Throwable error) {
        if (error instanceof java.net.SocketTimeoutException) {
            EventBus.getDefault().post(new Quantity(R.string.server_not_found));
        }
        error.printStackTrace();
    }

    /**
     * Reads the device cached by fetchCounters, not the ids of the request, and runs the loaded
     * list through its getCounters before showing it.
     */
    private void onCountersLoaded(List<Counter> counters) {
        if (device == null) return;
        final WaterDevice device = (WaterDevice) this.device.getLocalBaseDevice();
        view.showCounters(device.getCounters(counters));
    }

    @Override
    public boolean isLocalWorkMode() {
        return repository.getWorkMode() == DeviceController.WorkMode2.LocalWorkMode;
    }

    @Override
    public void saveCounter(int houseId, int deviceId, Counter counter) {
        // The local copy is updated before the network save. A failed lookup, or a
        // ClassCastException for a device that is not a WaterDevice, is only printed, so the save
        // below is still sent.
        try {
            Device device = repository.requireDeviceById(deviceId);
            WaterDevice waterDevice = (WaterDevice) device.getLocalBaseDevice();
            waterDevice.setCounter(counter);
            waterDevice.resetUpdateTimeout();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // doOnError hands the error to the view before the subscriber's handleError receives it.
        repository.saveCounter(houseId, deviceId, counter)
                .doOnError(this.view::onError)
                .subscribe(this::onSaveResult, this::handleError);
    }

    @Override
    public void fetchCounters(int houseId, int deviceId) {
        try {
            // Caches the device for onCountersLoaded. A lookup failure clears the cache and ends
            // the fetch without a request.
            device = repository.requireDeviceById(deviceId);
        } catch (Exception e) {
            device = null;
            e.printStackTrace();
        }
        if (device == null) {
            return;
        }
        BaseDevice localBaseDevice = device.getLocalBaseDevice();
        // The local base device goes to getCounters2 along with both ids.
        repository.getCounters2(houseId, deviceId, localBaseDevice)
                .doOnError(this.view::onError)
                .subscribe(this::onCountersLoaded, this::handleError);
    }
}
