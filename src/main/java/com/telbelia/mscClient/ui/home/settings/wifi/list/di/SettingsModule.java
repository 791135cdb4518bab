/*
 * Holds the WifiSettingsView it is constructed with and creates a WifiPresenterImpl from a view, a
 * repository and a context.
 */
package com.telbelia.mscClient.ui.home.settings.wifi.list.di;

import android.content.Context;

import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.ui.home.settings.wifi.list.presenter.WifiPresenter;
import com.telbelia.mscClient.ui.home.settings.wifi.list.presenter.WifiPresenterImpl;
import com.telbelia.mscClient.ui.home.settings.wifi.list.view.WifiSettingsView;

public class SettingsModule {

    public WifiSettingsView view;

    public SettingsModule(WifiSettingsView view) {
        this.view = view;
    }

    WifiSettingsView getView() {
        return this.view;
    }

    /**
     * Each call creates a new presenter, and it uses the view argument rather than the stored
     * field.
     */
    WifiPresenter providePresenter(WifiSettingsView view, WifiRepository repository, Context context) {
        return new WifiPresenterImpl(view, repository, context);
    }
}
