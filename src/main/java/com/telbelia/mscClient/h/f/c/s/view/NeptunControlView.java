package com.telbelia.mscClient.h.f.c.s.view;

import com.telbelia.mscClient.ui.mvp.MvpView;

import java.util.List;

/**
 * View Layer of the Neptun Control.
 */
public interface NeptunControlView extends MvpView {
    /**
     * Sets the close-valve checkbox.
     */
    void setSwitchState(Boolean switchState);
    /**
     * Expects four entries, in slot order.
     */
    void setLineTypes(List<String> type);
}
