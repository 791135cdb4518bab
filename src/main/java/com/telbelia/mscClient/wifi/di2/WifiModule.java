/*
 * Supplies the Wi-Fi screen's view and a WifiPresenterImpl built from that view, a WifiRepository
 * and a Context. The view is fixed at construction and returned as is.
 */
package com.telbelia.mscClient.wifi.di2;

import android.content.Context;

import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.wifi.control.WifiView;
import com.telbelia.mscClient.wifi.presenter.WifiPresenter;
import com.telbelia.mscClient.wifi.presenter.WifiPresenterImpl;

public class WifiModule {
    public WifiView view;

    public WifiModule(WifiView view) {
        this.view = view;
    }

    WifiPresenter providePresenter(WifiView view, WifiRepository deviceRepositoryApi, Context context) {
        return new WifiPresenterImpl(view, deviceRepositoryApi, context);
    }

    WifiView provideView() {
        return view;
    }
}
