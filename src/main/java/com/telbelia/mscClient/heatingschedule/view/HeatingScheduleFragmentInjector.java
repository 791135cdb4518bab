/*
 * Assigns the fragment's package-private context and presenter fields, each method storing the
 * given value and replacing any earlier one.
 */
package com.telbelia.mscClient.heatingschedule.view;

import android.content.Context;

import com.telbelia.mscClient.heatingschedule.presenter.HeatingSchedulePresenter;

public final class HeatingScheduleFragmentInjector {
  public static void injectContext(HeatingScheduleFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectPresenter(HeatingScheduleFragment instance,
      HeatingSchedulePresenter presenter) {
    instance.presenter = presenter;
  }
}
