package com.telbelia.mscClient.esptouch;

import android.content.Context;

import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchResult;

import e.b.a0.b.a_2;
import e.b.m;
import e.b.q;
import e.b.u;
import e.b.y;

/**
 * Each executeTask call replaces the stored task, so cancel() only ever reaches the task from the
 * latest call.
 */
public class EsptouchRunner implements EsptouchService {
    Context context;
    private EsptouchTask esptouchTask;

    public EsptouchRunner(Context context) {
        this.context = context;
    }

    private y interruptTask() throws Exception {
        esptouchTask.c();
        return null;
    }

    private q createResultObservable() throws Exception {
        IEsptouchResult esptouchResult = esptouchTask.a();

        return m.just(esptouchResult);
    }

    @Override
    public m<IEsptouchResult> executeTask(String ssid, String bssid, String password) {
        esptouchTask = new EsptouchTask(ssid, bssid, password, context);
        // The result stream is deferred, so it reads the esptouchTask field when it is subscribed
        // to, not when this method returns.
        return m.defer(() -> createResultObservable()).subscribeOn(e.b.i0.a_2.b()).observeOn(a_2.a());
    }

    @Override
    public void cancel() {
        // Nothing to cancel before the first executeTask call.
        if (esptouchTask == null) {
            return;
        }
        u.f(() -> interruptTask())
                .v(e.b.i0.a_2.b()).p(a_2.a()).q();
    }
}
