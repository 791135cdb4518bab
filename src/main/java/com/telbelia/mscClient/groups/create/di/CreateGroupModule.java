/*
 * Holds the dialog and house id given at construction and builds a GroupCreatorImpl bound to that
 * dialog.
 */
package com.telbelia.mscClient.groups.create.di;

import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.groups.create.CreateGroupDialogFragment;
import com.telbelia.mscClient.groups.create.api.GroupCreator;
import com.telbelia.mscClient.groups.create.api.GroupCreatorImpl;

public class CreateGroupModule {

    private CreateGroupDialogFragment dialog;
    private int houseId;

    public CreateGroupModule(CreateGroupDialogFragment dialog, int houseId)
    {
        this.dialog = dialog;
        this.houseId = houseId;
    }

    /**
     * Each call creates a new creator; GroupCreatorFactory calls this method.
     */
    GroupCreator createGroupCreator(GroupRepository groupRepository, DeviceController deviceRepository)
    {
        return new GroupCreatorImpl(this.dialog, groupRepository, deviceRepository,houseId);
    }

}
