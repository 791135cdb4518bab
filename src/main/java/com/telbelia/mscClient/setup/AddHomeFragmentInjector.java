/*
 * Assigns the two repositories to AddHomeFragment's fields. onSaveClick and the callbacks it
 * triggers use both, so both must be set before saving.
 */
package com.telbelia.mscClient.setup;

import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.store.ApiHelper;

public final class AddHomeFragmentInjector {
    public static void injectLocalRepository(AddHomeFragment target, ApiHelper localHouseRepository) {
        target.localHouseRepository = localHouseRepository;
    }

    public static void injectRepository(AddHomeFragment target, FamilyRepository houseRepository) {
        target.houseRepository = houseRepository;
    }
}
