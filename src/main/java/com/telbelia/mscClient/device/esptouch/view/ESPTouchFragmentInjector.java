/*
 * Sets the presenter field on an ESPTouchFragment from outside the class.
 */
package com.telbelia.mscClient.device.esptouch.view;

import com.telbelia.mscClient.device.esptouch.presenter.ESPTouchPresenter;

public final class ESPTouchFragmentInjector {
    public static void injectPresenter(ESPTouchFragment target, ESPTouchPresenter presenter) {
        target.presenter = presenter;
    }
}
