/*
 * Data-binding counterpart of BaseFragment, built on BindingFragment<T>. It injects from the
 * application component in onCreate and registers with the default EventBus. It unregisters in
 * onDestroy. It also passes errors up to its host activity.
 */
package com.telbelia.mscClient.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.App;
import com.telbelia.mscClient.ui.mvp.MvpView;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.component.AppComponent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public abstract class BaseFragment2<T extends ViewDataBinding> extends BindingFragment<T> implements MvpView {

    protected abstract void injectComponent(AppComponent appComponent);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApp();
        injectComponent(App.appComponent);
        try {
            // A second register call for the same object is avoided, because EventBus rejects
            // duplicate registration.
            if(!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }  catch (EventBusException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
        }  catch (EventBusException e) {
            e.printStackTrace();
        }
    }

    /**
     * getActivity() is used without a check, so this needs an attached fragment.
     */
    public App getApp() {
        return (App) getActivity().getApplication();
    }

    @Override
    public void onError(Throwable e) {
        // Errors are passed on only when the object returned by getActivity() is an MvpView; otherwise they
        // are ignored.
        if (this.getActivity() instanceof MvpView) {
            MvpView mvpView = (MvpView) this.getActivity();
            if (mvpView != null)
                mvpView.onError(e);
        }
    }

}
