/*
 * Shows a house's water devices in a list, with hot and cold water counter totals in the toolbar,
 * as the view half of ModuleControlPresenter2. The presenter, context and app fields are filled by
 * injection in injectComponent; NeptunFragmentInjector offers setters for them. initView builds
 * the adapter, onViewCreated starts the presenter and routes row actions to it, and onDetach stops
 * it. Data comes back through showDevices and showCounters. A receiver registered in onResume and
 * removed in onPause makes an "update_neptun" broadcast trigger presenter.reload.
 */
package com.telbelia.mscClient.groups;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.RecyclerListBinding2;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.esptouch.ConnectivityMonitorImpl;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.adapters2.DeviceListAdapter;
import com.telbelia.mscClient.control.di.WorkModeModule;
import com.telbelia.mscClient.control.presenter.ModuleControlPresenter2;

import java.util.ArrayList;
import java.util.List;

public class NeptunFragment extends BaseFragment2<RecyclerListBinding2> implements NeptunView
{
    /**
     * Used only to register and unregister the update receiver; both calls are skipped when it is
     * null.
     */
    Context context;
    App app;
    /**
     * Must be set before onViewCreated, which calls it without a null check; the receiver does
     * check it, so a broadcast before injection is ignored.
     */
    ModuleControlPresenter2 presenter;

    private DeviceListAdapter adapter;
    private LayoutInflater inflater;
    /**
     * Starts empty and is handed to the adapter in initView; later device lists go through
     * adapter.setDevices, and this fragment never adds to it.
     */
    private ArrayList<Device> devices = new ArrayList<>();
    // Asks the presenter to refresh the devices when an "update_neptun" broadcast arrives.
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                // The intent filter already limits delivery to this action, so this check mainly
                // guards against a null action or a presenter not yet injected.
                if (intent.getAction().equals("update_neptun")
                        && presenter != null) {
                    presenter.reload();
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_neptun_modules;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the work-mode subcomponent with this fragment as its view, then fills the
        // injected fields.
        appComponent.modeControlInjector(new WorkModeModule(this)).inject(this);
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // onViewCreated calls adapter.setListener, so the adapter must exist by then; it begins
        // with the empty devices list.
        adapter = new DeviceListAdapter(inflater, getContext(), devices, getApp());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        DefaultItemAnimator animator = new DefaultItemAnimator();
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(animator);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Updates start here and are stopped in onDetach. The listener forwards the valve, second valve
        // and dry-flag toggles from list rows to the presenter, and shows the alarm dialog for
        // alert taps.
        presenter.onStart();
        adapter.setListener(new DeviceListAdapter.DeviceActionListener() {
            @Override
            public void onAlertClicked() {
                showBlockedAlarm();
            }

            @Override
            public void onValveChanged(Device device, boolean isChecked) {
                presenter.setValve(device, isChecked);
            }

            @Override
            public void onDryChanged(Device device, boolean isChecked) {
                presenter.setDryFlag(device, isChecked);
            }

            @Override
            public void onSecondValveChanged(Device device, boolean isChecked) {
                presenter.setSecondValve(device, isChecked);
            }
        });
    }

    /**
     * Splits the counters by isForHotWater, shows each group's sum and reveals the content. For
     * example, values 5 (hot), 3 and 4 (cold) give a hot total of 5 and a cold total of 7.
     */
    private void showCounters2(List<Counter> counters) {
        List<Counter> hotWaterCounters = new ArrayList<>();
        List<Counter> coldWaterCounters = new ArrayList<>();
        for (Counter counter : counters) {
            if (counter.isForHotWater()) {
                hotWaterCounters.add(counter);
            } else {
                coldWaterCounters.add(counter);
            }
        }
        showHotWaterTotal(hotWaterCounters);

        showColdWaterTotal(coldWaterCounters);

        binding.contentLayout.setVisibility(View.VISIBLE);

        // Each call replaces the previous listener, so the button sends the latest full list, hot
        // and cold together.
        binding.toolbar.countersButton.setOnClickListener(v -> onCounterButtonClicked(counters, v));
    }

    /**
     * An empty list gives 0, but both callers only pass non-empty lists.
     */
    private int sumValues(List<Counter> counters) {
        int sum = 0;
        for (Counter counter : counters) {
            sum += counter.getValue();
        }
        return sum;
    }

    private void onCounterButtonClicked(List counters, View v) {
        presenter.sendCounters(counters);
    }

    /**
     * The title changes to the overall-volume text only in local work mode with a live connection.
     * Otherwise it keeps whatever text it had, since nothing here resets it.
     */
    private void showColdWaterTotal(List<Counter> coldWaterCounters) {
        if (!coldWaterCounters.isEmpty()) {
            ConnectivityMonitorImpl connectivityMonitor = new ConnectivityMonitorImpl(getContext());
            if (presenter.isLocalWorkMode() && connectivityMonitor.isConnected()) {
                binding.toolbar.coldWaterTitle.setText(R.string.overall_volume);
            }
            binding.toolbar.coldWaterLayout.setVisibility(View.VISIBLE);
            binding.toolbar.coldWaterCounter.setValue(sumValues(coldWaterCounters));
        } else {
            binding.toolbar.coldWaterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as the cold total without the title change: a non-empty list shows its sum, and
     * an empty one hides the layout with GONE so it takes no space.
     */
    private void showHotWaterTotal(List<Counter> hotWaterCounters) {
        if (!hotWaterCounters.isEmpty()) {
            binding.toolbar.hotWaterLayout.setVisibility(View.VISIBLE);
            binding.toolbar.hotWaterCounter.setValue(sumValues(hotWaterCounters));
        } else {
            binding.toolbar.hotWaterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The OK handler adds nothing beyond the dialog's default dismissal.
     */
    private void showBlockedAlarm() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.swither_blocked_alarm_message)
                .setPositiveButton(R.string.ALERT_ButtonOk, (dialog, which) -> {
                })
                .create()
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stopping is tied to detach, while starting is tied to view creation, so a recreated view
        // calls onStart again before any onStop.
        presenter.onStop();
    }

    /**
     * This method, showDevicesAndGroups, hideContent and showEmptyState make no change to the UI.
     */
    @Override
    public void onHouseChanged(House house) {

    }

    @Override
    public void showDevices(House house, List<Device> devices) {
        if (adapter != null) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            adapter.setDevices(devices);
        } else {
            adapter = new DeviceListAdapter(inflater, getContext(), devices, getApp());
        }
    }

    @Override
    public void showDevicesAndGroups(House house, List<Device> devices, List<Group> groups) {

    }

    @Override
    public void onPause() {
        // Skipped when no context was injected, matching the guard on registration in onResume.
        if (context != null) {
            context.unregisterReceiver(updateReceiver);
        }
        super.onPause();
    }

    @Override
    public void refreshModules() {
        // Redraws from the adapter's current data without fetching anything new.
        adapter.refresh();
    }

    /**
     * The receiver is registered here and unregistered in onPause. Both steps use the same injected
     * context and the "update_neptun" action.
     */
    @Override
    public void onResume() {
        if (context != null) {
            context.registerReceiver(updateReceiver, new IntentFilter("update_neptun"));
        }
        super.onResume();
    }

    @Override
    public void hideContent() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showCounters(List<Counter> counters) {
        showCounters2(counters);
    }
}
