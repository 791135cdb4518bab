/*
 * Declares the callbacks a screen implements to show wireless sensors, an inline model, progress,
 * string-resource messages, errors, data changes and an empty state.
 */
package com.telbelia.mscClient.fragments.deviceSettings.args;

import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor;
import com.telbelia.mscClient.network.model.InlineModel;

import java.util.List;

public interface ModuleControlView {
    void showSensors(List<? extends WirelessSensor> list);

    void showProgress();

    void hideProgress();

    void showInlineModel(InlineModel inlineModel);

    void onDataChanged();

    void onError(Throwable th);

    void showMessage(int stringRes);

    void showEmptyState();
}
