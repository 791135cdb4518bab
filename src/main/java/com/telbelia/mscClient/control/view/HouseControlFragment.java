/*
 * Shows the selected house's devices in two tabs, heat and water, and lets the user step between
 * houses, switch the at-home mode, refresh and open settings. initView builds the tabs and reads
 * the selected house from houseManager, then onViewCreated calls applyHouse, which saves the house
 * to preferences, empties both child fragments and asks houseController for devices and valves.
 * The controller answers through onDevicesUpdated, which shows or hides tabs by which lists are
 * empty and passes the lists to the child fragments kept by onAttachFragment. Navigation and
 * refresh signals travel over the default EventBus, and the chosen tab tag is kept in houseManager
 * across pauses.
 */
package com.telbelia.mscClient.control.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.MainTabsBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.events.Counter2;
import com.telbelia.mscClient.events.Cursor2;
import com.telbelia.mscClient.events.FlagHolder;
import com.telbelia.mscClient.events.Marker;
import com.telbelia.mscClient.events.Notice;
import com.telbelia.mscClient.events.Position;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.DeviceFactory;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.groups.NeptunFragment;
import com.telbelia.mscClient.control.di.ModuleControlModule;
import com.telbelia.mscClient.control.presenter.ModuleControlView;
import com.telbelia.mscClient.thermostat.list.ThermostatActionListener;
import com.telbelia.mscClient.thermostat.list.ThermostatCommandListener;
import com.telbelia.mscClient.thermostat.list.ThermostatFragment;
import com.telbelia.mscClient.home.settings.HomeSettingsFragment;
import com.telbelia.mscClient.setup.SelectDeviceTypeFragment;
import com.telbelia.mscClient.setup.SelectDeviceTypeFragmentBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class HouseControlFragment extends BaseFragment2<MainTabsBinding> implements View.OnClickListener, HouseControlView, ThermostatActionListener {
    private NeptunFragment deviceListFragment;
    private ThermostatFragment thermostatFragment;
    private MenuItem refreshMenuItem;
    private House currentHouse;

    /**
     * Set from outside by HouseControlFragmentInjector, as are houseManager and settingsHelper;
     * none is assigned in this class.
     */
    public ModuleControlView houseController;

    HouseManager houseManager;

    DeviceController settingsHelper;

    /**
     * Keeps a reference to each child fragment as it is attached, so house changes and device
     * updates can reach them. A thermostat fragment gets showEmptyState() as soon as it attaches.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof NeptunFragment) {
            deviceListFragment = (NeptunFragment) fragment;
        } else if (fragment instanceof ThermostatFragment) {
            thermostatFragment = (ThermostatFragment) fragment;
            thermostatFragment.showEmptyState();
        }
    }

    /**
     * Bound to rightIcon in initView; steps houseManager back one house.
     */
    private void onResetHouseClick(View view) {
        resetHouse();
    }

    private void onSelectHouseClick(View view) {
        selectHouse();
    }

    /**
     * The tabName argument is not used; the tag read from tabHost is stored so selectVisibleTab
     * can restore it when more than one tab is visible.
     */
    private void onTabChanged(String tabName) {
        houseManager.setSelectedTabId(binding.tabHost.getCurrentTabTag());
    }

    @Override
    public App getApp() {
        return null;
    }

    private void hideAllTabs() {
        for (int i = 0; i < binding.tabHost.getTabWidget().getTabCount(); i++) {
            binding.tabHost.getTabWidget().getChildTabViewAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while currentHouse is still null, so initView must have read a house first.
     * isFromLast goes to updateDevice unchanged. The child fragments are emptied before new lists
     * arrive through onDevicesUpdated, and the id and name go to the private "settings"
     * preferences through apply(), which writes in the background.
     */
    private void applyHouse(House house, boolean isFromLast) {
        if (currentHouse == null) return;

        currentHouse = house;
        updateHomeIndicator(house);
        if (getActivity() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(currentHouse.getName());
            }
        }
        houseController.updateDevice(currentHouse.id, isFromLast, null);
        houseController.updateValve(currentHouse.getId(), null);

        releaseFragments();

        if (getContext() != null) {
            SharedPreferences preferences = getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt("house_id", currentHouse.getId());
            edit.putString("house_name", currentHouse.getName());
            edit.apply();
        }

        EventBus.getDefault().post(new Cursor2());
        EventBus.getDefault().post(new Counter2(currentHouse.id));
    }

    /**
     * Bound to leftIcon; moves houseManager to the next house and applies it with isFromLast true.
     */
    private void selectHouse() {
        houseManager.selectNext();
        currentHouse = houseManager.getSelectedHouse();
        applyHouse(currentHouse, true);
    }

    private void resetHouse() {
        houseManager.selectPrevious();
        currentHouse = houseManager.getSelectedHouse();
        applyHouse(currentHouse, true);
    }

    /**
     * With applyToAll the tabPosition is ignored; otherwise it must be an existing tab index.
     */
    private void setTabVisibility(int tabPosition, int visibility, boolean applyToAll) {
        if (applyToAll) {
            for (int i = 0; i < binding.tabHost.getTabWidget().getTabCount(); i++) {
                binding.tabHost.getTabWidget().getChildTabViewAt(i).setVisibility(visibility);
            }
        } else {
            binding.tabHost.getTabWidget().getChildTabViewAt(tabPosition).setVisibility(visibility);
        }
    }

    /**
     * The indicator is the view from createTabView; the content factory yields an empty TextView,
     * while initView passes the fragment class for each tab to addTab.
     */
    private TabHost.TabSpec createTabSpec(TabHost tabHost, int title, int icon, String tag) {
        View tabView = createTabView(tabHost.getContext(), title, icon);
        return tabHost.newTabSpec(tag).setIndicator(tabView).setContent(contentTag -> new TextView(tabHost.getContext()));
    }

    /**
     * At home shows tabsContainer and hides bottomBar, away does the reverse; a null house leaves
     * both as they are.
     */
    private void updateHomeIndicator(House house) {
        if (house == null) return;

        if (house.isInHome()) {
            binding.tabsContainer.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.GONE);
        } else {
            binding.tabsContainer.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tab 0 holds thermostats and groups and tab 1 neptuns, matching the order in which initView
     * adds the tabs.
     */
    private void refreshTabs(List<Device> thermostats, List<Device> neptuns, List<Group> groups) {
        hideAllTabs();
        selectVisibleTab(
                new boolean[] {thermostats.isEmpty(), neptuns.isEmpty(), groups.isEmpty()},
                new int[] {0, 1, 0});
    }

    // filterLists[i] tells whether list i is empty; newFilterLists[i] is the tab that list belongs to.
    // When every list is empty, all tabs are shown.
    private void selectVisibleTab(boolean[] filterLists, int[] newFilterLists) {
        // Example: thermostats empty, neptuns 2, groups empty gives {true,false,true}. Tab 1 is
        // shown, hiddenCount ends at 2 rather than 3, one tab is visible, so the loop below
        // selects tab 1.
        int hiddenCount = 0;
        for (int i = 0; i < filterLists.length; i++) {
            if (!filterLists[i]) {
                setTabVisibility(newFilterLists[i], View.VISIBLE, false);
            } else {
                ++hiddenCount;
            }
            // True only on the last pass, when every list is empty; all tabs are then made
            // visible.
            if (hiddenCount == filterLists.length) {
                setTabVisibility(0, View.VISIBLE, true);
            }
        }

        // With more than one visible tab, the tag saved by onTabChanged or d3 is restored.
        // Otherwise the tab of the last non-empty list is selected.
        if (countVisibleTabs() > 1) {
            binding.tabHost.setCurrentTabByTag(houseManager.getSelectedTabId());
        } else {
            // Later matches overwrite earlier ones: thermostats 3, neptuns empty, groups 1 gives
            // {false,true,false}, only tab 0 is visible and it is selected twice.
            for (int i = 0; i < filterLists.length; i++) {
                if (!filterLists[i]) {
                    binding.tabHost.setCurrentTab(newFilterLists[i]);
                }
            }
        }
    }

    /**
     * Only a user whose role is 0 may change the mode; a null user or any other role gets the
     * save-error toast and nothing is sent. After setHouseMode, a Counter2 carrying the house id
     * is posted.
     */
    private void changeHousePlacement(boolean atHome) {
        House house = houseManager.getSelectedHouse();
        User user = houseController.getUser();

        if (user == null || user.getRole() != 0) {
            Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show();
        } else {
            houseController.setHouseMode(house, atHome);
            EventBus.getDefault().post(new Counter2(house.id));
        }
    }

    /**
     * Dialogs appear only while currentHouse.isFirstShow is true; the flag is then cleared on
     * houseManager's selected house. One dialog is shown for each device whose local device
     * reports a parsing error, and none without a context.
     */
    private void showParsingErrors(List<Device> devices) {
        if (currentHouse.isFirstShow) {
            houseManager.getSelectedHouse().isFirstShow = false;

            for (Device device : devices) {
                if (device.getLocalBaseDevice() != null
                        && device.getLocalBaseDevice().isParsingError() && getContext() != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), ThemeHelper.resolveAttrValue(getContext(), R.attr.dialogStyle));
                    builder.setTitle(getContext().getString(R.string.ALERT_Title_parsing_error));
                    builder.setMessage(getContext().getString(R.string.ALERT_Message_parsing_error, device.getName()));
                    builder.setPositiveButton(R.string.ALERT_ButtonOk, (dialog, which) -> dialog.dismiss());
                    builder.show();
                }
            }
        }
    }

    /**
     * Either child fragment may still be null if it has not attached yet.
     */
    private void releaseFragments() {
        if (deviceListFragment != null) {
            deviceListFragment.showEmptyState();
        }
        if (thermostatFragment != null) {
            thermostatFragment.showEmptyState();
        }
    }

    /**
     * Shows the on and off command buttons and hides leftButton; onDismiss reverses this.
     */
    public void showContent() {
        binding.rightButton.setVisibility(View.VISIBLE);
        binding.centerButton.setVisibility(View.VISIBLE);
        binding.leftButton.setVisibility(View.GONE);
    }

    /**
     * Inflated with a null parent, so the root's layout attributes from item_tab_host take effect
     * only once the tab widget adds the view.
     */
    private View createTabView(Context context, int title, int icon) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.item_tab_host, null);

        TextView tvTitle = tabView.findViewById(R.id.tab_title);
        tvTitle.setText(title);

        ImageView ivIcon = tabView.findViewById(R.id.tab_icon);
        ivIcon.setBackgroundResource(icon);

        return tabView;
    }

    /**
     * Counts only View.VISIBLE, so GONE and INVISIBLE tabs are both left out.
     */
    private int countVisibleTabs() {
        int count = 0;

        for (int i = 0; i < binding.tabHost.getTabWidget().getTabCount(); i++) {
            if (binding.tabHost.getTabWidget().getChildTabViewAt(i).getVisibility() == View.VISIBLE) {
                count++;
            }
        }

        return count;
    }

    /**
     * Hides the loading state first. Without a selected house it stops there; otherwise it posts
     * FlagHolder and then a ThirdRoute carrying a device-type picker built from the house id and
     * uid.
     */
    private void loadHouseData() {
        houseController.hideLoading();

        House selectedHouse = houseManager.getSelectedHouse();
        if (selectedHouse == null) {
            return;
        }
        final SelectDeviceTypeFragment fragment = new SelectDeviceTypeFragmentBuilder
                (selectedHouse.getId(), selectedHouse.getUid()).build();

        EventBus.getDefault().post(new FlagHolder());
        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    /**
     * items2 goes to thermostatFragment together with groups and items to deviceListFragment;
     * onDevicesUpdated passes thermostats as items2 and neptuns as items. Each fragment is emptied
     * before its new lists are shown.
     */
    public void updateChildFragments(List<Device> items2, List<Device> items, List<Group> groups) {
        if (deviceListFragment != null) {
            deviceListFragment.showEmptyState();
            deviceListFragment.showDevices(currentHouse, items);
        }

        if (thermostatFragment != null) {
            thermostatFragment.showEmptyState();
            thermostatFragment.showDevicesAndGroups(currentHouse, items2, groups);
        }
    }

    @Subscribe
    public void reloadDevicesList(Position event) {
        // The count is passed where updateDevice takes a house id, with isFromLast false; zero or
        // negative counts are ignored.
        if (event.getCount() > 0) {
            houseController.updateDevice(event.getCount(), false, null);
        }
    }

    @Subscribe
    public void restartRequests(Notice event) {
        houseController.showLoading();
    }

    @Subscribe
    public void setRefreshEnabled(Marker event) {
        // Re-enables the refresh item that onOptionsItemSelected disabled; before any refresh
        // press the item is null and this does nothing.
        if (refreshMenuItem != null) {
            refreshMenuItem.setEnabled(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_devices;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EventBus.getDefault().post(new FlagHolder(true));

        // forceReload is reset in the arguments after reading, so a later re-creation of the view
        // does not force a reload again; applyHouse gets its inverse as isFromLast.
        boolean forceReload = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            forceReload = bundle.getBoolean("forceReload", false);
            bundle.putBoolean("forceReload", false);
        }
        applyHouse(currentHouse, !forceReload);
    }

    @Override
    public void onRefresh() {
        showContent();
        // The tab fragment is looked up once, by the current tab tag. Both button listeners keep
        // that fragment, so after a tab switch onRefresh must run again to retarget them; a
        // fragment that is not a ThermostatCommandListener leaves the buttons doing nothing.
        String currentTabId = binding.tabHost.getCurrentTabTag();
        Fragment tabFragment = getChildFragmentManager().findFragmentByTag(currentTabId);
        binding.rightButton.setOnClickListener(view -> {
            if (tabFragment instanceof ThermostatCommandListener) {
                ((ThermostatCommandListener) tabFragment).onTurnOn();
            }
        });
        binding.centerButton.setOnClickListener(view -> {
            if (tabFragment instanceof ThermostatCommandListener) {
                ((ThermostatCommandListener) tabFragment).onTurnOff();
            }
        });
    }

    @Override
    public void onDismiss() {
        binding.rightButton.setVisibility(View.GONE);
        binding.centerButton.setVisibility(View.GONE);
        binding.leftButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateHouseVisibility(House house) {
        updateHomeIndicator(house);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        // Saves the tab tag before the controller call and super.onPause, so selectVisibleTab can
        // restore it later.
        houseManager.setSelectedTabId(binding.tabHost.getCurrentTabTag());

        houseController.onRefresh();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        houseController.onRefresh();
        super.onDestroy();
    }

    @Override
    public void onError2(Throwable throwable) {
        // A null throwable falls back to the generic save-error text; nothing is shown once the
        // fragment has no context.
        String message = throwable == null
                ? getString(R.string.ALERT_SaveErrorMessage) : throwable.getLocalizedMessage();
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Passes this fragment to ModuleControlModule and injects its fields.
        appComponent.controlFragmentInjector(new ModuleControlModule(this)).inject(this);
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // houseController receives this fragment as its view before the tabs are built.
        houseController.showState(this);

        binding.tabsContainer.setVisibility(View.GONE);
        binding.bottomBar.setVisibility(View.GONE);
        binding.tabsContainer.setOnClickListener(this);
        binding.bottomBar.setOnClickListener(this);

        com.jakewharton.rxbinding.view.RxView.clicks(binding.leftButton)
                .subscribe(this::onRefreshRequested);

        binding.rightIcon.setOnClickListener(this::onResetHouseClick);
        binding.leftIcon.setOnClickListener(this::onSelectHouseClick);

        // INVISIBLE rather than GONE keeps the space of both arrows when there is only one house
        // to step through.
        if (houseManager.getHouseCount() == 1) {
            binding.leftIcon.setVisibility(View.INVISIBLE);
            binding.rightIcon.setVisibility(View.INVISIBLE);
        }

        // setup must come before addTab. Each tab's tag is what houseManager stores as the
        // selected tab id.
        binding.tabHost.setup(getActivity(), getChildFragmentManager(), android.R.id.tabcontent);
        binding.tabHost.getTabWidget().setDividerDrawable(null);
        final String thermostatTag = "heat_tab_id";
        final String neptunTag = "water_tab_id";
        TabHost.TabSpec thermostatTabSpec = createTabSpec(binding.tabHost, R.string.HOME_WarmTab, R.mipmap.ic_thermostat_icon, thermostatTag);
        binding.tabHost.addTab(thermostatTabSpec, ThermostatFragment.class, null);
        TabHost.TabSpec neptunTabSpec = createTabSpec(binding.tabHost, R.string.HOME_WaterTab, R.mipmap.ic_module_icon, neptunTag);
        binding.tabHost.addTab(neptunTabSpec, NeptunFragment.class, null);
        binding.tabHost.setOnTabChangedListener(this::onTabChanged);

        int deviceType = -1;
        Bundle bundle = getArguments();
        if (bundle != null) {
            deviceType = bundle.getInt("deviceType", -1);
        }

        // A deviceType argument replaces the saved tab: thermostat types pick the heat tab, all
        // others the water tab.
        if (deviceType != -1) {
            houseManager.setSelectedTabId(DeviceFactory.isThermostat(deviceType) ? thermostatTag : neptunTag);
        }

        // This is the house that applyHouse needs to find non-null when onViewCreated runs.
        currentHouse = houseManager.getSelectedHouse();
    }

    @Override
    public void onHouseChanged(House house) {
        updateHouseVisibility(house);
    }

    @Override
    public void onDevicesUpdated(List<Device> thermostats, List<Device> neptuns, List<Group> groups) {
        // Tabs are refreshed before the child fragments get the lists, and parsing checks cover
        // thermostats and neptuns but not groups.
        refreshTabs(thermostats, neptuns, groups);
        updateChildFragments(thermostats, neptuns, groups);
        if (refreshMenuItem != null) {
            refreshMenuItem.setEnabled(true);
        }
        List<Device> allDevices = new ArrayList<>(thermostats);
        allDevices.addAll(neptuns);
        showParsingErrors(allDevices);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so repeated calls don't stack items; mutate keeps the tint from reaching
        // other users of the same icon drawable.
        menu.clear();
        inflater.inflate(R.menu.fragment_control_settings, menu);
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null && getContext() !=  null) {
                drawable.mutate();
                drawable.setColorFilter(getResources().getColor(ThemeHelper.resolveResourceId(getContext(), R.attr.primaryTextColor)), PorterDuff.Mode.SRC_ATOP);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void onRefreshRequested(Void aVoid) {
        loadHouseData();
    }

    @Override
    public void onClick(View view) {
        // Only the two container ids change the mode: container_at_home sends false and
        // container_not_at_home sends true, and any other view returns without sending.
        boolean atHome = false;

        switch (view.getId()) {
            case R.id.container_at_home:
                atHome = false;
                break;

            case R.id.container_not_at_home:
                atHome = true;
                break;

            default:
                return;
        }

        changeHousePlacement(atHome);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_refresh:
                // The item is kept so that onDevicesUpdated or a Marker event can enable it again;
                // without a selected house no request goes out and it stays disabled until one of
                // those comes.
                refreshMenuItem = item;
                item.setEnabled(false);
                House selectedHouse = houseManager.getSelectedHouse();
                if (selectedHouse != null) {
                    houseController.updateDevice(selectedHouse.getId(), false, null);
                }
                return true;

            case R.id.action_settings:
                final HomeSettingsFragment fragment = new HomeSettingsFragment();
                EventBus.getDefault().post(new ThirdRoute(fragment));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
