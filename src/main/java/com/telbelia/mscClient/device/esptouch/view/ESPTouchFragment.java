/*
 * Shows the add-device screen as a tab host and wires it to ESPTouchPresenter. onCreate reads the
 * arguments from newInstance and injects the presenter. initView sets up the tab host and asks the
 * presenter for the Smart Config and AP tabs, plus Ethernet for type 7. The presenter calls back
 * into the show methods, and each adds a tab whose fragment gets the same device type, house id
 * and house uid. onViewCreated then loads the device image and, on Android 8 and later, starts the
 * location permission flow.
 */
package com.telbelia.mscClient.device.esptouch.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.TabHostBinding;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.helpers.LocationTracker;
import com.telbelia.mscClient.apmode.view.ApModeFragment;
import com.telbelia.mscClient.device.esptouch.di.ESPTouchModule;
import com.telbelia.mscClient.device.esptouch.presenter.ESPTouchPresenter;
import com.telbelia.mscClient.ethernet.adding.EthernetAddingFragment;
import com.telbelia.mscClient.smart.adding.view.SmartAddingFragment;

public class ESPTouchFragment extends BindingFragment<TabHostBinding> implements ESPTouchView {

    /**
     * Filled by the presenter and bound by showDevice, and it lives as long as the fragment.
     */
    private DeviceImage deviceHolder = new DeviceImage();

    ESPTouchPresenter presenter;

    private LocationTracker permissionHelper;

    /**
     * If fine location is not granted and the system asks for a rationale, a dialog explains it,
     * and both OK and cancel then request it. Otherwise, on Android 9 and later, a LocationTracker
     * is connected instead.
     */
    private void requestLocationPermission() {
        if (getContext() == null) return;
        int hasPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        // The else branch also runs when permission is already granted or when no rationale is
        // needed.
        if (hasPermission != PackageManager.PERMISSION_GRANTED && getActivity() != null
                && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.geolocation_dialog_adding_message)
                    .setPositiveButton(R.string.ALERT_ButtonOk, this::onPermissionDialogOk)
                    .setOnCancelListener(this::onPermissionDialogCancel)
                    .create().show();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionHelper = new LocationTracker();
            permissionHelper.connect(getActivity(), getContext());
        }
    }

    /**
     * The key names must match the ones initPresenter reads back, or the values fall back to -1.
     */
    public static ESPTouchFragment newInstance(int devType, int houseId, String houseUID) {
        ESPTouchFragment fragment = new ESPTouchFragment();
        Bundle args = new Bundle();
        args.putInt("deviceType", devType);
        args.putInt("houseId", houseId);
        args.putString("houseUID", houseUID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each tab is keyed by its label, so the label doubles as the tab tag.
     */
    private TabHost.TabSpec createTabSpec(final TabHost host, final String name) {
        View view = createTabView(host.getContext(), name);
        // The factory yields an empty TextView, because the visible tab content is the fragment
        // class passed to addTab.
        TabHost.TabSpec spec = host.newTabSpec(name).setIndicator(view).setContent(tag -> new TextView(host.getContext()));
        return spec;
    }

    private View createTabView(final Context context, final String text) {
        // Inflated without a parent, so the root's layout params from XML are not applied.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_tab_host, null);
        ((TextView) view.findViewById(R.id.tab_title)).setText(text);
        ((ImageView) view.findViewById(R.id.tab_icon)).setVisibility(View.GONE);
        return view;
    }

    /**
     * An id of 0, such as an unset DeviceImage, leaves the current image in place instead of
     * clearing it.
     */
    public static void setImageResourceIfNonZero(ImageView view, int value) {
        if (value == 0) return;
        view.setImageResource(value);
    }

    private void onPermissionDialogOk(DialogInterface dialogInterface, int i) {
        // Both dialog outcomes make the same request, with request code 1.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    private void onPermissionDialogCancel(DialogInterface dialogInterface) {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    @Override
    public void showApTab(int deviceType, int houseId, String houseUid) {
        Bundle b = new Bundle();
        b.putInt("deviceType", deviceType);
        b.putInt("houseId", houseId);
        b.putString("houseUID", houseUid);
        TabHost.TabSpec spec = createTabSpec(binding.tabHost, "AP");
        binding.tabHost.addTab(spec, ApModeFragment.class, b);
    }

    /**
     * The presenter is injected here so that it is set before the view callbacks below use it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public void showSmartConfigTab(int deviceType, int houseId, String houseUid) {
        Bundle b = new Bundle();
        b.putInt("deviceType", deviceType);
        b.putInt("houseId", houseId);
        b.putString("houseUID", houseUid);
        TabHost.TabSpec spec = createTabSpec(binding.tabHost, "Smart Config");
        binding.tabHost.addTab(spec, SmartAddingFragment.class, b);
        // The listener does nothing, and the Ethernet tab later replaces it.
        binding.tabHost.setOnTabChangedListener(s -> {

        });

    }

    @Override
    public void showDevice() {
        // Binding the holder lets the layout read the image id the presenter stored.
        binding.setPresenter(deviceHolder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_esptouch_adding;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tab host must be set up with the child fragment manager and container before any
        // addTab call.
        binding.tabHost.setup(getActivity(), getChildFragmentManager(), R.id.tabcontent);
        binding.tabHost.getTabWidget().setDividerDrawable(null);
        // The call order sets the tab order: Smart Config, AP, then Ethernet when the type allows
        // it.
        presenter.startSmartConfig();
        presenter.startAp();
        presenter.startEthernet();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after initView, so the tabs already exist when the image is bound.
        presenter.loadDeviceImage(deviceHolder);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestLocationPermission();
        }
    }

    @Override
    public void showEthernetTab(int deviceType, int houseId, String houseUid) {
        Bundle b = new Bundle();
        b.putInt("deviceType", deviceType);
        b.putInt("houseId", houseId);
        b.putString("houseUID", houseUid);
        TabHost.TabSpec spec = createTabSpec(binding.tabHost, "Ethernet");
        binding.tabHost.addTab(spec, EthernetAddingFragment.class, b);
        binding.tabHost.setOnTabChangedListener(s -> {

        });
    }

    protected void initPresenter() {
        Bundle bundle = getArguments();
        // A missing key yields -1, and a missing uid yields null.
        int deviceType = bundle.getInt("deviceType", -1);
        int houseId = bundle.getInt("houseId", -1);
        String houseUid = bundle.getString("houseUID");
        // The component's inject call is what sets presenter, and the module hands this fragment
        // to the presenter as its view.
        App.getAppComponent().espTouchComponent(new ESPTouchModule(this, deviceType, houseId, houseUid)).inject(this);
    }

}
