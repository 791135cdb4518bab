/*
 * Sets a counters fragment's package-private presenter field directly, which works because both
 * classes share a package.
 */
package com.telbelia.mscClient.counters.view;

import com.telbelia.mscClient.counters.presenter.CountersPresenterContract;

public final class CountersFragmentInjector {
  public static void injectPresenter(CountersFragment instance,
      CountersPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
