/*
 * Assigns the presenter directly into the fragment's package-private field, so injection code can
 * fill it without a setter on the fragment.
 */
package com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.view;

import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.presenter.LightModeHelpPresenter;

public final class LightModeHelpFragmentInjector {
    public static void setPresenter(LightModeHelpFragment target, LightModeHelpPresenter presenter) {
        target.presenter = presenter;
    }
}
