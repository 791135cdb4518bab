/*
 * Shows a list of day names and an action button. The button reports the checked days together
 * with the day this screen was opened with. newInstance stores that day in the arguments, and
 * onCreate reads it back (defaulting to -1) before requesting injection. initView sets the title,
 * fills the RecyclerView through a HeatingDayAdapter and wires the button. On click, a sticky
 * DaySelectionEvent is posted and the fragment pops itself off the back stack.
 */
package com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.core.events.DaySelectionEvent;
import com.telbelia.mscClient.binding.ButtonListBaseBinding;
import com.telbelia.mscClient.adapters.HeatingDayAdapter;
import com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.di.HeatingScheduleModule;
import com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.presenter.HeatingSchedule;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

/**
 * A copy schedule screen fragment.
 * Extends BindingFragment.
 *
 */
public class HeatingScheduleCopyFragment extends BindingFragment<ButtonListBaseBinding> {

    /**
     * Argument key shared by newInstance and injectDependencies; both must use it for the day to
     * reach the module and the adapter.
     */
    private static final String KEY_SELECTED_DAY = "selectedDay";
    private int selectedDay;

    /**
     * Package-private, like schedule, so HeatingScheduleCopyFragmentInjector in the same package
     * can assign both.
     */
    Context context;
    HeatingSchedule schedule;

    /**
     * Invoked when Copy button clicked.
     */
    private void onCopyClicked(HeatingDayAdapter adapter, View v) {
        // Send event with the checked days and the selected day
        EventBus.getDefault().postSticky(new DaySelectionEvent(adapter.getCheckedDays(), selectedDay));
        // The event is posted sticky before this, so subscribers that register after the pop still
        // receive it. When the fragment is not attached, getFragmentManager() is null and nothing
        // is popped.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Method to create HeatingScheduleCopyFragment
     * @return - created HeatingScheduleCopyFragment
     */
    public static HeatingScheduleCopyFragment newInstance(int selectedDay) {
        // The day goes into the arguments bundle, so it is available again when the fragment is
        // recreated from saved state.
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SELECTED_DAY, selectedDay);

        HeatingScheduleCopyFragment fragment = new HeatingScheduleCopyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void injectDependencies() {
        Bundle bundle = getArguments();
        // -1 is the fallback both when there are no arguments and when the key is absent. It is
        // passed on unchanged to the module and the adapter.
        selectedDay = -1;
        if (bundle != null) {
            selectedDay = bundle.getInt(KEY_SELECTED_DAY, -1);
        }

        App.getAppComponent()
                .heatingScheduleListener(new HeatingScheduleModule(this, selectedDay))
                .onFragmentReady(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called from onCreate, which Android runs before onCreateView. So selectedDay and the
        // injected fields are set before any view is created.
        injectDependencies();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heating_schedule_copy;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.getSupportActionBar().setTitle(getString(R.string.HeatingSchedule_Tab_CopySchedule));

        String[] days = getResources().getStringArray(R.array.teplolux_heating_schedule_tab_titles);

        // The adapter is built with selectedDay, which may be -1, and then given every day name
        // from the string array.
        HeatingDayAdapter adapter = new HeatingDayAdapter(selectedDay);
        adapter.setDays(Arrays.asList(days));

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));

        // The divider is added only when getContext() is not null. The layout manager above uses
        // the inflater's context instead.
        if (getContext() != null){
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getContext(),
                    DividerItemDecoration.VERTICAL);
            binding.recyclerView.addItemDecoration(mDividerItemDecoration);
        }

        // The lambda captures this adapter, so a click reads the checked days from the same
        // instance shown in the list.
        binding.actionButton.setOnClickListener(v -> onCopyClicked(adapter, v));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
