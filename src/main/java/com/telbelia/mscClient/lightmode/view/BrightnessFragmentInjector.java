/*
 * Fills the fragment's package-private presenter and context fields, each method storing the given
 * value and replacing any earlier one.
 */
package com.telbelia.mscClient.lightmode.view;

import android.content.Context;

import com.telbelia.mscClient.lightmode.presenter.BrightnessPresenter;

public final class BrightnessFragmentInjector {
    public static void injectContext(BrightnessFragment instance, Context context) {
        instance.context = context;
    }

    public static void injectPresenter(BrightnessFragment instance, BrightnessPresenter presenter) {
        instance.presenter = presenter;
    }
}
