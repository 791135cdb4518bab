/*
 * Info-screen presenter contract: loadDevice fetches a device by id and fills the InfoView.
 */
package com.telbelia.mscClient.control.info.presenter;

import com.telbelia.mscClient.ui.mvp.MvpPresenter;
import com.telbelia.mscClient.control.info.view.InfoView;

public interface InfoPresenter extends MvpPresenter<InfoView> {
    void loadDevice(int deviceId);
}
