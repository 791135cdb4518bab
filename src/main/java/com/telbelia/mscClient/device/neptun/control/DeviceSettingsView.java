/*
 * Callbacks through which a device settings screen receives device data, expansion module
 * statuses, parsed settings, titles and messages. It also lets the caller control the save button,
 * the progress indicator, loading and dismissal.
 */
package com.telbelia.mscClient.device.neptun.control;

import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.ExpansionModuleStatus;
import com.telbelia.mscClient.network.model.Neptun2020ParsedConfiguration;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Response;

public interface DeviceSettingsView {
    /**
     * Takes a raw Retrofit response with an OkHttp body rather than a parsed model.
     */
    void handleResponse(Response<ResponseBody> response);

    void hideLoading();

    void onError(Throwable throwable);

    void setSaveEnabled(boolean enabled);

    void showDevice(Device device);

    void showDeviceName(String deviceName);

    void showMessage(String message);

    void showExpansionModules(List<? extends ExpansionModuleStatus> modules);

    void showSettings(Neptun2020ParsedConfiguration.Settings settings);

    void showTitle(String title);

    void dismiss();

    void setProgressVisible(boolean visible);
}
