/*
 * Static helpers that set LightModeFragment's package-private presenter and context fields
 * directly, so they must live in the fragment's package.
 */
package com.telbelia.mscClient.lightmode.view2;

import android.content.Context;

import com.telbelia.mscClient.lightmode.presenter2.LightModePresenter;

public final class LightModeFragment_MembersInjector {
  public static void injectContext(LightModeFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectPresenter(LightModeFragment instance, LightModePresenter presenter) {
    instance.presenter = presenter;
  }
}
