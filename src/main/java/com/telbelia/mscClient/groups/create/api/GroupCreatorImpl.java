/*
 * Posts a new group built from a name and device ids, then reports the outcome to the dialog that
 * asked for it. On success it first reloads the house's devices and calls onGroupCreated only
 * after that load succeeds; a failure of either request goes to the dialog's onError. The dialog
 * is held weakly and is skipped once it has been collected.
 */
package com.telbelia.mscClient.groups.create.api;

import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.post.GroupPOST;
import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.groups.create.CreateGroupDialogFragment;

import io.reactivex.SingleObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GroupCreatorImpl implements GroupCreator {

    /**
     * Held weakly so a pending request does not keep a closed dialog alive; each callback checks
     * for null before using it.
     */
    WeakReference<CreateGroupDialogFragment> dialogRef;

    GroupRepository groupApi;

    DeviceController deviceRepository;

    public GroupCreatorImpl(CreateGroupDialogFragment dialog, GroupRepository postGroup, DeviceController deviceRepository, int houseId)
    {
        List<Group> groups = new ArrayList<>();

        this.dialogRef = new WeakReference<>(dialog);
        this.groupApi = postGroup;
        this.deviceRepository = deviceRepository;
    }

    @Override
    public void createGroup(int houseId, String gName, List<Integer> gIds)
    {
        GroupPOST.Builder groupPostBodyB = new GroupPOST.Builder();
        groupPostBodyB.name(gName);
        groupPostBodyB.devices(gIds);
        GroupPOST groupPostBody = groupPostBodyB.build();

        // The subscription is not stored, so nothing cancels it when the dialog closes.
        this.groupApi
                .createGroup(houseId,groupPostBody)
                .subscribe(new SingleObserver<Group>()
                    {
                        // The loaded device list is ignored; only the created group is forwarded.
                        private void notifyCreated(Group group, List list)
                                throws Exception
                        {
                            CreateGroupDialogFragment dialog = GroupCreatorImpl.this.dialogRef.get();
                            if (dialog != null)
                            {
                                dialog.onGroupCreated(group);
                            }
                        }

                        private void notifyError(Throwable paramAnonymousv)
                                throws Exception
                        {
                            CreateGroupDialogFragment dialog = GroupCreatorImpl.this.dialogRef.get();
                            if (dialog != null)
                            {
                                dialog.onError(paramAnonymousv);
                            }
                        }

                        // A failed POST goes straight to the dialog, and no device reload happens.
                        @Override
                        public void onError(Throwable paramAnonymousThrowable)
                        {
                            CreateGroupDialogFragment dialog = GroupCreatorImpl.this.dialogRef.get();
                            if (dialog != null)
                            {
                                dialog.onError(paramAnonymousThrowable);
                            }
                        }

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable paramAnonymousb)
                        {
                        }

                        @Override
                        public void onSuccess(final Group group)
                        {
                            // Reload the devices of the house before notifying the dialog
                            GroupCreatorImpl.this.deviceRepository.loadGroupDevices(houseId)
                                    .subscribe(devices -> notifyCreated(group, devices),
                                            throwable -> notifyError(throwable));
                        }
                    }
        );
    }

}
