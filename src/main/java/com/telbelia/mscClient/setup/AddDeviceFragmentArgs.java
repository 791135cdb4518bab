/*
 * Copies the required houseName, houseId and houseUID arguments into AddDeviceFragment's fields,
 * checking the keys in that order and throwing IllegalStateException at the first absent key or
 * when no bundle is set. The key is spelled "houseUID" while the field is houseUid, and whatever
 * fills the bundle must use that exact key.
 */
package com.telbelia.mscClient.setup;

import android.os.Bundle;

public final class AddDeviceFragmentArgs {
    public static final void injectArguments(AddDeviceFragment target) {
        Bundle extras = target.getArguments();
        if (extras == null) throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        if (!extras.containsKey("houseName")) throw new IllegalStateException("required argument houseName is not set");
        target.houseName = extras.getString("houseName");
        if (!extras.containsKey("houseId")) throw new IllegalStateException("required argument houseId is not set");
        target.houseId = extras.getInt("houseId");
        if (!extras.containsKey("houseUID")) throw new IllegalStateException("required argument houseUID is not set");
        target.houseUid = extras.getString("houseUID");
    }
}
