/*
 * Interface for a screen that shows a house's control state, shows or hides loading, sets the
 * house mode for local or internet work, updates valves and devices with completion listeners, and
 * supplies the user.
 */
package com.telbelia.mscClient.control.presenter;

import com.telbelia.mscClient.network.api.CompletionListener;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.control.view.HouseControlView;

public interface ModuleControlView {
	void showState(HouseControlView view);

	void showLoading();

	void hideLoading();

	void onRefresh();

	void updateValve(int deviceId, CompletionListener listener);

	void setHouseMode(House selectedHouse, boolean isLocalWorkMode);

	void updateDevice(int deviceId, boolean state, CompletionListener listener);

	User getUser();
}
