/*
 * Dialog for naming a new group of selected devices in a house. The house id and device ids come
 * from the fragment arguments, and the create button hands them, with the typed name, to
 * GroupCreator. GroupCreatorImpl later calls back onGroupCreated on success or onError on failure.
 */
package com.telbelia.mscClient.groups.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.base.BaseFragment;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.events.Counter2;
import com.telbelia.mscClient.events.Notice;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.control.view.HouseControlFragment;
import com.telbelia.mscClient.groups.create.api.GroupCreator;
import com.telbelia.mscClient.groups.create.di.CreateGroupModule;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupDialogFragment extends BaseFragment {

    GroupCreator groupCreator;

    private int houseId;
    private int[] devicesId;

    @Override
    public void onError(Throwable paramThrowable)
    {
        // The save-error toast is shown only while the dialog is attached to an activity; a
        // detached dialog ignores the error.
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show();
    }

    private void submitGroup(EditText editText, View view) {
        // Copies the id array into a list and sends the name exactly as typed, together with the
        // houseId field as it is at click time.
        List<Integer> deviceList = new ArrayList();
        int[] devicesId = this.devicesId;
        for (int id : devicesId) {
            deviceList.add(id);
        }
        groupCreator.createGroup(this.houseId, editText.getText().toString(), deviceList);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        // Without arguments, houseId stays 0 and devicesId stays null.
        if (bundle != null) {
            this.houseId = bundle.getInt("houseId");
            this.devicesId = bundle.getIntArray("devicesId");
        }
        View view = paramLayoutInflater.inflate(R.layout.dialog_create_group, null);
        EditText nameET = view.findViewById(R.id.group_name_ET);
        Button createButton = view.findViewById(R.id.group_create);
        createButton.setOnClickListener(v -> submitGroup(nameET, v));
        return view;

    }


    @Override
    protected void injectComponent(AppComponent appComponent) {
        // The module also receives houseId, but GroupCreatorImpl does not keep it; createGroup
        // gets the id from submitGroup instead.
        appComponent
                .createGroupDialogComponent(new CreateGroupModule(this,houseId))
                .inject(this);
    }

    /**
     * The cast requires the result of getParentFragment() to be a HouseControlFragment; anything else throws
     * ClassCastException.
     */
    public void onGroupCreated(Group group) {
        // Posts a Counter2 event, asks the parent to restart its requests with a new Notice, then
        // dismisses the dialog.
        EventBus.getDefault().post(new Counter2());
        ((HouseControlFragment)getParentFragment()).restartRequests(new Notice());
        dismiss();
    }
}
