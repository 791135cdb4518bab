/*
 * Supplies the edit screen's dependencies. It keeps the ChangeWifiView passed in by the fragment
 * and builds an EditWifiPresenter from that view, a WifiRepository and a Context.
 */
package com.telbelia.mscClient.wifi.edit.di;

import android.content.Context;

import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.wifi.edit.presenter.EditWifiPresenter;
import com.telbelia.mscClient.wifi.edit.presenter.EditWifiPresenterContract;
import com.telbelia.mscClient.wifi.change.ChangeWifiView;

public class EditWifiModule {
    public ChangeWifiView view;

    public EditWifiModule(ChangeWifiView view) {
        this.view = view;
    }

    /**
     * Returns a new presenter on every call.
     */
    EditWifiPresenterContract providePresenter(ChangeWifiView view, WifiRepository api, Context context) {
        return new EditWifiPresenter(view, api, context);
    }

    ChangeWifiView provideView() {
        return view;
    }

}
