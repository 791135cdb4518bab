/*
 * Holds a houses data source and an ApiHelper given at construction and returns them unchanged
 * through getters, which HousesRepository calls on each request.
 */
package com.telbelia.mscClient.houses;

import com.telbelia.mscClient.network.sources.HousesDataSource;
import com.telbelia.mscClient.store.ApiHelper;

public class HousesSources {
    private  HousesDataSource housesDataSource;
    private final ApiHelper api;

    public HousesSources(ApiHelper api, HousesDataSource housesDataSource) {
        this.api = api;
        this.housesDataSource = housesDataSource;
    }

    public ApiHelper getApi() {
        return api;
    }

    public HousesDataSource getHousesDataSource() {
        return housesDataSource;
    }

    // Only unboxes the flag; throws on null.
    public void acceptFlag(Boolean flag) {
        flag.booleanValue();
    }

}
