/*
 * Shows a house's Wi-Fi networks as an expandable list of networks and their devices, and routes
 * taps to other screens. After injection sets the presenter, initView wires the add button and
 * asks the presenter to load data, and the presenter answers through showWifiList. Navigation goes
 * out as ThirdRoute events on the default EventBus. The add button goes through the presenter,
 * while a device row posts its event directly from here.
 */
package com.telbelia.mscClient.house.wifi.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import app.rx.view.ViewClicks;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.WifiListBaseBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.wifi.control.WifiControlFragment;
import com.telbelia.mscClient.wifi.control.WifiControlFragmentBuilder;
import com.telbelia.mscClient.ui.adapters.WifiExpandableAdapter;
import com.telbelia.mscClient.house.wifi.di.HouseWifiModule;
import com.telbelia.mscClient.house.wifi.presenter.HouseWifiPresenterContract;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HouseWifiFragment extends BaseFragment2<WifiListBaseBinding> implements HouseWifiView {

    /**
     * Filled from the fragment arguments by HouseWifiFragmentBuilder.injectArguments; read when
     * loading and when opening a device's control screen.
     */
    int houseId;

    /**
     * Set by HouseWifiFragmentInjector.injectPresenter; it must be assigned before initView runs,
     * because initView calls it at once.
     */
    HouseWifiPresenterContract presenter;

    private void onWifiClicked(Void aVoid){
        presenter.onWifiSelected(houseId);
    }

    @Override
    public void showWifiList(List<WiFi> wifis, HashMap<Integer, List<Device>> deviceMap) {
        // Each call builds a new adapter, so a second result replaces the list contents rather
        // than merging with them.
        WifiExpandableAdapter adapter = new WifiExpandableAdapter(getContext(), wifis, deviceMap);
        binding.wifiList.setAdapter(adapter);

        binding.wifiList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // The cast assumes the adapter's children are Device instances.
                Device d = (Device) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
                WifiControlFragment wifiControlFragment = new WifiControlFragmentBuilder(d.getId(), houseId).build();
                EventBus.getDefault().post(new ThirdRoute(wifiControlFragment));
                // Returning false tells the ExpandableListView that the click was not consumed.
                return false;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_house_wifi;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewClicks.clicks(binding.addButton).subscribe(this::onWifiClicked);

        presenter.loadWifis(houseId);
    }

    @Override
    public App getApp() {
        return super.getApp();
    }

    @Override
    protected void injectComponent(AppComponent component) {
        component.houseWifiComponent(new HouseWifiModule(this)).inject(this);
    }
}
