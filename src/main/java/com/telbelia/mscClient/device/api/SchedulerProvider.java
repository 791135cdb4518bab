package com.telbelia.mscClient.device.api;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProvider {

    /**
     * The scheduler that network and database calls subscribe on.
     */
    public static Scheduler singleSchedulers() {
        return Schedulers.io();
    }
}
