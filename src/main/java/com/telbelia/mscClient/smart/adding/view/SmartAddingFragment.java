/*
 * Shows the smart adding instructions for one device type and routes on to smart setup. onCreate
 * reads the arguments and injects a presenter built around this fragment, and onCreateView
 * inflates the data-bound layout. onViewCreated then has the presenter fill the shared state,
 * which bindState hands to the binding. A next click goes through the presenter back to
 * showSmartAdding, which posts a ThirdRoute event carrying a new SmartSetupFragment.
 */
package com.telbelia.mscClient.smart.adding.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.DoubleImageTextBinding;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.smart.adding.di.SmartAddingModule;
import com.telbelia.mscClient.smart.adding.presenter.SmartAddingPresenter;
import com.telbelia.mscClient.smartsetup.view.SmartSetupFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SmartAddingFragment extends Fragment implements SmartAddingView, SmartAddingClickListener {

    @Inject
    SmartAddingPresenter presenter;

    DoubleImageTextBinding binding;
    private int deviceType;

    SmartAddingState state = new SmartAddingState();

    /**
     * Static helper that applies an image resource id to the given ImageView.
     */
    public static void bindImageRes(ImageView imageView, int src) {
        imageView.setImageResource(src);
    }

    public static void bindTextRes(TextView view, int res) {
        // A resource id of 0, the default of an unset SmartAddingState field, leaves the text
        // unchanged instead of looking up resource 0.
        if (res == 0) {
            return;
        }
        view.setText(view.getResources().getString(res));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_smart_adding, container, false);
        // Passes this fragment, which implements the click listener, to the layout as its
        // category.
        binding.setCategory(this);
        return binding.getRoot();
    }


    @Override
    public void bindState() {
        // Gives the binding the same state object that fillInstructions wrote into.
        binding.setItem(state);
    }

    @Override
    public void onNextClick(View view) {
        // The presenter calls back showSmartAdding with the arguments it stores.
        presenter.openAddingScreen();
    }

    protected void loadArguments() {
        Bundle bundle = getArguments();
        // getArguments() must be non-null here; a missing key falls back to -1, and houseUID may
        // be null.
        deviceType = bundle.getInt("deviceType", -1);
        int houseId = bundle.getInt("houseId", -1);
        String houseUid = bundle.getString("houseUID");
        // Injection happens in onCreate, so the presenter exists before onViewCreated and
        // onNextClick use it.
        App.getAppComponent().smartAddingComponent(new SmartAddingModule(this, deviceType, houseId, houseUid)).inject(this);
    }

    @Override
    public void showSmartAdding(int deviceType, int houseId, String houseUid) {
        final SmartSetupFragment fragment = SmartSetupFragment.newInstance(deviceType, houseId, houseUid);
        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the binding already exists if fillInstructions triggers
        // bindState.
        presenter.fillInstructions(state);
        // Only device types 6 and 7 show both side icons
        if (deviceType == 6 || deviceType == 7) {
            binding.iconLeft.setVisibility(View.VISIBLE);
            binding.iconRight.setVisibility(View.VISIBLE);
        }
    }
}
