/*
 * Writes the given GroupCreator straight into the dialog's groupCreator field, which submitGroup
 * uses later.
 */
package com.telbelia.mscClient.groups.create;

import com.telbelia.mscClient.groups.create.api.GroupCreator;

public final class CreateGroupDialogInjector {

    public static void setGroupCreator(CreateGroupDialogFragment paramCreateGroupDialogFragment, GroupCreator paramGroupCreator) {
        paramCreateGroupDialogFragment.groupCreator = paramGroupCreator;
    }

}
