/*
 * Screen contract the relay presenter drives: an error sink, valve and alarm channel setters, and
 * a single-device or grouped layout.
 */
package com.telbelia.mscClient.relay.primary.view;

import com.telbelia.mscClient.network.model.InlineModel;
import com.telbelia.mscClient.types.AlarmChannel;

public interface RelayView {
    void onError(Throwable error);

    void setValveRelayConfiguration(AlarmChannel configuration);

    void setAlarmRelayConfiguration(AlarmChannel configuration);

    void showSingleDevice();

    void showGroups(InlineModel groups);
}
