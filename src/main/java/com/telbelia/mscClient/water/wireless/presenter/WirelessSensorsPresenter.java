/*
 * Declares what a wireless-sensor screen asks of its presenter: connection-mode control,
 * configuration sync, sensor removal, context attachment and subscription cleanup, plus the
 * inherited status-adapter listener callbacks.
 */
package com.telbelia.mscClient.water.wireless.presenter;

import android.content.Context;

import com.telbelia.mscClient.adapters.WirelessStatusAdapter;

public interface WirelessSensorsPresenter extends WirelessStatusAdapter.WirelessStatusListener {
    /**
     * Переключить режим подключения
     */
    void toggleConnectMode();

    void syncSensorConfiguration();

    void updateConnectionMode(boolean isConnectionStarted);

    void disposeSubscriptions();

    void attachContext(Context context);

    void removeSensor(int position);
}
