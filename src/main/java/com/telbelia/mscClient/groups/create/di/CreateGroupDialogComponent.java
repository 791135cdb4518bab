/*
 * Injection entry point that fills the dependencies of a CreateGroupDialogFragment.
 */
package com.telbelia.mscClient.groups.create.di;

import com.telbelia.mscClient.groups.create.CreateGroupDialogFragment;

public abstract interface CreateGroupDialogComponent{

    public abstract void inject(CreateGroupDialogFragment  paramCreateGroupDialogFragment);

}
