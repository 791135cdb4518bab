/*
 * Collects a Wi-Fi name and password for a house, sends them to the server, and stores the
 * resulting WiFi in the local database before routing to the house control screen. The name field
 * is prefilled from WifiNamePrefs. If the request fails, a WiFi built from the typed values is
 * stored instead, so both paths end in saveWifi. ssid and password are kept in fields because the
 * error callback receives only the Throwable. The skip control routes straight to the house screen
 * without saving anything.
 */
package com.telbelia.mscClient.setup;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.rx.view.ViewClicks;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.InputFormBinding;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.events.FirstRoute;
import com.telbelia.mscClient.helpers.WifiNamePrefs;
import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.network.model.post.WifiPOST;
import com.telbelia.mscClient.control.view.HouseControlFragment;

import org.greenrobot.eventbus.EventBus;

import java.sql.SQLException;

public class SetWifiFragment extends BindingFragment<InputFormBinding> {
    private static final String TAG = SetWifiFragment.class.getSimpleName();

    int houseId;

    String houseName;

    FamilyRepository wifiRepository;

    WifiNamePrefs wifiInfoProvider;

    private String ssid;
    private String password;

    /**
     * The house screen receives only houseId in its arguments and is shown by posting a FirstRoute
     * event.
     */
    private void openHouseFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("houseId", houseId);
        Fragment fragment = new HouseControlFragment();
        fragment.setArguments(bundle);
        EventBus.getDefault().post(new FirstRoute(fragment));
    }

    /**
     * nameInput supplies the SSID and emailInput the password; both are trimmed, so " home " is
     * sent as "home".
     */
    private void onSaveClicked(Void onCLicked) {
        ssid = binding.nameInput.getText().toString().trim();
        password = binding.emailInput.getText().toString().trim();

        wifiRepository.addWifi(houseId, buildWifiPost(ssid, password))
                .subscribe(this::saveWifi, this::saveWifiLocally);
    }

    private void onSkipClicked(Void onSkipClicked) {
        openHouseFragment();
    }

    private WifiPOST buildWifiPost(String name, String password) {
        return new WifiPOST.Builder()
                .name(name)
                .password(password)
                .build();
    }

    /**
     * Navigation happens only after createOrUpdate succeeds; on SQLException the trace is printed
     * and the user stays on this screen.
     */
    private void saveWifi(WiFi wiFi){
        try {
            DatabaseHelper2.getInstance().getWifiDao().createOrUpdate(wiFi);
            openHouseFragment();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Error callback for addWifi. It builds a WiFi from the values onSaveClicked last stored and
     * takes the same save path, so navigation still proceeds unless the database write fails.
     */
    private void saveWifiLocally(Throwable throwable){
        WiFi wiFi = new WiFi.Builder()
                .name(ssid)
                .password(password)
                .build();
        Log.e(TAG, "Saving error, save WiFi information locally");
        saveWifi(wiFi);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_wifi;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first because the next lines dereference wifiInfoProvider.
        App.getAppComponent().inject(this);

        binding.hintText.setText(houseName);
        binding.nameInput.setText(wifiInfoProvider.getCurrentWifiName());

        ViewClicks.clicks(binding.confirmButton).subscribe(this::onSaveClicked);

        // errorText serves as the skip control, leaving without saving.
        ViewClicks.clicks(binding.errorText).subscribe(this::onSkipClicked);
    }
}
