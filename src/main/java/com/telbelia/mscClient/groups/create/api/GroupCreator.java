/*
 * Creates a named group in a house from a list of device ids.
 */
package com.telbelia.mscClient.groups.create.api;

import java.util.List;

public abstract interface GroupCreator {

    public abstract void createGroup(int houseId,String gName,List<Integer>gIds);

}
