/*
 * Base dialog fragment that injects from the application component in onCreate and subscribes
 * itself to the default EventBus. It unsubscribes in onDestroy, so event delivery is bounded by
 * the fragment's create/destroy lifecycle.
 */
package com.telbelia.mscClient.base;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.telbelia.mscClient.App;
import com.telbelia.mscClient.ui.mvp.MvpView;
import com.telbelia.mscClient.component.AppComponent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public abstract class BaseFragment extends DialogFragment implements MvpView {

  protected abstract void injectComponent(AppComponent appComponent);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getApp();
    injectComponent(App.appComponent);
      try {
          // The isRegistered check keeps a recreated or re-entered fragment from being registered
          // twice.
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
     * getActivity() is dereferenced directly, so call this only while the fragment is attached.
     */
    public App getApp() {
    return (App) getActivity().getApplication();
  }
}
