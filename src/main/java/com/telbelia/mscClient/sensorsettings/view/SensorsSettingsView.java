/*
 * View type for sensor settings that adds nothing to MvpView.
 */
package com.telbelia.mscClient.sensorsettings.view;

import com.telbelia.mscClient.ui.mvp.MvpView;

public interface SensorsSettingsView extends MvpView {
}
