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
import k.q.b_2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base fragment that inflates its layout with data binding. Subclasses supply the layout id and
 * fill the views in initView.
 */
public abstract class BindingFragment<T extends ViewDataBinding> extends Fragment
{
    /**
     * Public and created anew each time N2 runs, so references from an earlier run are not
     * updated.
     */
    public b_2 disposables;
    protected T binding;

    public void N2(Bundle bundle)
    {
        super.N2(bundle);
        a4(true);
        U3(true);
        c.f.a.b_2.a(this);
        disposables = new b_2();
    }

    public View R2(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        // attachToRoot is false because the container attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Runs after binding is assigned, so subclasses can already use binding inside initView.
        initView(inflater,container,bundle);

        return binding.p();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(LayoutInflater inflater,ViewGroup container,Bundle bundle);

    public void S2() {
        super.S2();
        disposables.l();
    }

    public void V2() {
        super.V2();
        // An EventBusException here is swallowed, so it never escapes this call.
        try {
            EventBus.c().s(this);
        } catch (EventBusException e) { }
    }

    public boolean b3(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The home item hides the keyboard, then reports the item as not handled, so other
            // handlers still receive it.
            case android.R.id.home:
                onHomePressed();
                return false;
        }
        return super.b3(item);
    }

    protected void onHomePressed(){
        KeyboardUtils.hideKeyboard(u2());
    }

    public void d3()
    {
        super.d3();
        KeyboardUtils.hideKeyboard(u2());
    }

    public void i3()
    {
        super.i3();
        KeyboardUtils.hideKeyboard(u2());
        try
        {
            // An EventBusException here is swallowed, so it never escapes this call.
            EventBus.c().o(this);
        }
        catch (EventBusException e){}
    }

    public void j0() {
        super.j0();
    }

    public void k3(){
        super.k3();
    }

}
