/*
 * Runs an EsptouchTask on the RxJava io scheduler and delivers its result on the Android main
 * thread. executeTask replaces the shared esptouchTask field, then returns a deferred Observable,
 * so the blocking executeForResult call happens only when someone subscribes. cancel interrupts
 * whichever task that field holds at the time, also on the io scheduler.
 */
package com.telbelia.mscClient.esptouch;

import android.content.Context;

import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public class EsptouchRunner implements EsptouchService {
    Context context;
    private EsptouchTask esptouchTask;

    public EsptouchRunner(Context context) {
        this.context = context;
    }

    private SingleSource interruptTask() throws Exception {
        esptouchTask.interrupt();
        return null;
    }

    private ObservableSource createResultObservable() throws Exception {
        IEsptouchResult esptouchResult = esptouchTask.executeForResult();

        return Observable.just(esptouchResult);
    }

    @Override
    public Observable<IEsptouchResult> executeTask(String ssid, String bssid, String password) {
        esptouchTask = new EsptouchTask(ssid, bssid, password, context);
        // Because of defer, executeForResult runs once per subscription rather than when
        // executeTask is called.
        return Observable.defer(() -> createResultObservable()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void cancel() {
        // No task exists until executeTask has been called, so there is nothing to interrupt.
        if (esptouchTask == null) {
            return;
        }
        Single.defer(() -> interruptTask())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }
}
