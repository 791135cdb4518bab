/*
 * Holds a remote and a local DeviceApi implementation and returns either one through its getters,
 * typed as the shared interface, so callers make the same calls on both.
 */
package com.telbelia.mscClient.device.api;

public class DeviceApiHolder {
    private DevicesRepositoryImpl remoteApi;
    private DeviceApiImpl localApi;

    public DeviceApiHolder(DevicesRepositoryImpl remoteApi, DeviceApiImpl localApi) {
        this.remoteApi = remoteApi;
        this.localApi = localApi;
    }

    public DeviceApi getRemoteApi() {
        return remoteApi;
    }

    public DeviceApi getLocalApi() {
        return localApi;
    }

    /**
     * A null argument throws NullPointerException when it is unboxed.
     */
    public void checkFlag(Boolean isOffline) {
        // The flag is only unboxed; its value is not used.
        isOffline.booleanValue();
    }

}
