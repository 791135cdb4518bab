/*
 * Completion action for the valve-close patch in setVisible; success gives the view no call.
 */
package com.telbelia.mscClient.device.water.settings.presenter;

import io.reactivex.functions.Action;

final class ValveNoOpAction implements Action {
    public static final ValveNoOpAction INSTANCE = new ValveNoOpAction();

    @Override
    public final void run() {
    }
}
