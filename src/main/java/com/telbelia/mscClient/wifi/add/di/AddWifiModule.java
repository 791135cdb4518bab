/*
 * Supplies the add-Wi-Fi screen's dependencies. It keeps the view passed in by the fragment and
 * builds the presenter from that view, a WifiRepository, WifiNamePrefs and a Context.
 */
package com.telbelia.mscClient.wifi.add.di;

import android.content.Context;

import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.wifi.add.presenter.AddWifiPresenter;
import com.telbelia.mscClient.wifi.add.presenter.AddWifiPresenterContract;
import com.telbelia.mscClient.wifi.add.view.AddWifiView;
import com.telbelia.mscClient.helpers.WifiNamePrefs;

public class AddWifiModule {

    public AddWifiView view;

    public AddWifiModule(AddWifiView view) {
        this.view = view;
    }

    /**
     * Each call builds a new AddWifiPresenter.
     */
    AddWifiPresenterContract providePresenter(AddWifiView view, WifiRepository api, WifiNamePrefs prefs, Context context) {
        return new AddWifiPresenter(view, api, prefs, context);
    }

    AddWifiView provideView() {
        return view;
    }

}
