/*
 * Screen that lists a device's counters in an expandable list. injectComponent must set the
 * presenter before initView runs. houseId and deviceId are filled in by
 * CountersFragmentBuilder.injectArguments. initView sets the action bar title and asks the
 * presenter to fetch counters, which come back through showCounters. Each edit the adapter reports
 * goes to the presenter's saveCounter with the same two ids.
 */
package com.telbelia.mscClient.counters.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.ExpandableListBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.adapters.CounterExpandableAdapter;
import com.telbelia.mscClient.counters.di.CountersModule;
import com.telbelia.mscClient.counters.presenter.CountersPresenterContract;

import java.util.ArrayList;
import java.util.List;

public class CountersFragment extends BaseFragment2<ExpandableListBinding> implements CountersView, CounterExpandableAdapter.CounterChangeListener {

    private static final String TAG = CountersFragment.class.getSimpleName();

    CountersPresenterContract presenter;

    int houseId;

    int deviceId;

    /**
     * Backing list handed to every new adapter. showCounters refills it in place, so the list
     * object never changes.
     */
    private List<Counter> counters = new ArrayList<>();

    /**
     * The title view is shown by the list whenever it has no items to display.
     */
    private void setupEmptyView() {
        binding.expandableList.setEmptyView(binding.title);
    }

    /**
     * Builds a fresh adapter on each call and passes it the local-work-mode flag. An empty adapter
     * is never attached. Otherwise groups 0 through counters.size() minus 1 are expanded, one per
     * counter.
     */
    private void setupAdapter() {
        CounterExpandableAdapter adapter = new CounterExpandableAdapter(getContext(),
                counters,
                presenter.isLocalWorkMode());
        adapter.setChangeListener(this);
        if (!adapter.isEmpty()) {
            binding.expandableList.setAdapter(adapter);
            for (int i = 0; i < counters.size(); i += 1) {
                binding.expandableList.expandGroup(i);
            }
        }
    }

    @Override
    public void showCounters(List<Counter> models) {
        // Clears and copies rather than replacing the list, so adapters keep sharing the same list
        // object.
        counters.clear();
        counters.addAll(models);
        Log.e(TAG, "fetched counters: " + models.toString());
        setupAdapter();
    }

    @Override
    public void onCounterChanged(Counter counter) {
        // Each change reported by the adapter is saved at once through the presenter.
        saveCounter(counter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_neptun_control_counters;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires the host to be an AppCompatActivity that has a support action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(R.string.DEVICE_SETTINGS_Counters);
        setupEmptyView();
        // The ids must already be set by injectArguments, because they are read here.
        presenter.fetchCounters(houseId, deviceId);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Creates a module that holds this fragment as the view. The inject call fills in the
        // presenter that initView and setupAdapter use.
        appComponent.countersComponent(new CountersModule(this)).inject(this);
    }

    public void saveCounter(Counter counter) {
        presenter.saveCounter(houseId, deviceId, counter);
    }
}
