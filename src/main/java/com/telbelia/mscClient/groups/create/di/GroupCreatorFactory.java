package com.telbelia.mscClient.groups.create.di;

import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.groups.create.api.GroupCreator;

public final class GroupCreatorFactory
        implements dagger.internal.Factory<GroupCreator> {

    /**
     * Delegates creation to CreateGroupModule.createGroupCreator and returns its result after the
     * d.a.d_2.c call.
     */
    public static GroupCreator provideGroupCreator(CreateGroupModule createGroupModule, GroupRepository groupRepository, DeviceController deviceRepository) {

        GroupCreator localGroupCreator = createGroupModule.createGroupCreator(groupRepository, deviceRepository);
        dagger.internal.Preconditions.checkNotNull(localGroupCreator, "Cannot return null from a non-@Nullable @Provides method");
        return localGroupCreator;
    }
}
