/*
 * Abstract binding for the fragment_welcome layout that exposes start and skip buttons as public
 * final fields and offers inflate methods that create the layout and return its binding. The short
 * inflate delegates to the long one with DataBindingUtil's default component.
 */
package com.telbelia.mscClient.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;

public abstract class WelcomeFragmentBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.Button startButton;
    @NonNull
    public final android.widget.Button skipButton;

    protected WelcomeFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button startButton
        , android.widget.Button skipButton
        , android.widget.TextView welcomeTextTV
    ) {
        super(bindingComponent, root, localFieldCount);
        this.startButton = startButton;
        this.skipButton = skipButton;
    }


    @NonNull
    public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot behaves as in LayoutInflater: when true the new view is added to the given
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_welcome under the given parent and returns
        // its binding; the cast holds only when that layout's binding extends this class.
        return (WelcomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, bindingComponent);
    }
}
