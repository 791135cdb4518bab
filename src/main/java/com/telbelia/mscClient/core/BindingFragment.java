/*
 * Base fragment that inflates a data-binding layout chosen by the subclass and then calls the
 * subclass's initView before returning the binding root. Over its lifecycle it creates a
 * subscription group that is unsubscribed on destroy. It registers with the default EventBus on
 * resume and unregisters on detach. It hides the soft keyboard on resume, on pause and on home
 * navigation. Subclasses supply getLayoutId and initView, and binding is already set when initView
 * runs.
 */
package com.telbelia.mscClient.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.telbelia.mscClient.helpers.KeyboardUtils;
import rx.subscriptions.CompositeSubscription;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public abstract class BindingFragment<T extends ViewDataBinding> extends Fragment
{
    /**
     * Public and created anew each time onCreate runs, so references from an earlier run are not
     * updated.
     */
    public CompositeSubscription disposables;
    protected T binding;

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // A retained instance survives configuration changes without onCreate running again, so
        // disposables lives on while the view is rebuilt.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        app.events.dispatch.Dispatch.dispatch(this);
        disposables = new CompositeSubscription();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        // Passes attachToRoot false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView(inflater,container,bundle);

        return binding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(LayoutInflater inflater,ViewGroup container,Bundle bundle);

    public void onDestroy() {
        super.onDestroy();
        disposables.unsubscribe();
    }

    public void onDetach() {
        super.onDetach();
        try {
            EventBus.getDefault().unregister(this);
        } catch (EventBusException e) { }
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onHomePressed();
                // Returns false after handling home, so the item is not reported as consumed and
                // other handlers can still receive it.
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onHomePressed(){
        KeyboardUtils.hideKeyboard(getView());
    }

    public void onPause()
    {
        super.onPause();
        KeyboardUtils.hideKeyboard(getView());
    }

    public void onResume()
    {
        super.onResume();
        KeyboardUtils.hideKeyboard(getView());
        // A resume with no detach in between registers a subscriber that is already registered.
        // EventBus then throws EventBusException, and so does a subclass with no subscriber
        // methods; this catch ignores both.
        try
        {
            EventBus.getDefault().register(this);
        }
        catch (EventBusException e){}
    }

    public void onStop() {
        super.onStop();
    }

    public void onStart(){
        super.onStart();
    }

}
