/*
 * Sets the LinesFragment's presenter field; initView calls loadSensors on it, so this must run
 * first.
 */
package com.telbelia.mscClient.control.lines;

import com.telbelia.mscClient.wiredsensors.presenter.WiredSensorsPresenterContract;

public final class LinesFragmentInjector {
    public static void injectPresenter(LinesFragment target, WiredSensorsPresenterContract presenter) {
        target.presenter = presenter;
    }
}
