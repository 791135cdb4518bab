/*
 * Lists a house's saved Wi‑Fi networks and passes the user's actions to WifiPresenter.
 * injectComponent builds a settings component around a SettingsModule holding this fragment, and
 * that component supplies the presenter. initView then asks the presenter to load the list for
 * houseId, and the presenter calls back showWifiList. A tapped row sends its network for editing,
 * and the add button requests the add flow.
 */
package com.telbelia.mscClient.ui.home.settings.wifi.list.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import app.rx.view.ViewClicks;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.WifiListBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.ui.adapters.WifiSpinnerAdapter;
import com.telbelia.mscClient.ui.home.settings.wifi.list.di.SettingsModule;
import com.telbelia.mscClient.ui.home.settings.wifi.list.presenter.WifiPresenter;

import java.util.List;

public class WifiSettingsFragment extends BaseFragment2<WifiListBinding> implements WifiSettingsView {

    WifiPresenter presenter;

    int houseId;

    /**
     * Kept so a tapped row position can be mapped back to its WiFi. It is the same list given to
     * the adapter, so the positions line up.
     */
    private List<WiFi> wifiList;

    @Override
    protected void injectComponent(AppComponent component) {
        component.settingsComponent(new SettingsModule(this)).inject(this);
    }

    @Override
    public App getApp() {
        return null;
    }

    private void onWifiItemClick(AdapterView adapterView, View view, int i, long l) {
        presenter.sendWifiConfig(houseId, wifiList.get(i));
    }

    private void onConnectClick(Void aVoid) {
        presenter.requestWifiStatus(houseId);
    }

    @Override
    public void showWifiList(List<WiFi> wifis) {
        wifiList = wifis;
        WifiSpinnerAdapter adapter = new WifiSpinnerAdapter(getContext(), wifiList);
        binding.wifiList.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifi_settings;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // loadWifiList needs the presenter and houseId already set, so injection and argument
        // reading must come before initView.
        presenter.loadWifiList(houseId);

        binding.wifiList.setOnItemClickListener((adapterView, view, i, l) -> onWifiItemClick(adapterView, view, i, l));
        ViewClicks.clicks(binding.addWifiButton).subscribe(this::onConnectClick);
    }
}
