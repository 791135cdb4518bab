/*
 * Hands a SlotCallback to an RS-485 settings fragment by writing it straight into the fragment's
 * presenter field.
 */
package com.telbelia.mscClient.settings.rs485;

import com.telbelia.mscClient.ui.neptun.rs485.SlotCallback;

public final class SlotFragmentInjector {

    public static void injectCallback(Rs485SettingsFragment fragment, SlotCallback callback) {
        fragment.presenter = callback;
    }
}
