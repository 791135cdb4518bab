/*
 * Shows a screen with two buttons and keeps no state. Confirm pops the top entry of the activity's
 * back stack. Cancel posts a FirstRoute event carrying a new HouseControlFragment.
 */
package com.telbelia.mscClient.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.ButtonsBinding;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.events.FirstRoute;
import com.telbelia.mscClient.control.view.HouseControlFragment;

import org.greenrobot.eventbus.EventBus;

public class DeviceInstructionFragment extends BindingFragment<ButtonsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_not_found_device_instraction;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Confirm acts on getActivity()'s FragmentManager and is skipped when that manager is null.
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                if (fragmentManager != null)
                    fragmentManager.popBackStack();
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh HouseControlFragment and hands it off only through the
                // FirstRoute event.
                HouseControlFragment tempFragment = new HouseControlFragment();
                EventBus.getDefault().post(new FirstRoute(tempFragment));
            }
        });
    }
}
