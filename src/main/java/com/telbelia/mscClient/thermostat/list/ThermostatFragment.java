/*
 * Shows a house's thermostats and groups in one name-sorted RecyclerView list and turns taps into
 * navigation events on EventBus. Data arrives from the presenter through showDevicesAndGroups; if
 * it arrives before initView has built the adapter, pendingLoad makes initView reload. The
 * adapter's selection listener toggles an action mode that puts the adapter into selection mode.
 * onTurnOn then creates a group or adds to one after checking that every selected device is of one
 * kind (EcoSmart25 or not), and onTurnOff deletes the selected groups through the presenter.
 */
package com.telbelia.mscClient.thermostat.list;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.view.ActionMode;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.activities.MainActivity;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.ui.mvp.MvpView;
import com.telbelia.mscClient.binding.RecyclerListBaseBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.events.Banner;
import com.telbelia.mscClient.events.Counter2;
import com.telbelia.mscClient.events.Frame;
import com.telbelia.mscClient.events.Position;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.libraries.devices.EcoSmart25;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.device.settings.ThermoregulatorSettingsFragment;
import com.telbelia.mscClient.device.settings.ThermoregulatorSettingsFragmentBuilder;
import com.telbelia.mscClient.moduleControl.base.ModuleControlFragment;
import com.telbelia.mscClient.thermostat.control.ThermostatControlFragmentArgs;
import com.telbelia.mscClient.thermostat.detail.ThermostatDetailFragmentArgs;
import com.telbelia.mscClient.thermostat300.view.Thermostat300FragmentBuilder;
import com.telbelia.mscClient.groupcontrol.view.ModuleControlFragmentBuilder;
import com.telbelia.mscClient.thermostat.ui.ThermostatControlFragmentBuilder;
import com.telbelia.mscClient.screens.groups.DevicesListView;
import com.telbelia.mscClient.groups.create.CreateGroupDialogFragment;
import com.telbelia.mscClient.thermostat.data.ThermostatPresenter;
import com.telbelia.mscClient.thermostat.di3.PresenterModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ThermostatFragment extends BaseFragment2<RecyclerListBaseBinding>
        implements DevicesListView, MvpView, ThermostatCommandListener {

    /**
     * Created in initView; while it is null, showDevicesAndGroups only sets pendingLoad.
     */
    public DeviceListAdapter adapter = null;
    ThermostatPresenter presenter;
    HouseManager houseRepository;
    private int houseId;
    private ActionMode actionMode;
    /**
     * Devices and groups merged into one name-sorted list for the adapter; onDetach sets it to
     * null.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * Set when data arrives before the adapter exists; initView then reloads with the stored
     * houseId and clears it.
     */
    private boolean pendingLoad = false;
    private ThermostatActionListener listener;
    private HostCallbacks host;
    /**
     * Opening puts the adapter into selection mode, notifies host and listener and posts Frame;
     * closing reverses each step and posts Banner.
     */
    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Stored so startActionMode can tell that a mode is open and the navigation paths can
            // finish it.
            actionMode = mode;

            MenuInflater inflater = mode
                    .getMenuInflater();
            inflater.inflate(R.menu.custom_actionmode, menu);

            if (host != null) {
                host.onActionModeOpened();
            }

            adapter.setSelectionMode(true);
            EventBus.getDefault().post(new Frame());

            if (listener != null) {
                listener.onRefresh();
            }

            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // The close item turns selection off and finishes; onDestroyActionMode then runs its
            // own cleanup.
            if (item.getItemId() == R.id.menu_mode_close) {
                adapter.setSelectionMode(false);
                mode.finish();
                return true;
            }

            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            if (host != null) {
                host.onActionModeClosed();
            }

            EventBus.getDefault().post(new Banner());

            if (listener != null) {
                listener.onDismiss();
            }

            adapter.setSelectionMode(false);
            mode.finish();
            // Cleared so the next startActionMode opens a new mode instead of finishing this one.
            actionMode = null;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed during prepare.
            return false;
        }
    };

    /**
     * Device type 0 opens the Thermostat300 screen and type 6 the thermostat control screen; any
     * other type opens the detail screen. Each gets the device id and 0.
     */
    private ModuleControlFragment createDeviceController(Device device) {
        if (device.getType() == 0) {
            return new Thermostat300FragmentBuilder(device.getId(), 0).newFragment();
        } else if (device.getType() == 6) {
            return new ThermostatControlFragmentArgs(device.getId(), 0).build();
        } else {
            return new ThermostatDetailFragmentArgs(device.getId(), 0).build();
        }
    }

    private void showDeviceDetails(Device device) {

        ModuleControlFragment controller = createDeviceController(device);
        // An open action mode is finished first, so selection mode is cleared before the screen
        // changes.
        if (actionMode != null) {
            actionMode.finish();
        }
        EventBus.getDefault().post(new ThirdRoute(controller));
    }

    /**
     * A group without device ids is ignored; otherwise its first device in devicesList picks the
     * screen, EcoSmart25 or the general module control, each given 0 and the group id.
     */
    private void showGroupDetails(Group group) {
        if (!group.getDevices().isEmpty()) {
            ModuleControlFragment controllerForGroup;
            Device device = group.devicesList.get(0);
            if (device.getLocalBaseDevice() instanceof EcoSmart25) {
                controllerForGroup = new ThermostatControlFragmentBuilder(0, group.getId()).build();
            } else {
                controllerForGroup = new ModuleControlFragmentBuilder(0, group.getId()).build();
            }
            if (actionMode != null) {
                actionMode.finish();
            }
            EventBus.getDefault().post(new ThirdRoute(controllerForGroup));
        }
    }

    /**
     * Toggles: with no mode open, it starts one on the hosting MainActivity; with one open, it
     * finishes it.
     */
    private void startActionMode() {
        if (actionMode == null) {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).startSupportActionMode(actionModeCallback);
            }
        } else {
            // Close action mode
            actionMode.finish();
        }
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void onHouseChanged(House house) {
        if (adapter != null) {
            adapter.setHouse(house);
        }
    }

    /**
     * Example: three devices selected, one of them EcoSmart25, gives eco = 1, which is neither 0
     * nor 3, so the mixed-kind toast appears and nothing is saved.
     */
    @Override
    public void onTurnOn() {
        List<Device> selectedDevices = adapter.getSelectedDevices();
        // Group cannot be empty
        if (selectedDevices.isEmpty()) {
            Toast.makeText(getContext(), getString(R.string.Empty_Group_Toast),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // All the devices in the group must be of one type
        int eco = 0;
        for (Device device : selectedDevices) {
            if (device.getLocalBaseDevice() instanceof EcoSmart25) {
                eco++;
            }
        }

        if (eco != 0 && eco != selectedDevices.size()) {
            Toast.makeText(getContext(), getString(R.string.Ban_Group_Toast),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // With no group selected, a new group is created from the selected devices; otherwise only
        // the first selected group receives them.
        if (adapter.getSelectedGroups().size() == 0) {
            // Need to enter the group name to save it
            CreateGroupDialogFragment createGroupDialogFragment =
                    new CreateGroupDialogFragment();

            // Ids are copied in the order of the selection list for the dialog's devicesId
            // argument.
            int devicesId[] = new int[selectedDevices.size()];

            for (Device device : selectedDevices) {
                int position = selectedDevices.indexOf(device);
                int id = device.id;
                devicesId[position] = id;
            }

            Bundle args = new Bundle();
            args.putInt("houseId", houseId);
            args.putIntArray("devicesId", devicesId);
            createGroupDialogFragment.setArguments(args);
            if (getFragmentManager() != null) {
                createGroupDialogFragment.show(getFragmentManager(), "CreateGroupDialog");

            }
            // The dialog is shown whether or not action mode is open; only an open mode is
            // finished.
            if (actionMode == null) {
                return;
            }
            actionMode.finish();
        } else {
            Group group = adapter.getSelectedGroups().get(0);
            // A selection with no EcoSmart25 devices is added only if the group is empty or its
            // first device is not EcoSmart25.
            if (eco == 0 && (group.devicesList.isEmpty()
                    || !(group.devicesList.get(0).getLocalBaseDevice() instanceof EcoSmart25))) {
                // Passes the adapter's selection again rather than the checked list; it must be
                // the same devices for the kind check to hold.
                presenter.updateGroupDevices(group, adapter.getSelectedDevices());
                if (actionMode == null) {
                    return;
                }
                actionMode.finish();
            } else {
                // EcoSmart25 devices join a group only if the group is empty or its first device
                // is also EcoSmart25.
                if (eco != 0 && (group.devicesList.isEmpty()
                        || group.devicesList.get(0).getLocalBaseDevice() instanceof EcoSmart25)) {
                    // Example: two EcoSmart25 devices added to a group whose first device is also
                    // EcoSmart25 are sent to the presenter; a group whose first device is another
                    // kind gets the toast below.
                    presenter.updateGroupDevices(group, adapter.getSelectedDevices());
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                } else {
                    Toast.makeText(getContext(), getString(R.string.Ban_Group_Toast),
                            Toast.LENGTH_SHORT).show();

                }
            }
        }
    }

    /**
     * host and listener are set only when the activity or parent fragment implements the
     * interface, so both may stay null and each use checks them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof HostCallbacks) {
            host = (HostCallbacks) context;
        }

        if (getParentFragment() instanceof ThermostatActionListener) {
            listener = (ThermostatActionListener) getParentFragment();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Cancels any pending device load before the fragment leaves its host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        presenter.dispose();
        items = null;
        actionMode = null;
    }

    @Override
    public void showDevices(House house, List<Device> devices) {
        if (adapter != null) {
            adapter.setHouse(house);
        }
    }

    /**
     * Records the house id for later reloads and group dialogs, then rebuilds the combined list.
     */
    @Override
    public void showDevicesAndGroups(House house, List<Device> devices, List<Group> groups) {
        if (adapter != null) {
            houseId = house.id;
            adapter.setHouse(house);
            adapter.setDevices(devices);
            items = new ArrayList<>();
            items.clear();
            items.addAll(devices);
            items.addAll(groups);
            // String.compareTo is case-sensitive, so for example "Zone" sorts before "attic";
            // entries that are neither Device nor Group compare as empty names and sort first.
            Collections.sort(items, (a, b) -> {
                String name1;
                String name2;
                if (a instanceof Device) {
                    name1 = ((Device) a).getName();
                } else if (a instanceof Group) {
                    name1 = ((Group) a).getName();
                } else {
                    name1 = "";
                }
                if (b instanceof Device) {
                    name2 = ((Device) b).getName();
                } else if (b instanceof Group) {
                    name2 = ((Group) b).getName();
                } else {
                    name2 = "";
                }
                return name1.compareTo(name2);
            });
            Log.d("Cache_termostat", "Update UI: " + items.size());
            adapter.setItems(items);
        } else {
            // Reached when the presenter answers before initView; initView uses this flag to
            // reload.
            pendingLoad = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * A positive value replaces houseId before reloading; zero or a negative value reloads the
     * current houseId.
     */
    @Subscribe
    public void dataUpdated(Counter2 counter) {
        if (counter.getValue()>0) {
            houseId =  counter.getValue();
        }
        presenter.loadDevices(houseId);
    }

    @Override
    public void refreshModules() {
        // NOOP
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the selected house each resume; this relies on initView having created the
        // adapter.
        House house = houseRepository.getSelectedHouse();
        if (house != null) {
            adapter.setHouse(house);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_devices_heat;
    }

    /**
     * Returns early without a context, leaving adapter null so later data sets pendingLoad
     * instead.
     */
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setHasFixedSize(false);
        // The adapter gets the fragment's items list at construction; later updates go through
        // setItems.
        adapter = new DeviceListAdapter(context, items);
        binding.recyclerView.setAdapter(adapter);
        adapter.setDeviceClickListener(device -> showDeviceDetails(device));
        adapter.setGroupClickListener(group -> showGroupDetails(group));
        adapter.setSelectionListener(() -> startActionMode());
        // Selecting a single device opens its thermoregulator settings through a ThirdRoute event.
        adapter.setDeviceSelectedListener(device -> {
            ThermoregulatorSettingsFragment settings = new ThermoregulatorSettingsFragmentBuilder(device.id).build();
            EventBus.getDefault().post(new ThirdRoute(settings));
        });
        // Replays a load that arrived before the adapter existed, using the houseId recorded at
        // that time.
        if (pendingLoad) {
            presenter.loadDevices(houseId);
            pendingLoad = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.start();

    }

    /**
     * The module holds this fragment as the view; injection sets presenter and houseRepository,
     * which the lifecycle methods use.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.viewInjector(new PresenterModule(this))
                .inject(this);

    }


    @Override
    public void hideContent() {

        // Posts the selected house's id as a Position event; the presenter calls this after a
        // group is patched or deleted.
        EventBus.getDefault().post(new Position(houseRepository.getSelectedHouse().getId()));
    }


    @Override
    public void onTurnOff() {
        Log.e("Heil GDRA", adapter.getSelectedGroups().toString());
        // Each selected group is deleted through changeGroupMode; the action mode is then
        // finished.
        for (Group group : adapter.getSelectedGroups()) {
            presenter.changeGroupMode(houseId, group.id);
        }
        actionMode.finish();
    }

    @Override
    public void showCounters(List<Counter> counters) {
    }

    /**
     * Implemented by the hosting context to react when the selection action mode opens or closes.
     */
    public interface HostCallbacks {
        void onActionModeOpened();

        void onActionModeClosed();
    }
}
