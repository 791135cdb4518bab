/*
 * Supplies transformers that subscribe the upstream on the io scheduler and deliver its results on
 * the Android main thread, one each for Single, Observable and Completable. The class holds no
 * state; repositories extend it but call the static methods by class name.
 */
package com.telbelia.mscClient.network.api;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class RxSchedulers {

    public static <T> SingleTransformer<T, T> singleSchedulers(){
        return upstream -> upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> observableSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
    }

    public static CompletableTransformer completableSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
    }
}
