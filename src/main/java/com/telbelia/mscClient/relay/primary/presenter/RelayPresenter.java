/*
 * Presenter contract: push alarm or valve channel choices, and load the current relay state.
 */
package com.telbelia.mscClient.relay.primary.presenter;

import com.telbelia.mscClient.types.AlarmChannel;

public interface RelayPresenter {
    void setAlarmRelayState(AlarmChannel switcherState);

    void setValveRelayState(AlarmChannel switcherState);

    void loadRelayState();
}
