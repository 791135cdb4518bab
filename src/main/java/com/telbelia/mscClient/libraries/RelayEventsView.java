/*
 * Wraps an inflated layout whose MultiTabView does the real work, and every setter forwards to it.
 * The two-argument constructor also reads a title from XML attributes.
 */
package com.telbelia.mscClient.libraries;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telbelia.mscClient.Attributes;
import com.telbelia.mscClient.binding.RelayEventsBinding;
import com.telbelia.mscClient.types.AlarmChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Relay event picker: the two tabs of its MultiTabView choose which channels trigger the relay.
 */
public final class RelayEventsView extends FrameLayout {

    private RelayEventsBinding binding;

    public RelayEventsView(Context context) {
        super(context);
        init();
    }

    public RelayEventsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must run first because the binding it creates is needed to set the title.
        init();
        // Index 0 is the first attribute of the RelayEventsView styleable. The typed array is
        // recycled as soon as its value is read.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Attributes.RelayEventsView, 0, 0);
        binding.titleLeft.setText(typedArray.getString(0));
        typedArray.recycle();
    }

    private void init() {
        binding = RelayEventsBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * The listener gets the channel state after every tab click.
     */
    public final void setOnCheckChanged(final Function1<? super AlarmChannel, Unit> listener) {
        // A null listener is passed on as null rather than wrapped, because a wrapper would call
        // invoke on null.
        if (listener == null) {
            binding.multiTabView.setOnCheckChanged(null);
            return;
        }
        // Adapts the tab view's argument-less callback. getState is called each time the callback
        // fires, so it reads the state at that moment, not at registration.
        binding.multiTabView.setOnCheckChanged(() -> listener.invoke(binding.multiTabView.getState()));
    }

    public final void setLeftTabTitle(String title) {
        binding.multiTabView.setLeftTabTitle(title);
    }

    public final void setRightTabTitle(String title) {
        binding.multiTabView.setRightTabTitle(title);
    }

    public final void setState(AlarmChannel state) {
        binding.multiTabView.setState(state);
    }

    public final void setSecondTabVisibility(boolean visible) {
        binding.multiTabView.setSecondTabVisibility(visible);
    }
}
