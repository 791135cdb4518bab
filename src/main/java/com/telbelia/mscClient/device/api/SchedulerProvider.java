package com.telbelia.mscClient.device.api;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Scheduler for work passed to subscribeOn: the shared single-thread scheduler, so such calls run
 * one after another off the main thread.
 */
public class SchedulerProvider {

    public static Scheduler singleSchedulers() {
        return Schedulers.single();
    }
}
