/*
 * Completion action for the keyboard-lock patch in setRefreshing; success gives the view no call.
 */
package com.telbelia.mscClient.device.water.settings.presenter;

import io.reactivex.functions.Action;

final class KeyboardLockNoOpAction implements Action {
    public static final KeyboardLockNoOpAction INSTANCE = new KeyboardLockNoOpAction();

    @Override
    public final void run() {
    }
}
