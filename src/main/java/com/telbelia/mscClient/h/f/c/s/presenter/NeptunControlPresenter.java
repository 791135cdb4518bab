package com.telbelia.mscClient.h.f.c.s.presenter;

import com.telbelia.mscClient.ui.mvp.MvpPresenter;
import com.telbelia.mscClient.h.f.c.s.view.NeptunControlView;

import java.util.List;

/**
 * Presenter Layer of the Neptun Control.
 */
public interface NeptunControlPresenter extends MvpPresenter<NeptunControlView> {

    /**
     * Loads the close valve flag of the device.
     * @param arguments Device id.
     */
    void loadValveState(int arguments);

    /**
     * Saves the line types on the device.
     * @param lines Lines to persist
     */
    void saveLines(Boolean switchStates, List<String> lines);

    /**
     * Reads the four line types for the device and passes them to the view.
     */
    void loadLineTypes(int deviceId);

    /**
     * Sends the close-valve flag and the line types together as one device config update.
     */
    void submitLines(Boolean switchState, List<String> lines);
}
