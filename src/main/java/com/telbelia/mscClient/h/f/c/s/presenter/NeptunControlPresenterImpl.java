/*
 * Looks up a water device by id, shows its close-valve flag and four line types in the view, and
 * sends changed line settings back through the device controller. The device found by
 * loadValveState or loadLineTypes is kept in a field, and saveLines, submitLines and
 * buildLinesString all read it, so a successful load must come before them. Line types travel as
 * the strings "water_counter" and "wired_sensor". submitLines turns them into a four-bit mask and
 * a device string before it patches the device config.
 */
package com.telbelia.mscClient.h.f.c.s.presenter;

import android.content.Context;
import android.util.Log;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.base.BasePresenter;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.WaterDevice;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.h.f.c.s.view.NeptunControlView;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * Logic layer of the Neptun Control View.
 */
public class NeptunControlPresenterImpl extends BasePresenter<NeptunControlView> implements NeptunControlPresenter {
    private final String tag = NeptunControlPresenterImpl.class.getSimpleName();

    DeviceController deviceRepository;
    /**
     * Written only by the two load methods. A lookup that throws leaves it holding its earlier
     * value, or null if none.
     */
    private Device device;

    public NeptunControlPresenterImpl(final NeptunControlView view, DeviceController deviceController, Context context) {
        super(view);

        this.deviceRepository = deviceController;
    }

    @Override
    public void loadValveState(int deviceId) {
        try {
            // A failed lookup is only printed, so the null check below decides whether the view is
            // updated.
            device = deviceRepository.requireDeviceById(deviceId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (device != null) {
            // Assumes the local device is a WaterDevice; any other type makes this cast throw
            // ClassCastException.
            boolean switchState = ((WaterDevice) device.getLocalBaseDevice()).GetFlagCloseValve();
            view.setSwitchState(switchState);
        }
    }

    @Override
    public void saveLines(Boolean switchState, final List<String> linesString) {
        // The new lines are stored in the local WaterDevice only after the patch succeeds. On
        // error the stored lines stay as they were, and the view gets the throwable.
        deviceRepository.patchLineIns(device.getHouse(), device.getId(), linesString).subscribe(new SingleObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                ((WaterDevice) device.getLocalBaseDevice()).setLinesStatus(linesString);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    @Override
    public void loadLineTypes(int deviceId) {
        try {
            device = deviceRepository.requireDeviceById(deviceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (device != null) {
            List<String> list = new ArrayList<>();
            WaterDevice waterDevice = (WaterDevice) device.getLocalBaseDevice();
            for (int i = 0; i < 4; i++) {
                boolean isWaterCounter = waterDevice.getLineType(i) == WaterDevice.LineType.Counter;
                list.add(isWaterCounter ? "water_counter" : "wired_sensor");
            }
            if (!list.isEmpty()) {
                view.setLineTypes(list);
            }
        }
    }

    /**
     * Sets bit i when line i is a water counter, so true, false, true, false gives 1 | 4 = 0x05.
     * The list needs at least four entries or get throws IndexOutOfBoundsException, and entries
     * after the fourth are ignored.
     */
    private byte packLineFlags(List<Boolean> lineIsWaterCounter) {

        int crtByte = 0x00;
        if (lineIsWaterCounter.get(0)) {
            crtByte |= 1;        // 00000001
        }
        if (lineIsWaterCounter.get(1)) {
            crtByte |= (1 << 1); // 00000010
        }
        if (lineIsWaterCounter.get(2)) {
            crtByte |= (1 << 2); // 00000100
        }
        if (lineIsWaterCounter.get(3)) {
            crtByte |= (1 << 3); // 00001000
        }
        return (byte) crtByte;
    }

    /**
     * Returns an empty string after reporting the exception to the view when the device string
     * cannot be built. submitLines takes that as nothing to send.
     */
    private String buildLinesString(Boolean switchState, List<Boolean> lines) {
        String sendString = "";
        try {
            sendString = ((WaterDevice) device.getLocalBaseDevice()).getLineInAndFlagCloseString(switchState, packLineFlags(lines));
        } catch (Exception e) {
            e.printStackTrace();
            view.onError(e);
        }
        return sendString;
    }

    @Override
    public void submitLines(Boolean switchState, final List<String> lines) {
        List<Boolean> packCheckbox = new ArrayList<Boolean>();
        for (String s : lines) {
            // Only an exact "water_counter" counts as true, so any other string is packed as a
            // wired sensor.
            packCheckbox.add(s.equals("water_counter"));
        }

        String sendString = buildLinesString(switchState, packCheckbox);
        Log.e(tag, "lines in: " + lines);

        // An empty string means buildLinesString failed and has already told the view, so no
        // request is made.
        if (!sendString.isEmpty()) {
            deviceRepository.patchDeviceConfig(device.getHouse(), device.getId(), sendString).subscribe(new SingleObserver<Device>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Device device) {
                }

                @Override
                public void onError(Throwable e) {
                    // A socket timeout is reported as the server_not_found message; other
                    // errors are passed to the view.
                    if (e instanceof SocketTimeoutException)
                        EventBus.getDefault().post(new Quantity(R.string.server_not_found));
                    else
                        view.onError(e);
                }
            });
        }
    }
}
